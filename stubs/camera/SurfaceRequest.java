// Stand-in for CameraX SurfaceRequest under the name the PreviewView code uses (body in cameracore.SurfaceRequest).
package camera;

import android.util.Size;

import androidx.camera.core.Camera;

public class SurfaceRequest extends cameracore.SurfaceRequest {
    public SurfaceRequest(Camera camera, Size resolution) {
        super(camera, resolution);
    }
}
