/*
 * Turns gestures on the camera preview into brightness changes, zoom changes and preview clicks. A
 * touch is told apart from the previous one by its down time: the first scroll of a new touch
 * locks it to one axis, and later scrolls of that touch keep the lock. Horizontal scrolls pass
 * distanceX to adjustBrightness; vertical ones turn distanceY into a zoom factor for applyZoom.
 */
package app.ui.coroutine;

import android.view.GestureDetector;
import android.view.MotionEvent;

import camerabinding.FragmentCameraBinding;

import top.draverex.mirror.fragment.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CameraFragment fragment;
    /**
     * Persists between events; it is valid only while lastDownTime matches the current touch.
     */
    public boolean horizontalScroll;
    public long lastDownTime;

    public CameraGestureListener(CameraFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning true from onDown keeps GestureDetector delivering scroll and tap events for
        // this touch.
        return true;
    }

    // The direction of a scroll is fixed by its first movement and kept until the next touch.
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Without the start event there is no down time to compare, so the scroll is left
        // unconsumed.
        if (e1 == null) {
            return false;
        } else {
            CameraFragment fragment;
            if (this.lastDownTime == e1.getDownTime()) {
                if (this.horizontalScroll) {
                    fragment = this.fragment;
                    CameraFragment.adjustBrightness(fragment, distanceX);
                } else {
                    fragment = this.fragment;
                    // The factor is distanceY scaled by twice the bounds height plus 1; a 100 px
                    // upward move on 1000 px bounds gives 100/1000*2+1 = 1.2, and a downward move
                    // gives below 1.
                    float zoomValue = (distanceY / fragment.boundsHeight * 2 + 1);
                    CameraFragment.applyZoom(fragment, zoomValue);
                }
            } else {
                this.lastDownTime = e1.getDownTime();
                // Ties go to zoom; for example dx 5 and dy 5 lock the touch to vertical.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    this.horizontalScroll = true;
                    fragment = this.fragment;
                    CameraFragment.adjustBrightness(fragment, distanceX);
                } else {
                    this.horizontalScroll = false;
                    fragment = this.fragment;
                    float zoomValue = (distanceY / fragment.boundsHeight * 2 + 1);
                    CameraFragment.applyZoom(fragment, zoomValue);
                }
            }

            return true;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        FragmentCameraBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Forwards the tap as a click on the preview, which runs the controls toggle installed on
        // it.
        binding.viewFinder.performClick();
        return true;
    }

}
