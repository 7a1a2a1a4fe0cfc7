// Stand-in for CameraX CameraControl of one camera: zoom and capture callbacks.
package camerabackend;

import camerainternal.CaptureCallbackSet;
import camerainternal.ZoomController;
import futures.ResolvableFuture;

import java.util.concurrent.Executor;

public class CameraControlImpl extends q.k_2 {
    public final CaptureCallbackSet captureCallbacks = new CaptureCallbackSet();
    public final ZoomController zoom;

    public CameraControlImpl(Executor executor, float minZoomRatio, float maxZoomRatio) {
        super(executor);
        zoom = new ZoomController(this, minZoomRatio, maxZoomRatio);
    }

    public ResolvableFuture setZoomRatio(float ratio) {
        return zoom.setZoomRatio(ratio);
    }
}
