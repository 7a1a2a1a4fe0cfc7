// Stand-in for emoji2's EmojiTextViewHelper (holds its TextView).
package emoji;

import android.widget.TextView;

public class EmojiTextViewHelper {
    public EmojiTextViewHelper(TextView textView) {
    }
}
