// Stand-in for CameraX SurfaceRequest: a camera's request for one surface of a given size.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.Camera;

import java.util.concurrent.Executor;

public class SurfaceRequest {
    public final Camera camera;
    public final Size resolution;
    // Completed when the request is declined, so the provider can recreate its surface.
    public final futures.Completer recreationCompleter = new futures.Completer();
    public Surface surface;
    public boolean declined;
    public Executor transformationExecutor;
    public Object transformationListener;

    public SurfaceRequest(Camera camera, Size resolution) {
        this.camera = camera;
        this.resolution = resolution;
    }

    // False when the request already has its answer.
    public boolean willNotProvideSurface() {
        if (surface != null || declined) return false;
        declined = true;
        return true;
    }

    public boolean provideSurface(Surface surface) {
        // Repeat answers give false here; CameraX reports them to a result listener.
        if (this.surface != null || declined) return false;
        this.surface = surface;
        return true;
    }

    public void setTransformationInfoListener(Executor executor, Object listener) {
        transformationExecutor = executor;
        transformationListener = listener;
    }
}
