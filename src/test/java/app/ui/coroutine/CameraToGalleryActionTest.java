/*
 * Checks the navigation action from the camera screen to the gallery: its action id, its single
 * root_directory argument, and an equality that follows the root directory, null included.
 */
package app.ui.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import top.draverex.mirror.R;

@RunWith(RobolectricTestRunner.class)
public class CameraToGalleryActionTest {
    @Test
    public void opensTheGalleryWithTheRootDirectory() {
        CameraToGalleryAction action = new CameraToGalleryAction("/sdcard/Mirror");
        assertEquals(R.id.action_camera_to_gallery, action.getActionId());
        Bundle args = action.getArguments();
        assertEquals(1, args.size());
        assertEquals("/sdcard/Mirror", args.getString("root_directory"));

        assertEquals(action, new CameraToGalleryAction("/sdcard/Mirror"));
        assertNotEquals(action, new CameraToGalleryAction("/sdcard/Other"));
        // Two actions with null roots are equal, and an action with a null root does not equal one
        // with "/sdcard/Mirror".
        assertEquals(new CameraToGalleryAction(null), new CameraToGalleryAction(null));
        assertNotEquals(new CameraToGalleryAction(null), action);
    }
}
