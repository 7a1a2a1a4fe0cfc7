// Stand-in for CameraX SurfaceViewImplementation: a SurfaceView in the PreviewView whose surface answers the request.
package camerainternal;

import android.graphics.Matrix;
import android.view.SurfaceView;

import androidx.camera.view.PreviewView;

import app.tasks.SurfaceReleaseListener;
import app.tasks.TaskRunnable;
import androidx.camera.core.SurfaceRequest;
import previewimpl.PreviewViewImplementation;

public class SurfaceViewPreview extends PreviewViewImplementation {
    public SurfaceView surfaceView;
    public final SurfaceRequestCallback requestCallback = new SurfaceRequestCallback(this);

    public SurfaceViewPreview(PreviewView previewView, Matrix previewTransform) {
        super(previewView, previewTransform);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, SurfaceReleaseListener listener) {
        if (surfaceView == null) {
            surfaceView = new SurfaceView(previewView.getContext());
            surfaceView.getHolder().addCallback(requestCallback);
            previewView.removeAllViews();
            previewView.addView(surfaceView);
        }
        // Runs the hand-over at once, where CameraX posts it to the SurfaceView's message queue.
        new TaskRunnable(this, request, listener, 2).run();
    }
}
