// Stand-in for AndroidX ContextCompat's permission check.
package compat;

import android.content.Context;

public class ContextChecks {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
