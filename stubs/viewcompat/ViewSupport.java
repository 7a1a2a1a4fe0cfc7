// Stand-in for AndroidX ViewCompat's insets dispatch.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewSupport {
    // Per-view animators, as ViewCompat keeps them.
    public static final WeakHashMap<View, Object> weakViewMap = new WeakHashMap<>();

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.dispatchApplyWindowInsets(insets.insets));
    }
}
