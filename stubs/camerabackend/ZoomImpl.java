// Stand-in for CameraX ZoomImpl: the ratio applied to the camera's capture requests.
package camerabackend;

public class ZoomImpl {
    public float zoomRatio = 1f;

    // This device has no capture results to wait for, so the request is done once the ratio is set.
    public void setZoomRatio(float zoomRatio, futures.Completer completer) {
        this.zoomRatio = zoomRatio;
        completer.set(null);
    }
}
