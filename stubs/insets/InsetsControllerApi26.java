// Stand-in for AndroidX WindowInsetsControllerCompat's API 26 impl (bars as in API 20).
package insets;

import android.view.Window;

import analytics.TypedHolder;

public class InsetsControllerApi26 extends InsetsControllerApi23 {
    public InsetsControllerApi26(Window window, TypedHolder keyboard) {
        super(window, keyboard);
    }
}
