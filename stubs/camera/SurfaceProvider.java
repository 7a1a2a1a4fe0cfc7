// Stand-in for CameraX Preview.SurfaceProvider.
package camera;

public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
