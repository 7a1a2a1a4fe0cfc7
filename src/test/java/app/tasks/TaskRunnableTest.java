/*
 * Drives TaskRunnable in two modes directly on the test thread. Kind 8 logs a personalization
 * choice from a ConfigContainer through an analytics connector, whose listener records each event
 * as a string. The test checks that a repeated choice is logged once and a changed one is logged
 * again. Kind 12 runs a callable that returns a pending result or throws, and checks that the
 * result or the same exception reaches a TaskCompletionSource.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.widget.EditText;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.inject.Provider;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import personalization.Personalization;
import remoteconfig.ConfigContainer;
import taskapi.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void personalizationChoiceIsLoggedOnceUntilItChanges() throws Exception {
        List<String> logged = new ArrayList<>();
        AnalyticsConnectorImpl connector = new AnalyticsConnectorImpl();
        // Each event becomes its name followed by key=value pairs; the TreeSet sorts the keys, so
        // the expected strings do not depend on bundle order.
        connector.listener = (name, b) -> {
            StringBuilder s = new StringBuilder(name);
            for (String k : new TreeSet<>(b.keySet())) {
                s.append(' ').append(k).append('=').append(b.get(k));
            }
            logged.add(s.toString());
        };
        Personalization personalization = new Personalization();
        personalization.analyticsState = new L1_2((EditText) null);
        personalization.analyticsState.T = (Provider) () -> connector;
        personalization.analyticsState.U = new HashMap<>();
        ConfigContainer config = new ConfigContainer();
        // org.json accepts unquoted keys and values, so k maps to choice c1, personalization p1,
        // arm 2 and group g.
        config.templateVersionChoices = new JSONObject(
                "{k: {choiceId: c1, personalizationId: p1, armIndex: 2, group: g}}");
        // The default value of k supplies arm_value=v in the logged assignment.
        config.defaultValues = new JSONObject("{k: v}");

        new TaskRunnable(personalization, "k", config, 8).run();
        // The second run with the same choice must add nothing, leaving exactly the two events of
        // the first run.
        new TaskRunnable(personalization, "k", config, 8).run();
        assertEquals(List.of("personalization_assignment arm_index=2 arm_key=k arm_value=v group=g personalization_id=p1",
                "_fpc _fpid=c1"), logged);
        config.templateVersionChoices.getJSONObject("k").put("choiceId", "c2");
        // The third run must add at least two entries; only the fourth is checked, the _fpc event
        // carrying the new choice c2.
        new TaskRunnable(personalization, "k", config, 8).run();
        assertEquals("_fpc _fpid=c2", logged.get(3));
    }

    @Test
    public void callablesTaskIsForwardedAndItsExceptionSetDirectly() {
        // A direct executor runs continuations inline, so completion is visible as soon as
        // setResult returns.
        Executor direct = Runnable::run;
        TaskCompletionSource forwarded = new TaskCompletionSource();
        p2.n_2 pending = new p2.n_2();
        // The callable returns a still-pending object, so the forwarded task stays incomplete
        // until that object gets a result.
        new TaskRunnable((Callable<Object>) () -> pending, direct, forwarded, 12).run();
        assertFalse(forwarded.task.isComplete());
        pending.setResult("r");
        assertEquals("r", forwarded.task.getResult());

        IOException io = new IOException("no task");
        TaskCompletionSource failed = new TaskCompletionSource();
        new TaskRunnable((Callable<Object>) () -> { throw io; }, direct, failed, 12).run();
        // assertSame: the thrown IOException is set as it is, not wrapped.
        assertSame(io, failed.task.getException());
    }
}
