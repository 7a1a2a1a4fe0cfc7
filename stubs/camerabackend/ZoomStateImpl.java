// Stand-in for CameraX ZoomStateImpl: the mutable zoom state, kept within its range.
package camerabackend;

import cameracore.ZoomState;

public class ZoomStateImpl extends ZoomState {
    public ZoomStateImpl(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        super(zoomRatio, minZoomRatio, maxZoomRatio);
    }

    /**
     * Unlike CameraX, no linear zoom is updated alongside the ratio.
     */
    public void setZoomRatio(float zoomRatio) {
        if (zoomRatio < minZoomRatio || zoomRatio > maxZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not within valid range ["
                    + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        ratio = zoomRatio;
    }
}
