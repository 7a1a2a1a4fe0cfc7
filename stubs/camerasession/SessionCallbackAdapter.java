// Stand-in for CameraX's adapter around a capture-session state callback.
package camerasession;

import android.hardware.camera2.CameraCaptureSession;

public class SessionCallbackAdapter {
    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackAdapter(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
