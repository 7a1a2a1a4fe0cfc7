// Stand-in for CameraX Preview.SurfaceProvider.
package camera;

import androidx.camera.core.SurfaceRequest;

public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
