// Stand-in for AndroidX Navigation.findNavController(Activity).
package nav;

import android.app.Activity;

import i2.g_2;

public class NavLookup {
    public static g_2 findNavController(Activity activity) {
        return g_2.i(activity);
    }
}
