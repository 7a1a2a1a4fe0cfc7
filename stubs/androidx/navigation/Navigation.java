// Stand-in for AndroidX Navigation.findNavController(Activity): the controller of the activity's nav host.
package androidx.navigation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class Navigation {
    public static NavController findNavController(Activity activity) {
        NavController controller = activity instanceof FragmentActivity ? ((FragmentActivity) activity).navController : null;
        if (controller == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
        }
        return controller;
    }
}
