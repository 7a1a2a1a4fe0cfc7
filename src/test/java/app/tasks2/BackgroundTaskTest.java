/*
 * Tests BackgroundTask in two kinds. Kind 0 runs a callable and posts its result, or null when it
 * throws, through a Handler. Kind 12 sends a crash report through a RetryPolicy after a delay, and
 * deletes the report file only when the send succeeds. queue builds the policy over a transport
 * created from the given store, with an encoder that turns a report into the bytes of its report
 * id.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import app.concurrent.SwitchingCallback;
import androidx.core.util.Consumer;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import listeners.ResponseListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retry.RetryPolicy;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Test
    public void kind0PostsTheCallablesResultOrNullThroughTheHandler() {
        List<Object> got = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        new BackgroundTask(main, (Callable<Object>) () -> "v", (Consumer) got::add, 0).run();
        new BackgroundTask(main, (Callable<Object>) () -> {
            throw new IOException();
        }, (Consumer) got::add, 0).run();
        // Nothing arrives until the main looper runs, so both results were posted, not delivered
        // inline.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Arrays.asList allows a null element: the throwing callable's result arrives as null,
        // after the first callable's "v".
        assertEquals(Arrays.asList("v", null), got);
    }

    /** A report queue sending through a transport over store, 1 ms apart per send, scaled by 2^step. */
    private static RetryPolicy queue(U1.j_2 store, int step) {
        RetryPolicy policy = new RetryPolicy();
        policy.transport = new transportruntime.TransportFactoryImpl(store).getTransport("crash", null,
                (K1.d_2) report -> ((reports.RetryRequest) report).reportId.getBytes());
        // 60000 sends per minute is one per 1 ms, the interval that base raised to step
        // multiplies; with base 2 and step 3 the wait would be 8 ms.
        policy.ratePerMinute = 60000;
        policy.base = 2;
        policy.step = step;
        return policy;
    }

    @Test
    public void reportSendWaitsTheRateIntervalScaledByBaseToTheRetryStepThenTheFileGoes() throws Exception {
        RetryPolicy policy = queue(new U1.j_2(RuntimeEnvironment.getApplication()), 7); // 2^7 x 1 ms
        // The tracker starts at 5 pending, so the check after the send shows it at 0.
        policy.tracker.pending.set(5);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report-1");
        file.createNewFile();
        k3.a_2 report = new k3.a_2("session-1", file);
        ResponseListener sent = new ResponseListener();

        long start = System.nanoTime();
        new BackgroundTask(policy, report, sent, 12).run();
        long waited = (System.nanoTime() - start) / 1_000_000;
        // The lower bound is the 128 ms wait; the upper bound leaves room for a slow run but
        // catches a wait scaled far beyond it.
        assertTrue("waited " + waited + " ms", waited >= 128 && waited < 1000);
        assertSame(report, sent.a.g());
        assertEquals(0, policy.tracker.pending.get());
        assertEquals(true, new SwitchingCallback(21, new p3.b_2()).e(sent.a));
        // A successful send removes the report file.
        assertFalse(file.exists());
    }

    // A send the transport did not take (no event store) fails the completion, so the report file stays.
    @Test
    public void failedReportSendKeepsTheReportFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "report-1");
        file.createNewFile();
        ResponseListener sent = new ResponseListener();
        // Step 0 keeps the wait at the 1 ms base interval.
        new BackgroundTask(queue(null, 0), new k3.a_2("session-1", file), sent, 12).run();
        assertEquals(false, new SwitchingCallback(21, new p3.b_2()).e(sent.a));
        assertTrue(file.exists());
    }
}
