/*
 * Follows the camera screen to the gallery and back, using the volume-down key as the shutter.
 * Photos are counted in the media store at each step. The test checks that the key adds one photo
 * on the camera, none in the gallery, and one after returning. It also checks that the returning
 * camera builds a fresh view with no duplicated containers, and that the gallery's binding is
 * released.
 */
package top.draverex.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.hardware.camera2.CameraCharacteristics;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.draverex.mirror.fragment.CameraFragment;
import top.draverex.mirror.fragment.GalleryFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreenStepsTest {
    /**
     * Sends only a volume-down key down, then settles.
     */
    private static void volumeDown(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        Phone.settle();
    }

    /**
     * Counts direct children of root that have the given id; root must be a ViewGroup or the cast
     * fails.
     */
    private static int children(View root, int id) {
        int n = 0;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            n += ((ViewGroup) root).getChildAt(i).getId() == id ? 1 : 0;
        }
        return n;
    }

    // Camera -> gallery -> back: each screen's view steps run once, the shutter only while the camera shows.
    @Test
    public void cameraToGalleryAndBackRunsEachViewStepOnce() {
        Phone.install(true, CameraCharacteristics.LENS_FACING_FRONT);
        MainActivity activity = Phone.start();
        CameraFragment camera = (CameraFragment) Phone.screen(activity);
        // Waits for the camera to bind before the first shutter press.
        Phone.until("camera bound", () -> camera.getCamera() != null);
        volumeDown(activity);
        Phone.until("photo", () -> Phone.photos() == 1);
        View firstView = camera.mView;

        activity.findViewById(R.id.photo_view_button).performClick();
        Phone.until("gallery", () -> Phone.screen(activity) instanceof GalleryFragment);
        GalleryFragment gallery = (GalleryFragment) Phone.screen(activity);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), gallery.getArguments().getString("root_directory"));
        // In the gallery the key takes no photo, so the count stays at one.
        volumeDown(activity);
        assertEquals(1, Phone.photos());

        activity.findViewById(R.id.back_btn).performClick();
        Phone.until("camera controls", () -> camera.mView != null && camera.mView.findViewById(R.id.camera_capture_button) != null);
        // The gallery drops its binding once it has left.
        assertNull(gallery.binding);
        // The camera view is rebuilt, not reused; its parent holds only that view, and it holds
        // one UI container.
        assertNotSame(firstView, camera.mView);
        assertEquals(1, ((ViewGroup) camera.mView.getParent()).getChildCount());
        assertEquals(1, children(camera.mView, R.id.camera_ui_container));
        volumeDown(activity);
        Phone.until("second photo", () -> Phone.photos() == 2);
        // A further settle after reaching two photos, then a recheck, so a single press cannot
        // have added a third.
        Phone.settle();
        assertEquals(2, Phone.photos());
    }
}
