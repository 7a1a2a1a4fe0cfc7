/*
 * Tests the daily boot counter kept in the Boot table through BootStore's DAO and BootDataSource,
 * along with the AppFlags.bootRecorded flag that marks a boot as stored. run blocks on a suspend
 * call with runBlocking, so Java tests can call suspend functions. today reads today's count, and
 * table replaces the rows directly through the database. One test starts the app and waits for the
 * delayed recording; the other records boots and checks the day window used by countBootsSince.
 */
package top.draverex.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;

import app.boot.BootDataSource;

import bootdb.BootItem;
import bootdb.BootStore;

import java.time.LocalDate;

import flags.AppFlags;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import top.draverex.mirror.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class BootCounterTest {
    /**
     * JUnit makes a new instance for each test, so this holds the flag as it was before that test,
     * and restoreFlag puts it back so the static flag does not leak between tests.
     */
    private final boolean recorded = AppFlags.bootRecorded;

    @After
    public void restoreFlag() {
        AppFlags.bootRecorded = recorded;
    }

    /** Runs a suspend call to its end on this thread. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<Object>, Object> call) {
        try {
            // The block passes the coroutine's continuation to the suspend function; the value it
            // returns or resumes with becomes runBlocking's result.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int today() {
        BootItem item = run(cont -> BootStore.INSTANCE.getBootDao().getTodayBootItem(cont));
        // No row for today counts as zero boots.
        return item == null ? 0 : item.getCount();
    }

    /** Empties the Boot table and stores the given rows (date, count). */
    private static void table(Object... rows) {
        // Reads the DAO's private db field by reflection to reach the database behind it.
        AppDatabase db = ReflectionHelpers.getField(BootStore.INSTANCE.getBootDao(), "db");
        // The writes run on the IO dispatcher, and run waits until they finish.
        run(cont -> BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Boot", new Object[0]);
            // rows is read in pairs, date then count, so its length must be even; an odd length
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < rows.length; i += 2) {
                db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Boot VALUES (?, ?)", new Object[]{rows[i], rows[i + 1]});
            }
            return null;
        }, cont));
    }

    @Test
    public void startupRecordsTodaysBootOnceAfterOneSecond() {
        Phone.install(false, CameraCharacteristics.LENS_FACING_FRONT);
        AppFlags.bootRecorded = false;
        int before = today();
        Phone.start();
        // Right after start the flag is still false; the recording comes later, and until waits
        // for it.
        assertFalse(AppFlags.bootRecorded);
        Phone.until("boot recorded", () -> AppFlags.bootRecorded);
        assertEquals(before + 1, today());

        // A MainActivity made once the boot is recorded posts no startup task.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Several settles give any task the new activity might post time to run before the count
        // is checked again.
        for (int i = 0; i < 3; i++) {
            Phone.settle();
        }
        assertEquals(before + 1, today());
    }

    @Test
    public void recordBootCountsPerDayAndCountBootsSinceCompares() {
        Phone.install(false);
        BootDataSource source = new BootDataSource(1);
        LocalDate now = LocalDate.now();
        // Only yesterday has boots, 4 of them, so the first recordBoot today returns 1 and the
        // second returns 2.
        table(now.minusDays(1).toString(), 4);
        assertEquals(1, (int) run(source::recordBoot));
        assertEquals(2, (int) run(source::recordBoot));
        assertEquals(2, today());
        assertTrue(AppFlags.bootRecorded);

        // Days with boots: today, 7 days ago (on the bound of 7) and 8 days ago.
        table(now.toString(), 1, now.minusDays(7).toString(), 1, now.minusDays(8).toString(), 1);
        // Within 7 days fall today and the day 7 days back, 2 boots, so a minimum of 2 holds and 3
        // does not; widening to 8 days takes in the third boot.
        assertTrue(run(cont -> source.countBootsSince(7, 2, cont)));
        assertFalse(run(cont -> source.countBootsSince(7, 3, cont)));
        assertTrue(run(cont -> source.countBootsSince(8, 3, cont)));
    }
}
