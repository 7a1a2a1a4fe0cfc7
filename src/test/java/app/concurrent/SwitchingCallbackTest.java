/*
 * Drives SwitchingCallback in three roles. Kind 0 is a Crashlytics startup component resolved from
 * a minimal container, kinds 8 and 9 act on an event store's SQLite database, and kind 0 again
 * acts as a focus-scan function with a time limit. The Crashlytics test restores the default
 * uncaught-exception handler in finally and polls for a session folder created on another thread.
 * The store test inserts rows directly and reads results back as text through rows().
 */
package app.concurrent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchingCallbackTest {
    /** A container serving FirebaseApp on the given context; the deferred components never arrive. */
    private static U0.b_2 container(Context context) {
        X2.f firebase = new X2.f();
        firebase.a = context;
        firebase.c = new X2.f.Options();
        firebase.c.b = "1:1:android:1";
        e3.n_2 neverAvailable = handler -> { };
        return new U0.b_2() {
            public Object a(Class type) {
                // FirebaseApp's class gets the prepared instance and any other type gets an empty
                // anonymous object. q() returns the never-available deferred for every type.
                return type == X2.f.class ? firebase : new D3.f() { };
            }

            public Object q(Class type) {
                return neverAvailable;
            }
        };
    }

    @Test
    public void crashlyticsStartupStopsWithoutABuildIdAndWithOneOpensASessionAndInstallsTheCrashHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U0.b_2 container = container(app);
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

        // Without a build id, h throws and the default handler is left unchanged, though the four
        // storage folders checked next are already created.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new SwitchingCallback(0, null).h(container));
        assertTrue(error.getMessage(), error.getMessage().startsWith("The Crashlytics build ID is missing. "));
        File dir = new File(app.getFilesDir(), ".com.google.firebase.crashlytics.files.v2:" + app.getPackageName());
        String[] dirs = dir.list();
        // list() gives no set order, so the names are sorted before comparing.
        Arrays.sort(dirs);
        assertArrayEquals(new String[] {"native-reports", "open-sessions", "priority-reports", "reports"}, dirs);
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());

        // With a build id (the app's resources have none): a session folder, then the crash handler.
        Resources own = app.getResources();
        // Only the build-id name resolves, to id 1, and id 1 reads as a fixed string; every other
        // lookup falls through to the real resources.
        Resources withBuildId = new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                return name.equals("com.crashlytics.android.build_id") ? 1 : super.getIdentifier(name, type, pkg);
            }

            @Override
            public String getString(int id) {
                return id == 1 ? "b1d" : super.getString(id);
            }
        };
        try {
            assertTrue(new SwitchingCallback(0, null).h(container(new ContextWrapper(app) {
                @Override
                public Resources getResources() {
                    return withBuildId;
                }
            })) instanceof g3.b_2);
            // With a build id, h returns the component and replaces the default handler, which
            // finally puts back.
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof k3.t_2);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        File session = new File(dir, "open-sessions/" + k3.e_2.b);
        // The folder appears asynchronously, so the test polls up to 100 times at 50 ms each,
        // about five seconds, before asserting.
        for (int i = 0; i < 100 && !session.isDirectory(); i++) {
            Thread.sleep(50); // opened on the Crashlytics worker
        }
        assertTrue(session.isDirectory());
    }

    /**
     * Flattens a query result into text: columns are joined by spaces and each row ends with a
     * comma, so an empty result gives the empty string.
     */
    private static String rows(SQLiteDatabase db, String sql) {
        StringBuilder s = new StringBuilder();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    s.append(c.getString(i)).append(i + 1 < c.getColumnCount() ? " " : ",");
                }
            }
        }
        return s.toString();
    }

    @Test
    public void oldEventsAreCountedPerTransportAndDeletedThenTheCountsCleared() {
        U1.j_2 store = new U1.j_2(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = store.c();
        long now = System.currentTimeMillis();
        // Timestamps set a minute beyond store.V.d behind now; three such rows across two
        // transports, plus one row at now.
        long old = now - store.V.d - 60_000;
        for (Object[] e : new Object[][] {{"a", old}, {"b", old}, {"a", old}, {"a", now}}) {
            db.execSQL("INSERT INTO events VALUES (?, ?, NULL)", e);
        }
        // Setting the upload time to 0 lets the later check see it move forward.
        db.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = 0");

        // Kind 8 deletes the three old rows and returns that count. It records the drops per
        // transport as a 2 and b 1, and only the row at now remains.
        assertEquals(3, new SwitchingCallback(8, store).c());
        assertEquals("a " + now + ",", rows(db, "SELECT transport_name, timestamp_ms FROM events"));
        assertEquals("a 2,b 1,", rows(db, "SELECT log_source, events_dropped_count FROM log_event_dropped ORDER BY 1"));

        T1.k_2 uploader = new T1.k_2();
        uploader.i = store;
        // Kind 9, on an uploader over the same store, clears the drop counts and sets the upload
        // time to at least now.
        new SwitchingCallback(9, uploader).c();
        assertEquals("", rows(db, "SELECT * FROM log_event_dropped"));
        assertTrue(Long.parseLong(rows(db, "SELECT last_metrics_upload_ms FROM global_log_event_state")
                .replace(",", "")) >= now);
        store.close();
    }

    // With the torch on, the focus scan's future waits for a result until its time limit, then finishes with null.
    @Test
    public void focusScanFutureFinishesWithNullByItsTimeLimit() throws Exception {
        q.k_2 control = new q.k_2(Runnable::run);
        // Passing TRUE, the torch-on case, registers one result listener on control. The limit is
        // 300 ms of main-looper time.
        app.executor.ListenableFuture scan = new SwitchingCallback(0, new q.E_2(control, 300)).apply(Boolean.TRUE);
        assertEquals(1, control.resultListeners.size());
        // At 299 ms the scan is still pending; the last millisecond reaches the limit and the scan
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertFalse(scan.isDone());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(scan.isDone());
        assertNull(scan.get());
    }
}
