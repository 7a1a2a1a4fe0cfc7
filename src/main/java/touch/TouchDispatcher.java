/*
 * Forwards each touch on the view it is attached to to the camera fragment's gesture detector. The
 * detector's result is returned as whether the touch was consumed. The kind argument is ignored.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import top.draverex.mirror.fragment.CameraFragment;

// Hands the preview's touches to the fragment's gesture detector.
public final class TouchDispatcher implements View.OnTouchListener {
    public final CameraFragment fragment;

    public TouchDispatcher(int kind, CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return fragment.getGestureDetector().onTouchEvent(event);
    }
}
