// Stand-in for CameraX's focus-state sets (stored short name q.J_2): h = AF states that end a scan.
package q;

import android.hardware.camera2.CaptureResult;

import java.util.Set;

public class J_2 {
    public static final Set<Integer> h = Set.of(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED,
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);
}
