// Stand-in for a library prompt dialog: a platform Dialog.
package prompt;

import android.app.Dialog;
import android.content.Context;

public class PromptDialog extends Dialog {
    public PromptDialog(Context context) {
        super(context);
    }
}
