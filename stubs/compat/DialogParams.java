// Stand-in for AppCompat AlertController.AlertParams under another name.
package compat;

import android.content.Context;

public class DialogParams extends alert.DialogParams {
    public DialogParams(Context context) {
        super(context);
    }
}
