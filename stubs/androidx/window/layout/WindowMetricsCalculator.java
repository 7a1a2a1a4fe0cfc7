// Stand-in for AndroidX WindowMetricsCalculator: bounds of the activity's window, from the window manager.
package androidx.window.layout;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;

public class WindowMetricsCalculator {
    private static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();

    public static WindowMetricsCalculator getOrCreate() {
        return INSTANCE;
    }

    public WindowMetrics computeCurrentWindowMetrics(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            return new WindowMetrics(activity.getWindowManager().getCurrentWindowMetrics().getBounds());
        }
        Point size = new Point();
        // Below API 30 the stub gives the whole display, not AndroidX's multi-window activity
        // bounds.
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return new WindowMetrics(new Rect(0, 0, size.x, size.y));
    }
}
