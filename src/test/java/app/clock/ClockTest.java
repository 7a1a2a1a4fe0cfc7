/*
 * Checks that Clock type 0 reads SystemClock.elapsedRealtime, which Robolectric lets the test
 * advance, and that types 1 and -1 read System.currentTimeMillis.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    @Test
    public void typeZeroReadsTimeSinceBootAnyOtherTheWallClock() {
        Clock boot = new Clock(0);
        long before = boot.readTime();
        assertEquals(SystemClock.elapsedRealtime(), before);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // Advancing the shadow clock by 5 seconds moves the reading by exactly 5000 ms.
        assertEquals(before + 5000, boot.readTime());

        for (int type : new int[]{1, -1}) {
            long from = System.currentTimeMillis();
            long read = new Clock(type).readTime();
            // Wall time is not frozen here, so the reading is bounded by samples taken just before
            // and just after it.
            assertTrue(read >= from && read <= System.currentTimeMillis());
        }
    }
}
