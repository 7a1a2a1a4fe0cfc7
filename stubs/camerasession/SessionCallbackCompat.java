// Stand-in for CameraX's compat call of a session state callback.
package camerasession;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public class SessionCallbackCompat {
    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
