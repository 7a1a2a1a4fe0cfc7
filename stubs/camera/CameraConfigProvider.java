// Stand-in for CameraX CameraXConfig.Provider.
package camera;

public interface CameraConfigProvider {
    CameraConfig getCameraXConfig();
}
