// Stand-in for CameraX SurfaceViewImplementation's holder callback: hands the SurfaceView's surface to the held
// request once the surface has the requested size.
package camerainternal;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.tasks.SurfaceReleaseListener;
import androidx.camera.core.SurfaceRequest;

public class SurfaceRequestCallback implements SurfaceHolder.Callback {
    public final SurfaceViewPreview owner;
    public SurfaceRequest surfaceRequest;
    public SurfaceReleaseListener releaseListener;
    public Size targetSize;
    public Size currentSize;
    public boolean surfaceProvided;
    public boolean declineNextRequest;

    public SurfaceRequestCallback(SurfaceViewPreview owner) {
        this.owner = owner;
    }

    public void cancelPreviousRequest() {
        if (surfaceRequest != null && !surfaceProvided) surfaceRequest.willNotProvideSurface();
        surfaceRequest = null;
    }

    public boolean tryToComplete() {
        Surface surface = owner.surfaceView.getHolder().getSurface();
        if (surfaceProvided || surfaceRequest == null || !surfaceRequest.resolution.equals(currentSize)
                || surface == null || !surface.isValid()) {
            return false;
        }
        surfaceProvided = surfaceRequest.provideSurface(surface);
        return surfaceProvided;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        currentSize = new Size(width, height);
        tryToComplete();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unlike CameraX, a request whose surface was never provided is not cancelled here, and
        // the request and target size stay held after destruction.
        if (surfaceProvided && releaseListener != null) releaseListener.onSurfaceNotInUse();
        surfaceProvided = false;
        currentSize = null;
    }
}
