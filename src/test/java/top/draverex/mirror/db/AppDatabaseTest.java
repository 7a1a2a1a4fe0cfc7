/*
 * Checks when the app database's raw query refuses to run. It refuses on the main thread and on a
 * thread whose transaction context is set. On a plain worker thread it runs, with or without a
 * cancellation signal.
 */
package top.draverex.mirror.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.os.CancellationSignal;

import bootdb.BootStore;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void queryRefusesTheMainThreadAndAnInheritedTransactionContextButRunsOffIt() throws Exception {
        // The database is read from the boot DAO's private db field.
        AppDatabase db = ReflectionHelpers.getField(BootStore.INSTANCE.getBootDao(), "db");
        SimpleSQLiteQuery count = new SimpleSQLiteQuery("SELECT COUNT(*) FROM Boot WHERE bootCount >= ?", "0");
        // On the test's main thread the query throws before touching the database.
        assertEquals("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.",
                assertThrows(IllegalStateException.class, () -> db.query(count, null)).getMessage());

        // A single worker thread runs both tasks below, so the context set in the second task is
        // on the same thread the query runs on.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            int rows = worker.submit(() -> {
                try (Cursor plain = db.query(count, null); Cursor signalled = db.query(count, new CancellationSignal())) {
                    plain.moveToFirst();
                    signalled.moveToFirst();
                    // The same COUNT is run with and without a cancellation signal; a difference
                    // of zero means both forms return the same count.
                    return plain.getInt(0) - signalled.getInt(0);
                }
            }).get();
            assertEquals(0, rows);
            String inherited = worker.submit(() -> {
                // Any object marks the thread as inside an inherited transaction, which is enough
                // for the query to refuse.
                db.transactionContext.set(new Object());
                try {
                    return assertThrows(IllegalStateException.class, () -> db.query(count, null)).getMessage();
                } finally {
                    // Removed in finally so the marker is cleared even when the assertion fails.
                    db.transactionContext.remove();
                }
            }).get();
            assertEquals("Cannot access database on a different coroutine context inherited from a suspending transaction.", inherited);
        } finally {
            worker.shutdown();
        }
    }
}
