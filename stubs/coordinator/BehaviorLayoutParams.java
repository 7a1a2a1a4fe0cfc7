// Stand-in for CoordinatorLayout.LayoutParams (its behavior only).
package coordinator;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds only the behavior; the real params extend MarginLayoutParams.
 */
public class BehaviorLayoutParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
