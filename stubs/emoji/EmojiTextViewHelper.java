// Stand-in for emoji2's EmojiTextViewHelper (holds its TextView).
package emoji;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
