// Stand-in for AndroidX WindowInsetsAnimationCompat's API 21 start dispatch.
package viewsupport;

import android.view.View;

import androidx.fragment.app.D_2;

public class ViewSupport {
    /**
     * Always throws, unlike AndroidX.
     */
    public static void attach(View view, D_2 bounds) {
        // No insets-animation callbacks exist in this app, and the caller passes no animation.
        throw new UnsupportedOperationException("insets animation dispatch");
    }
}
