/*
 * Tests the gallery screen. Each test puts small JPEGs in the media store, starts MainActivity
 * with a front camera and CAMERA granted, and opens the gallery from the camera screen's thumbnail
 * button. The tests then drive it with touch swipes, button clicks and the back key. They check
 * which screen is current, which photo's uri the pager shows, the share intent, the delete dialog
 * and the window insets. The helpers read fragment lists through reflection, so shown() and
 * Phone.screen depend on the fragment managers' private "fragments" field. Every helper uses the
 * activity field, so a test must start the activity first.
 */
package top.draverex.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.fragment.app.Fragment;

import app.ui.coroutine.MediaPagerAdapter;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

import media.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import playservices.PlayServicesInfo;
import top.draverex.mirror.fragment.CameraFragment;
import top.draverex.mirror.fragment.GalleryFragment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Set by openGallery or by a test before any helper runs; shown(), swipe(), file() and
     * pressBack() all read it.
     */
    private MainActivity activity;

    /** Three photos in the media store (oldest first), then the camera screen's thumbnail opens the gallery. */
    private Uri[] openGallery() throws Exception {
        // CAMERA is granted up front, so the start leads to the camera screen and its thumbnail
        // button rather than a permission request.
        Phone.install(true, CameraCharacteristics.LENS_FACING_FRONT);
        // The photos are inserted before the activity starts, so the gallery's list already holds
        // all three. The array keeps insertion order, with uris[0] the oldest.
        Uri[] uris = {photo("a"), photo("b"), photo("c")};
        activity = Phone.start();
        // Phone.until settles the looper repeatedly and fails if the button never appears.
        Phone.until("camera", () -> activity.findViewById(R.id.photo_view_button) != null);
        activity.findViewById(R.id.photo_view_button).performClick();
        // Both checks are needed: the screen can switch before the pager has added a page, and
        // shown() returns null until it has.
        Phone.until("gallery", () -> Phone.screen(activity) instanceof GalleryFragment && shown() != null);
        return uris;
    }

    /**
     * Adds an image row under the given display name and writes a 4x4 JPEG at quality 90 into it.
     * The stream closes before the uri is returned, so the bytes are in place when the app reads
     * them.
     */
    private static Uri photo(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("mime_type", "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    /** The uri of the page the pager shows. */
    private Uri shown() {
        // The pager's pages are child fragments of the current screen, read from the fragment
        // manager's private list. The last entry is taken as the page on display.
        List<Fragment> pages = ReflectionHelpers.getField(Phone.screen(activity).getChildFragmentManager(), "fragments");
        // An empty list gives null, which openGallery waits past. The page keeps its uri as a
        // string, hence the parse.
        return pages.isEmpty() ? null : Uri.parse(((MediaPagerAdapter.Page) pages.get(pages.size() - 1)).uri);
    }

    /**
     * One drag at y = 100 lasting 100 ms: down at fromX, a move to the midpoint, then up at toX,
     * all sharing down time t. Going from 250 to 50 moves to the next, older photo; going from 50
     * to 250 returns to the newer one.
     */
    private void swipe(float fromX, float toX) {
        View pager = activity.findViewById(R.id.photo_view_pager);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /**
     * Finds the File behind a uri in the gallery's own media list, so a test can hold it and check
     * the disk after the list changes; returns null when no item has that uri.
     */
    private File file(Uri uri) {
        for (Object item : ((GalleryFragment) Phone.screen(activity)).mediaList) {
            if (((MediaItem) item).uri.equals(uri)) {
                return ((MediaItem) item).file;
            }
        }
        return null;
    }

    @Test
    public void thumbnailOpensGalleryNewestFirstSwipePagesAndBackReturns() throws Exception {
        Uri[] uris = openGallery();
        // Newest first: c, inserted last, is the first page.
        assertEquals(uris[2], shown());
        swipe(250, 50);
        assertEquals(uris[1], shown());
        swipe(50, 250);
        assertEquals(uris[2], shown());
        // From c, three left swipes reach b, then a; the third finds no older page, so a stays
        // shown.
        swipe(250, 50);
        swipe(250, 50);
        swipe(250, 50);
        assertEquals(uris[0], shown());

        // settle lets the fragment change to the camera screen run before the check.
        activity.findViewById(R.id.back_btn).performClick();
        Phone.settle();
        assertTrue(Phone.screen(activity) instanceof CameraFragment);
    }

    @Test
    public void thumbnailWithNoPhotosStaysOnTheCamera() {
        Phone.install(true, CameraCharacteristics.LENS_FACING_FRONT);
        activity = Phone.start();
        Phone.until("camera", () -> activity.findViewById(R.id.photo_view_button) != null);
        // With an empty media store there is nothing to open, so the camera screen stays current.
        activity.findViewById(R.id.photo_view_button).performClick();
        Phone.settle();
        assertTrue(Phone.screen(activity) instanceof CameraFragment);
    }

    @Test
    public void shareSendsTheShownPhotoOrAsksForAPlayServicesUpdate() throws Exception {
        Uri[] uris = openGallery();
        // Moves to b first, so the shared uri shows that share takes the page on display, not the
        // newest photo.
        swipe(250, 50);
        activity.findViewById(R.id.prev_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The whole flag set is compared, so read permission must be the only flag.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags());
        assertEquals(uris[1], send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));

        // The device name and version code are restored in finally, so a failing click cannot
        // leave them changed for the assertions below or for other tests.
        String device = android.os.Build.DEVICE;
        int version = PlayServicesInfo.versionCode;
        // With this device name and version code, share shows a toast instead of starting the
        // chooser.
        ShadowBuild.setDevice("SM-G981U1");
        PlayServicesInfo.versionCode = 234414022;
        try {
            activity.findViewById(R.id.prev_btn).performClick();
        } finally {
            ShadowBuild.setDevice(device);
            PlayServicesInfo.versionCode = version;
        }
        assertEquals("Update Google Play Services First", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity already took the first chooser, so null means the second click
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenOkDeletesTheShownPhotoAndCancelKeepsIt() throws Exception {
        Uri[] uris = openGallery();
        // The File is taken before the delete, because file() cannot find it once the item leaves
        // the list.
        File newest = file(uris[2]);
        // next_btn is the delete button; a click only opens the confirmation dialog.
        activity.findViewById(R.id.next_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.delete_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(3, Phone.photos());
        assertTrue(newest.exists());

        activity.findViewById(R.id.next_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        assertEquals(2, Phone.photos());
        assertFalse(newest.exists());
        // After c is deleted the pager shows b, the next older photo.
        assertEquals(uris[1], shown());

        // Deleting the last photo goes back to the camera.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.next_btn).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Each round deletes the shown photo, b and then a, and settles so the list and pager
            // update before the next tap.
            Phone.settle();
        }
        assertEquals(0, Phone.photos());
        assertTrue(Phone.screen(activity) instanceof CameraFragment);
    }

    // The gallery keeps clear of a display cutout; the delete dialog hides the system bars.
    @Test
    public void galleryPadsClearOfTheCutoutAndTheDeleteDialogHidesTheBars() throws Exception {
        openGallery();
        View safeArea = activity.findViewById(R.id.cutout_safe_area);
        // A cutout with a 40 px top safe inset and its bounding rect along the top edge; the
        // safe-area view must take those 40 px as top padding.
        safeArea.dispatchApplyWindowInsets(new WindowInsets.Builder().setDisplayCutout(new DisplayCutout(
                android.graphics.Insets.of(0, 40, 0, 0), null, new Rect(100, 0, 200, 40), null, null)).build());
        assertEquals(40, safeArea.getPaddingTop());
        activity.findViewById(R.id.next_btn).performClick();
        // The dialog is left open, and its own window's insets controller is checked, not the
        // activity's.
        WindowInsetsController bars = ShadowAlertDialog.getLatestAlertDialog().getWindow().getInsetsController();
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, bars.getSystemBarsBehavior());
    }

    /**
     * The y of the view's top edge in window coordinates.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    // After the full-screen step the bars are hidden, yet the gallery and the camera screen stay below the action bar.
    @Test
    public void fullScreenKeepsTheScreensBelowTheActionBar() throws Exception {
        openGallery();
        assertEquals(0, activity.getWindow().getInsetsController().getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        int bar = activity.getActionBar().getHeight();
        assertTrue(bar > 0);
        // The content frame starts exactly at the action bar's bottom, so the hidden bars add no
        // offset above it.
        assertEquals(bar, top(activity.findViewById(android.R.id.content)));
        assertTrue(top(activity.findViewById(R.id.back_btn)) >= bar);
        activity.findViewById(R.id.back_btn).performClick();
        // Waits for the camera screen's brightness control before measuring it.
        Phone.until("camera", () -> activity.findViewById(R.id.brightness_seekbar) != null);
        assertTrue(top(activity.findViewById(R.id.brightness_seekbar)) >= bar);
    }

    private void pressBack() {
        // A full press, down then up, followed by settle so any screen change or finish has run.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Phone.settle();
    }

    // Back in the gallery, after a share and a delete, shows the camera again; Back on the camera closes the app.
    @Test
    public void backKeyLeavesTheGalleryForTheCameraThenClosesTheApp() throws Exception {
        openGallery();
        // Share and then delete the shown photo, so Back is tested after both. The chooser intent
        // is left unread.
        activity.findViewById(R.id.prev_btn).performClick();
        activity.findViewById(R.id.next_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle();
        pressBack();
        assertTrue(Phone.screen(activity) instanceof CameraFragment);
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    // The gallery's buttons show their words.
    @Test
    public void galleryButtonsShowTheirWords() throws Exception {
        openGallery();
        // Each button must be shown and must carry the drawable for its word: back, then share on
        // prev_btn, then delete on next_btn.
        Phone.assertWordsShown(activity, new int[][]{{R.id.back_btn, R.drawable.word_back}, {R.id.prev_btn, R.drawable.word_share},
                {R.id.next_btn, R.drawable.word_delete}});
    }
}
