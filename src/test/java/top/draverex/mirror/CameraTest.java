/*
 * Drives the app's camera screen end to end under Robolectric through the Phone helper, which
 * installs a device with the given camera permission and lenses, starts MainActivity and waits for
 * conditions. open returns the CameraFragment once a camera is bound. touch and drag feed
 * synthetic gestures to the view tree from the screen's middle, and facing, view, thumbnail,
 * colour and brightness read back what the screen shows. Together the tests cover lens choice, the
 * grid toggle, button colours, tapping, drag brightness and zoom, capture with flash and storage,
 * the thumbnail, the volume key, setup failure and display rotation.
 */
package top.draverex.mirror;

import static android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import top.draverex.mirror.fragment.CameraFragment;
import top.draverex.mirror.fragment.PermissionsFragment;
import top.draverex.mirror.view.CheckableButton;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    // Camera permission granted, the given lenses; returns the camera screen once its camera is bound.
    private static CameraFragment open(int... lenses) {
        Phone.install(true, lenses);
        // The started screen is cast to CameraFragment, so with the permission granted the camera
        // screen must be the one shown.
        CameraFragment f = (CameraFragment) Phone.screen(Phone.start());
        // The camera is bound asynchronously, so callers must wait before reading it.
        Phone.until("camera bound", () -> f.getCamera() != null);
        return f;
    }

    private static void touch(View v, long down, int action, float x, float y) {
        // Every event of one gesture shares the same down time, which ties them into a single
        // gesture; the event time is the current clock.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        // Sent to the root view so dispatch takes the same path as a real touch and reaches
        // whichever view handles it.
        v.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }

    // A drag on the preview from the screen's middle by (dx, dy).
    private static void drag(CameraFragment f, float dx, float dy) {
        View v = f.mView;
        long down = SystemClock.uptimeMillis();
        // (160, 200) serves as the middle of the screen; a drag of (0, 0) is a tap.
        touch(v, down, MotionEvent.ACTION_DOWN, 160, 200);
        touch(v, down, MotionEvent.ACTION_MOVE, 160 + dx, 200 + dy);
        touch(v, down, MotionEvent.ACTION_UP, 160 + dx, 200 + dy);
        // Lets work posted by the gesture run before the caller asserts.
        Phone.settle();
    }

    private static int facing(CameraFragment f) {
        // Reads the lens direction from the bound camera's characteristics; unboxing throws if the
        // key is absent.
        return f.getCamera().characteristics.characteristics.get(CameraCharacteristics.LENS_FACING);
    }

    private static View view(CameraFragment f, int id) {
        return f.requireActivity().findViewById(id);
    }

    // The width of the thumbnail's picture, or 0 when it shows none.
    private static int thumbnail(CameraFragment f) {
        Drawable d = ((ImageButton) view(f, R.id.photo_view_button)).getDrawable();
        // Any drawable other than a BitmapDrawable counts as no picture.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
    }

    // J4
    @Test
    public void resumingWithoutThePermissionGoesBackToThePermissionsScreen() {
        Application app = Phone.install(true, LENS_FACING_FRONT);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Settling lets the start navigation reach the camera screen before the check.
        Phone.settle();
        assertTrue(Phone.screen(controller.get()) instanceof CameraFragment);
        controller.pause();
        // The permission is withdrawn while the activity is paused, so the check on resume finds
        // it missing.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        controller.resume();
        Phone.settle();
        assertTrue(Phone.screen(controller.get()) instanceof PermissionsFragment);
    }

    // J5, J12: front lens preferred whatever the listing order; both lenses enable the grid toggle,
    // which shows and hides the four lines.
    @Test
    public void startBindsTheFrontLensAndTheGridToggleShowsTheLines() {
        CameraFragment f = open(LENS_FACING_BACK, LENS_FACING_FRONT);
        assertEquals(LENS_FACING_FRONT, facing(f));
        PreviewView preview = (PreviewView) view(f, R.id.view_finder);
        // The preview shows the bound camera: its camera info is the same instance as the
        // camera's.
        assertSame(f.getCamera().getCameraInfoInternal(), preview.mCameraInfoInternal);
        assertTrue(view(f, R.id.camera_capture_button).isShown());
        CheckableButton toggle = (CheckableButton) view(f, R.id.camera_switch_button);
        assertTrue(toggle.isEnabled());
        int[] lines = {R.id.camera_grid_line1, R.id.camera_grid_line2, R.id.camera_grid_line3, R.id.camera_grid_line4};
        // The lines start hidden: the first click must make all four VISIBLE and the second must
        // make them GONE.
        for (int visibility : new int[]{View.VISIBLE, View.GONE}) {
            toggle.performClick();
            for (int line : lines) {
                assertEquals(visibility, view(f, line).getVisibility());
            }
        }
    }

    private static int colour(View button) {
        // getCurrent returns the drawable for the view's current state, so the colour read follows
        // checked, enabled and pressed; that drawable must be a GradientDrawable.
        return ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    // Each camera button shows its word; the grid toggle's off, on and disabled and the
    // shutter's idle and pressed colours all differ.
    @Test
    public void cameraButtonsShowTheirWordsOverDistinctStateColours() {
        CameraFragment f = open(LENS_FACING_BACK, LENS_FACING_FRONT);
        Phone.assertWordsShown(f.requireActivity(), new int[][]{{R.id.camera_switch_button, R.drawable.word_grid},
                {R.id.camera_capture_button, R.drawable.word_capture}, {R.id.photo_view_button, R.drawable.word_photos}});
        View toggle = view(f, R.id.camera_switch_button);
        View shutter = view(f, R.id.camera_capture_button);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        colours.add(colour(toggle));
        toggle.performClick();
        colours.add(colour(toggle));
        toggle.setEnabled(false);
        colours.add(colour(toggle));
        colours.add(colour(shutter));
        shutter.setPressed(true);
        colours.add(colour(shutter));
        // A set keeps one entry per distinct colour, so five entries means no two of the five
        // states share a colour.
        assertEquals(5, colours.size());
    }

    // J5: back-only branch.
    @Test
    public void backOnlyPhoneBindsTheBackLensWithTheGridToggleDisabled() {
        CameraFragment f = open(LENS_FACING_BACK);
        assertEquals(LENS_FACING_BACK, facing(f));
        assertFalse(view(f, R.id.camera_switch_button).isEnabled());
    }

    // J6
    @Test
    public void tapTogglesTheControls() {
        CameraFragment f = open(LENS_FACING_FRONT);
        View capture = view(f, R.id.camera_capture_button);
        drag(f, 0, 0);
        assertFalse(capture.isShown());
        drag(f, 0, 0);
        assertTrue(capture.isShown());
    }

    // J7: dragging left by a third of the width dims the window by a third; never below 0.04 nor above 1.
    @Test
    public void horizontalDragChangesBrightness() {
        CameraFragment f = open(LENS_FACING_FRONT);
        float before = brightness(f);
        // Above 0.5 so subtracting a third stays above the 0.04 floor; for example, 1.0 becomes
        // about 0.667.
        assertTrue(before > 0.5f);
        drag(f, -f.getBoundsWidth() / 3f, 0);
        assertEquals(before - 1 / 3f, brightness(f), 0.01f);
        // From there, a full-width drag left would end below 0.04 and is clamped to it; two widths
        // right would pass 1 and are clamped to 1.
        drag(f, -f.getBoundsWidth(), 0);
        assertEquals(0.04f, brightness(f), 0.001f);
        drag(f, 2 * f.getBoundsWidth(), 0);
        assertEquals(1f, brightness(f), 0.001f);
    }

    private static float brightness(CameraFragment f) {
        return f.requireActivity().getWindow().getAttributes().screenBrightness;
    }

    // J8: dragging up a quarter of the height zooms 1.5x; longer drags stop at the camera's 4x and 1x.
    @Test
    public void verticalDragZooms() {
        CameraFragment f = open(LENS_FACING_FRONT);
        // Each pair is a drag as a fraction of the height (negative is up) and the zoom it must
        // end at; the steps run in order on one camera: 1.5x, then a full height up past 4x, then
        // down to 1x.
        for (float[] step : new float[][]{{-0.25f, 1.5f}, {-1, 4}, {0.45f, 1}}) {
            drag(f, 0, step[0] * f.boundsHeight);
            // Zoom settles asynchronously, so the ratio is polled until it equals the expected
            // value exactly.
            Phone.until("zoom " + step[1], () -> f.getCamera().cameraInfo.zoomState.getValue().getZoomRatio() == step[1]);
        }
    }

    // J9: a photo in the store, and the white flash set then cleared.
    @Test
    public void captureStoresAPhotoWithAWhiteFlash() {
        CameraFragment f = open(LENS_FACING_FRONT);
        ConstraintLayout root = (ConstraintLayout) f.mView;
        view(f, R.id.camera_capture_button).performClick();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Advancing the main looper's clock by 100 ms and then by 50 more steps through the flash
        // timing without waiting in real time.
        main.idleFor(Duration.ofMillis(100));
        assertEquals(Color.WHITE, ((ColorDrawable) root.getForeground()).getColor());
        main.idleFor(Duration.ofMillis(50));
        assertNull(root.getForeground());
        Phone.until("photo stored", () -> Phone.photos() == 1);
        try (Cursor c = f.requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_display_name", "mime_type", "relative_path"}, null, null, null)) {
            c.moveToFirst();
            // The name is four digits, then five dash-separated two-digit groups, then a dash with
            // three digits, ending in .jpg.
            assertTrue(c.getString(0), c.getString(0).matches("\\d{4}(-\\d\\d){5}-\\d{3}\\.jpg"));
            assertEquals("image/jpeg", c.getString(1));
            assertEquals("Pictures/" + f.requireContext().getString(R.string.app_name), c.getString(2));
        }
    }

    // J10: the newest photo as thumbnail, at start and after a capture (told apart by size: the
    // store has a 30 px then a 50 px photo; a capture is larger).
    @Test
    public void thumbnailShowsTheNewestPhoto() throws Exception {
        Application app = Phone.install(true, LENS_FACING_FRONT);
        // Both photos are stored before start, the 50 px one second, so it is the newest.
        for (int size : new int[]{30, 50}) {
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
                // PNG is lossless at any quality; the bitmap's size is what the thumbnail check
                // reads back.
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        CameraFragment f = (CameraFragment) Phone.screen(Phone.start());
        Phone.until("camera bound", () -> f.getCamera() != null);
        Phone.until("newest thumbnail", () -> thumbnail(f) == 50);
        view(f, R.id.camera_capture_button).performClick();
        Phone.until("captured thumbnail", () -> thumbnail(f) > 50);
    }

    // J11: volume down captures, volume up does not.
    @Test
    public void volumeDownCaptures() {
        CameraFragment f = open(LENS_FACING_FRONT);
        MainActivity activity = (MainActivity) f.requireActivity();
        // Volume up goes first, so the one photo can only come from volume down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        Phone.until("photo stored", () -> Phone.photos() == 1);
        // Settling after the first photo gives a second capture time to appear, which the count of
        // 1 rules out.
        Phone.settle();
        assertEquals(1, Phone.photos());
    }

    // With no camera the setup coroutine fails, and the failure reaches the main thread's handler.
    @Test
    public void noCameraFailsTheSetup() {
        Throwable[] failure = {null};
        // The setup failure surfaces as an uncaught exception on this thread, and the handler
        // stores it for the test to read.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        try {
            // No lenses are given, so the device has no camera.
            Phone.install(true);
            CameraFragment f = (CameraFragment) Phone.screen(Phone.start());
            Phone.until("setup failure", () -> failure[0] != null);
            assertEquals("Back and front camera are unavailable", failure[0].getMessage());
            assertNull(f.getCamera());
        } finally {
            // Reset in finally so later tests on this thread do not inherit the handler.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    // J20: a display rotation reaches the capture's target rotation.
    @Test
    public void displayRotationUpdatesTheCaptureRotation() {
        CameraFragment f = open(LENS_FACING_FRONT);
        // Checked first so the later equality shows a change, not a starting value.
        assertNotEquals(Surface.ROTATION_90, f.imageCapture.targetRotation);
        // The rotation is changed on the shadow display; settling lets the change reach the
        // capture.
        shadowOf(f.mView.getDisplay()).setRotation(Surface.ROTATION_90);
        Phone.settle();
        assertEquals(Surface.ROTATION_90, f.imageCapture.targetRotation);
    }
}
