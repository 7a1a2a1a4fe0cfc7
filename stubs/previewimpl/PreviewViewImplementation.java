// Stand-in for CameraX PreviewViewImplementation: puts a camera surface into a PreviewView.
package previewimpl;

import android.graphics.Matrix;

import androidx.camera.view.PreviewView;

import app.tasks.SurfaceReleaseListener;
import androidx.camera.core.SurfaceRequest;

public abstract class PreviewViewImplementation {
    public final PreviewView previewView;

    /**
     * The transform is not kept here, unlike CameraX, which stores it.
     */
    protected PreviewViewImplementation(PreviewView previewView, Matrix previewTransform) {
        this.previewView = previewView;
    }

    public abstract void onSurfaceRequested(SurfaceRequest request, SurfaceReleaseListener listener);
}
