/*
 * Checks one rotation update from SwitchingCallback kind 0 over a map of two output edges. A plain
 * edge starts at 180 and a mirrored one at 30, and both are fed a rotation of 90.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A new rotation reaches each output edge relative to its own, mirrored edges the other way, in [0, 360).
@RunWith(RobolectricTestRunner.class)
public class SwitchingCallbackRotationTest {
    @Test
    public void rotationReachesEachEdgeInZeroTo360() {
        I.d_2 plain = new I.d_2();
        plain.f = 180;
        I.d_2 mirrored = new I.d_2();
        mirrored.f = 30;
        mirrored.g = true;
        Map<I.d_2, I.u_2> edges = new HashMap<>();
        edges.put(plain, new I.u_2());
        edges.put(mirrored, new I.u_2());
        x.i_2 info = new x.i_2();
        info.b = 90;
        ((x.c0_2) new SwitchingCallback(0, edges)).a(info);
        // 180 and 90 give 270; this value alone does not show which way the plain edge is turned.
        assertEquals(270, edges.get(plain).rotationDegrees);
        // 300 is 30 minus 90, which is -60, brought into [0, 360) by adding 360.
        assertEquals(300, edges.get(mirrored).rotationDegrees);
        assertEquals(-1, edges.get(plain).targetRotation);
    }
}
