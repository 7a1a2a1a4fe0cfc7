// Stand-in for CameraX PreviewViewImplementation.OnSurfaceNotInUseListener.
package app.tasks;

public interface SurfaceReleaseListener {
    void onSurfaceNotInUse();
}
