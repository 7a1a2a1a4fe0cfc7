package top.draverex.mirror;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

/** Sets up what a phone has and Robolectric lacks (the media store, cameras), and lets posted work run. */
final class Phone {
    private Phone() {
    }

    /** Registers the media store, adds one camera per lens facing (zoom up to 4x) and grants CAMERA if asked. */
    static Application install(boolean grantCamera, int... lensFacings) {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is registered under the "media" authority, so MediaStore uris on the
        // content resolver reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Camera ids are the list index as a string, one per given facing.
        for (int i = 0; i < lensFacings.length; i++) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacings[i]);
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
            shadowOf(cameras).addCamera(String.valueOf(i), characteristics);
        }
        if (grantCamera) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        return app;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper a little past now, giving background executors time in between. */
    static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Settles until the condition holds, failing after about ten seconds. */
    static void until(String what, BooleanSupplier condition) {
        // At most 100 settles: about 10 s of real sleep and 60 s of looper time. The condition is
        // checked once more after the loop, so a last settle that makes it true still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            settle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Timed out waiting for " + what);
        }
    }

    /** The screen the activity shows: the last fragment its host holds. */
    static Fragment screen(MainActivity activity) {
        // Read by reflection from the host's private list. An empty list makes get(-1) throw
        // instead of returning null.
        List<Fragment> fragments = ReflectionHelpers.getField(activity.host.mFragmentManager, "fragments");
        return fragments.get(fragments.size() - 1);
    }

    static int photos() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Counts every image row. The cursor is closed by try-with-resources.
            return cursor.getCount();
        }
    }

    /** Each {button id, word drawable} pair: the button shows and carries its word image. */
    static void assertWordsShown(android.app.Activity activity, int[][] words) {
        for (int[] word : words) {
            android.widget.ImageButton button = activity.findViewById(word[0]);
            org.junit.Assert.assertTrue(button.isShown());
            // Compares the resource the drawable was inflated from, not pixels.
            org.junit.Assert.assertEquals(word[1], shadowOf(button.getDrawable()).getCreatedFromResId());
        }
    }
}
