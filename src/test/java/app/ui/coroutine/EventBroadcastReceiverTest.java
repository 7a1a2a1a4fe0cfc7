/*
 * Checks that EventBroadcastReceiver passes work to the measurement scheduler only for the
 * triggers-available action. A TriggerUri with key 3 and timestamp 42 is queued first. An unknown
 * action must leave it queued and log a message under the tag FA. The known action must empty the
 * queue and record 42 for key 3 in the preferences. drain runs after each broadcast so the asserts
 * see the scheduler's work.
 */
package app.ui.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import app.measurement.AppContext;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import measurement.TriggerUri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventBroadcastReceiverTest {
    // Waits for what the measurement worker was given so far.
    private static void drain(AppContext host) throws Exception {
        // A task that does nothing; get waits until it has run, or throws TimeoutException after
        // five seconds and fails the test.
        FutureTask<Object> done = new FutureTask<>(() -> null);
        host.scheduler.post(done);
        done.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void triggersBroadcastPostsItsTaskAndAnUnknownActionIsOnlyLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext host = new AppContext(app);
        host.analyticsManager.triggerUriQueue().add(new TriggerUri("https://t.example", 3, 42L));
        EventBroadcastReceiver receiver = new EventBroadcastReceiver(host);

        receiver.onReceive(app, new Intent("other"));
        drain(host);
        assertEquals(1, host.analyticsManager.triggerUriQueue().size());
        assertTrue(ShadowLog.getLogsForTag("FA").stream()
                .anyMatch(l -> l.msg.equals("App receiver called with unknown action")));

        receiver.onReceive(app, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        drain(host);
        assertEquals(0, host.analyticsManager.triggerUriQueue().size());
        assertEquals(42L, (long) host.preferences.triggerUriTimestamps().get(3));
    }
}
