// Stand-in for emoji2's DefaultEmojiCompatConfig background loader (its context).
package emojiloader;

import android.content.Context;

public class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context;
    }
}
