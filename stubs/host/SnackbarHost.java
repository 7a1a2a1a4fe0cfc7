// Stand-in for an AndroidX nav-controller lookup from an Activity (the activity's NavController).
package host;

import android.app.Activity;

import i2.g_2;

public class SnackbarHost {
    public static g_2 of(Activity activity) {
        return g_2.i(activity);
    }
}
