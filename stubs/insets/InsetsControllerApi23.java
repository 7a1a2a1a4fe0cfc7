// Stand-in for AndroidX WindowInsetsControllerCompat's API 23 impl (bars as in API 20).
package insets;

import android.view.Window;

import analytics.TypedHolder;

public class InsetsControllerApi23 extends InsetsControllerApi20 {
    public InsetsControllerApi23(Window window, TypedHolder keyboard) {
        super(window, keyboard);
    }
}
