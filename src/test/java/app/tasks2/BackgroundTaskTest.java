package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import app.tasks.TaskCompletion;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import listeners.ResponseListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retry.RetryPolicy;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Test
    public void kind0PostsTheCallablesResultOrNullThroughTheHandler() {
        List<Object> got = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        new BackgroundTask(main, (Callable<Object>) () -> "v", (TaskCompletion) got::add, 0).run();
        new BackgroundTask(main, (Callable<Object>) () -> {
            throw new IOException();
        }, (TaskCompletion) got::add, 0).run();
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("v", null), got);
    }

    @Test
    public void reportSendWaitsTheRateIntervalScaledByBaseToTheRetryStep() {
        RetryPolicy policy = new RetryPolicy();
        policy.transport = new transportruntime.TransportFactoryImpl(null).getTransport("crash", null, null);
        policy.ratePerMinute = 60000; // 1 ms apart
        policy.base = 2;
        policy.step = 7; // 2^7 x 1 ms
        policy.tracker.pending.set(5);
        k3.a_2 report = new k3.a_2("session-1", null);
        ResponseListener sent = new ResponseListener();

        long start = System.nanoTime();
        new BackgroundTask(policy, report, sent, 12).run();
        long waited = (System.nanoTime() - start) / 1_000_000;
        assertTrue("waited " + waited + " ms", waited >= 128 && waited < 1000);
        assertSame(report, sent.a.g());
        assertEquals(0, policy.tracker.pending.get());
    }
}
