// Stand-in for CameraX SurfaceViewImplementation under the PreviewView's name (body in camerainternal.SurfaceViewPreview).
package previewimpl;

import android.graphics.Matrix;

import androidx.camera.view.PreviewView;

public class SurfaceViewImplementation extends camerainternal.SurfaceViewPreview {
    public SurfaceViewImplementation(PreviewView previewView, Matrix previewTransform) {
        super(previewView, previewTransform);
    }
}
