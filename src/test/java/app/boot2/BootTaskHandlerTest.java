/*
 * Tests three more uses of BootTaskHandler: the static schema check for the Boot table against
 * real in-memory SQLite, turning a performance Trace into a TraceMetric, and reporting a
 * service-binding result to a client. The schema helper applies the given SQL to a fresh database
 * and closes it in finally, even if validation throws.
 */
package app.boot2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import com.google.firebase.perf.metrics.Trace;
import gmsclient.BaseClient;
import gmscommon.ConnectionResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import perfmetrics.TraceMetric;

import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;

@RunWith(RobolectricTestRunner.class)
public class BootTaskHandlerTest {
    private static ValidationResult validate(String... sql) {
        // create(null) opens an in-memory database, so each call starts empty.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        for (String s : sql) {
            db.execSQL(s);
        }
        try {
            return BootTaskHandler.validateBootSchema(new SupportSQLiteDatabase(db));
        } finally {
            db.close();
        }
    }

    /**
     * A rejection carries a message that starts with the table and its entity class, followed by
     * the expected schema and then the found one.
     */
    private static void assertRejected(ValidationResult result) {
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("Boot(top.draverex.mirror.db.Boot).\n Expected:\n"));
        assertTrue(result.expectedFoundMsg.contains("\n Found:\n"));
    }

    @Test
    public void acceptsTheBootTableAndRejectsAnyOther() {
        String boot = "CREATE TABLE `Boot` (`date` TEXT NOT NULL, `bootCount` INTEGER NOT NULL, PRIMARY KEY(`date`))";
        // Exactly the entity's table is valid and produces no message.
        ValidationResult ok = validate(boot);
        assertTrue(ok.isValid);
        assertNull(ok.expectedFoundMsg);

        // The rejected cases are no table, a column with the wrong type, an extra index and an
        // extra foreign key; each of these differences alone fails the check.
        assertRejected(validate());
        assertRejected(validate("CREATE TABLE `Boot` (`date` TEXT NOT NULL, `bootCount` TEXT NOT NULL, PRIMARY KEY(`date`))"));
        assertRejected(validate(boot, "CREATE INDEX i ON `Boot` (`bootCount`)"));
        assertRejected(validate("CREATE TABLE Day (d TEXT PRIMARY KEY)", "CREATE TABLE `Boot` (`date` TEXT NOT NULL"
                + " REFERENCES Day(d), `bootCount` INTEGER NOT NULL, PRIMARY KEY(`date`))"));
    }

    private static Trace trace(String name, long startUs, long endUs) {
        Trace trace = new Trace();
        trace.name = name;
        trace.startTime = new Trace.Timer();
        trace.startTime.micros = startUs;
        trace.endTime = new Trace.Timer();
        trace.endTime.micros = endUs;
        return trace;
    }

    @Test
    public void traceBecomesAMetricWithItsCountersSubtracesAndSessions() {
        // A start of 1000 and an end of 4000 microseconds give a duration of 3000. The inner
        // trace, 1500 to 2000, gives 500.
        Trace trace = trace("outer", 1000, 4000);
        counters.Counter counter = new counters.Counter();
        counter.name = "hits";
        counter.count.set(3);
        trace.counterNameToCounterMap.put("hits", counter);
        trace.subtraces.add(trace("inner", 1500, 2000));
        sessions.PerfSession session = new sessions.PerfSession();
        // The null session entry is dropped, so only the real session reaches perfSessions.
        trace.sessions.add(null);
        trace.sessions.add(session);

        TraceMetric metric = new BootTaskHandler(17, trace).buildTraceProto();
        assertEquals("outer 1000 3000", metric.name + " " + metric.clientStartTimeUs + " " + metric.durationUs);
        assertEquals(Map.of("hits", 3L), metric.counters);
        TraceMetric inner = metric.subtraces.get(0);
        assertEquals("inner 1500 500", inner.name + " " + inner.clientStartTimeUs + " " + inner.durationUs);
        assertEquals(List.of(session), metric.perfSessions);
    }

    @Test
    public void serviceBindingSendsTheRequestOrReportsTheFailure() {
        List<Object> got = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what + ":" + m.arg1 + ":" + m.arg2));
        BaseClient client = new BaseClient(RuntimeEnvironment.getApplication(), handler, 24);
        // The disconnect count of 2 is expected to reach the broker through the callbacks, as the
        // first recorded string shows.
        client.disconnectCount.set(2);
        client.serviceBroker = (callbacks, request) -> got.add(callbacks.disconnectCount + " " + request.serviceId + " "
                + request.callingPackage + " " + request.scopes.length);
        client.connectionFailedListener = got::add;
        BootTaskHandler binding = new BootTaskHandler(0, client);

        // Code 0 sends the request to the broker with service id 24, the app's package and no
        // scopes.
        binding.onReportServiceBinding(new ConnectionResult(0));
        assertEquals(List.of("2 24 top.draverex.mirror 0"), got);
        ConnectionResult failed = new ConnectionResult(7);
        // Any other code is handed unchanged to the failure listener.
        binding.onReportServiceBinding(failed);
        assertSame(failed, got.get(1));
        client.serviceBroker = (callbacks, request) -> {
            throw new DeadObjectException();
        };
        // When the broker throws DeadObjectException, a message is posted to the handler. After
        // idling, its fields read 6:2:3 in what:arg1:arg2 order.
        binding.onReportServiceBinding(new ConnectionResult(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6:2:3", got.get(2));
    }
}
