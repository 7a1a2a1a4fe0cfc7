// Stand-in for CameraX Camera2ImplConfig (stored short name p.a_2): capture-request options.
package p;

import android.hardware.camera2.CaptureRequest;

public class a_2 {
    public a_2(int kind, Object config) {
    }

    // The option id under which a capture-request key's value is stored.
    public static Object b0(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
