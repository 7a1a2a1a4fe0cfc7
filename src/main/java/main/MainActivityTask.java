package main;

import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import top.draverex.mirror.MainActivity;

/**
 * Posted by MainActivity: kind 1 on each resume gives the window a brightness override, kind 2
 * 500 ms later hides the system bars; kind 0 (5 s after a create with no boot recorded) has no
 * work in the tree.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind, 0 included, does nothing.
        Window window = activity.getWindow();
        if (kind == 1) {
            // A window following the system (-1) starts from the system value, so the brightness
            // drag has an override to change.
            WindowManager.LayoutParams params = window.getAttributes();
            if (params.screenBrightness < 0) {
                // Settings are on a 0 to 255 scale, e.g. 128 gives 128 / 255, about 0.50; a
                // missing setting falls back to 255, full brightness.
                params.screenBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
                window.setAttributes(params);
            }
        } else if (kind == 2) {
            // The insets controller exists from API 30; older versions use the visibility flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController controller = window.getInsetsController();
                controller.hide(WindowInsets.Type.systemBars());
                // The bars stay hidden and come back briefly on a swipe.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                // Immersive sticky, fullscreen, hidden navigation, stable layout.
                window.getDecorView().setSystemUiVisibility(4871);
            }
        }
    }
}
