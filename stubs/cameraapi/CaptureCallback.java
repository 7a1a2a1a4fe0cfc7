// Stand-in for CameraX CameraCaptureCallback (type only).
package cameraapi;

public interface CaptureCallback {
}
