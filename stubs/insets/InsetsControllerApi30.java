// Stand-in for AndroidX WindowInsetsControllerCompat's API 30 impl over the platform WindowInsetsController.
package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import analytics.TypedHolder;

public class InsetsControllerApi30 extends com.bumptech.glide.d_2 {
    public final WindowInsetsController controller;
    public Window window;

    public InsetsControllerApi30(WindowInsetsController controller, TypedHolder keyboard) {
        // Ignores the keyboard controller, which AndroidX keeps for showing and hiding the IME.
        this.controller = controller;
    }

    @Override
    public void k() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void s() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
