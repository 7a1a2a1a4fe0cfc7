// Stand-in for AppCompat's AlertDialog, for its Builder: builds a platform AlertDialog from its params.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams params;
        private final int themeResId;

        // The default theme.
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.params = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        /**
         * Returns a platform android.app.AlertDialog built from the params, whereas AppCompat's
         * Builder.create returns an AppCompat AlertDialog.
         */
        public Dialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(params.context, themeResId)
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
}
