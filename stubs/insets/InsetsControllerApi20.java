// Stand-in for AndroidX WindowInsetsControllerCompat's API 20 impl: legacy system UI flags on the decor view.
package insets;

import android.view.View;
import android.view.Window;

import analytics.TypedHolder;

public class InsetsControllerApi20 extends com.bumptech.glide.d_2 {
    public final Window window;

    public InsetsControllerApi20(Window window, TypedHolder keyboard) {
        this.window = window;
    }

    private void setFlags(int set, int clear) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~clear) | set);
    }

    @Override
    public void k() {
        // FULLSCREEN | HIDE_NAVIGATION
        setFlags(4 | 2, 0);
    }

    @Override
    public void s() {
        // IMMERSIVE_STICKY instead of IMMERSIVE
        setFlags(4096, 2048);
    }
}
