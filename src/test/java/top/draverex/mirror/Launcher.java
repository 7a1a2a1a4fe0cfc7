package top.draverex.mirror;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app in Robolectric: a phone with a front and a back camera and a media store, then
 * App and MainActivity, printing the screen that shows before and after the camera permission.
 * Run with: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        // No pre-granted CAMERA, so the permission screen shows first. The cameras get ids "0"
        // (front) and "1" (back).
        Application app = Phone.install(false, CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK);
        MainActivity activity = Phone.start();
        System.out.println("Screen: " + Phone.screen(activity).getClass().getSimpleName());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant comes before the result callback, and the result reports 0,
        // PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Phone.settle();
        System.out.println("Camera permission granted. Screen: " + Phone.screen(activity).getClass().getSimpleName());
    }
}
