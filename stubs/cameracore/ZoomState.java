// Stand-in for CameraX ZoomState: a zoom ratio and its range.
package cameracore;

public class ZoomState {
    protected float ratio;
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomState(float zoomRatio, float minZoomRatio, float maxZoomRatio) {
        ratio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    public float getZoomRatio() {
        return ratio;
    }
}
