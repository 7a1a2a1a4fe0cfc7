// Stand-in for AppCompat's AlertController, for its AlertParams: what a dialog builder shows.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /**
     * Only these fields; AppCompat's AlertParams has many more, named with an m prefix.
     */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public int iconId;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public CharSequence[] items;
        public DialogInterface.OnClickListener itemClickListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
