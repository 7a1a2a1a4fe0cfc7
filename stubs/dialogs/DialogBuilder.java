// Stand-in for AppCompat AlertDialog.Builder: builds a platform AlertDialog from its params.
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import alert.DialogParams;

public class DialogBuilder {
    public final DialogParams params;
    private final int themeResId;

    public DialogBuilder(Context context, int themeResId) {
        this.params = new compat.DialogParams(context);
        this.themeResId = themeResId;
    }

    public Dialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, themeResId)
                .setTitle(params.title)
                .setMessage(params.message)
                .setIcon(params.iconId);
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.items != null) {
            builder.setItems(params.items, params.itemClickListener);
        }
        return builder.create();
    }
}
