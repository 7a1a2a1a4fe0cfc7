/*
 * Tests two background paths under Robolectric. The first is an emoji metadata load run as task
 * kind 9 on a one-thread executor; the second is the consumer that releases a surface owned by a
 * SurfaceProcessor. loadEmoji records the throwable the callback receives and waits for the
 * executor to end; the emoji test calls it once before and once after registering a system emoji
 * font provider. The surface test sets the processor's counters by hand before the consumer runs.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import emojiloader.BackgroundLoader;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SurfaceAndEmojiTaskTest {
    private static Throwable loadEmoji(Context context) throws Exception {
        // A one-slot array lets the anonymous callback store the failure it receives, where the
        // caller can read it.
        Throwable[] failure = {null};
        com.bumptech.glide.c callback = new com.bumptech.glide.c() {
            @Override
            public void y(Throwable t) {
                failure[0] = t;
            }
        };
        // Core and maximum size 1 with an unbounded queue gives a single worker thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.execute(new TaskRunnable(new BackgroundLoader(context), callback, executor, 9));
        // awaitTermination is true only once the executor has been shut down and its tasks have
        // ended, so this passes only if the run shuts the executor down within five seconds.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        return failure[0];
    }

    // The emoji metadata load (kind 9) fails without a system font provider; with one, the
    // loader is handed the executor and its outcome (here a failure) reaches the callback.
    @Test
    public void emojiMetadataLoadReportsToTheCallbackAndEndsTheExecutor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("EmojiCompat font provider not available on this device.", loadEmoji(context).getMessage());
        ResolveInfo font = new ResolveInfo();
        font.providerInfo = new ProviderInfo();
        font.providerInfo.applicationInfo = new ApplicationInfo();
        // The provider is registered as belonging to a system application.
        font.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), font);
        assertTrue(loadEmoji(context) instanceof UnsupportedOperationException);
    }

    // A surface no longer in use is released, and the last one lets the processor finish its release.
    @Test
    public void surfaceCleanupReleasesTheSurfaceAndCountsItOff() {
        SurfaceProcessor owner = new SurfaceProcessor(Runnable::run);
        // Set by hand so the single cleanup brings the count from 1 to 0 while isReleased is
        // already true.
        owner.surfaceCount = 1;
        owner.isReleased.set(true);
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        // A null argument is enough for this path.
        new SurfaceCleanupConsumer(owner, texture, surface).accept(null);
        assertFalse(surface.isValid());
        assertEquals(0, owner.surfaceCount);
        assertTrue(owner.released);
    }
}
