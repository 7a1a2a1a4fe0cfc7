// Stand-in for AppCompat AlertDialog.Builder with the default theme.
package dialog;

import android.content.Context;

public class DialogBuilder extends dialogs.DialogBuilder {
    public DialogBuilder(Context context) {
        super(context, 0);
    }
}
