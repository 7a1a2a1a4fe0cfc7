/*
 * Covers the first start and the hiding of the system bars. Without CAMERA the permission screen
 * shows its message and asks for the camera alone; once the permission is granted, the camera
 * screen with its capture button replaces it. A second test checks that a resumed activity hides
 * the system bars after half a second and lets a swipe show them briefly.
 */
package top.draverex.mirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Looper;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import top.draverex.mirror.fragment.CameraFragment;
import top.draverex.mirror.fragment.PermissionsFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartAsksForTheCameraThenShowsTheMirror() {
        Application app = Phone.install(false, CameraCharacteristics.LENS_FACING_FRONT);
        MainActivity activity = Phone.start();
        // Startup stores the application context in App.appContext.
        assertEquals(app.getApplicationContext(), App.appContext);
        PermissionsFragment permissions = (PermissionsFragment) Phone.screen(activity);
        assertEquals(app.getString(R.string.permission_needed), ((TextView) permissions.statusView).getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // 0 is PERMISSION_GRANTED; settle then lets the screen switch run.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Phone.settle();
        assertTrue(Phone.screen(activity) instanceof CameraFragment);
        assertNotNull(activity.findViewById(R.id.camera_capture_button));
    }

    @Test
    public void resumedActivityHidesTheSystemBarsHalfASecondLater() {
        Phone.install(false, CameraCharacteristics.LENS_FACING_FRONT);
        // Built directly instead of through Phone.start, so no looper time passes before the first
        // check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WindowInsetsController bars = activity.getWindow().getInsetsController();
        assertNotEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        // Half a second of main-looper time is enough for the delayed hide step.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, bars.getSystemBarsBehavior());
    }
}
