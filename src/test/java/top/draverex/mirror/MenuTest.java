/*
 * Tests MainActivity's options menu with a front camera and no CAMERA grant. The language item
 * opens a titled dialog of thirteen language names, and the picked language becomes the app's
 * locale. The help item starts a view intent for the guide's address.
 */
package top.draverex.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.LocaleManager;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.LocaleList;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void languageMenuListsThirteenLanguagesAndAppliesThePickedOne() {
        Phone.install(false, CameraCharacteristics.LENS_FACING_FRONT);
        MainActivity activity = Phone.start();
        Menu menu = shadowOf(activity).getOptionsMenu();
        // true means the menu handled the item.
        assertTrue(menu.performIdentifierAction(R.id.menu_lang, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getText(R.string.language), shadowOf(dialog).getTitle());
        CharSequence[] items = shadowOf(dialog).getItems();
        assertEquals(13, items.length);
        // Index 2 is the entry clicked below, so the expected locale tag is "fr".
        assertEquals("Français", items[2]);
        // settle lets the locale change run; the check after it expects this activity instance to
        // end up destroyed.
        shadowOf(dialog).clickOnItem(2);
        Phone.settle();
        assertEquals(LocaleList.forLanguageTags("fr"), activity.getSystemService(LocaleManager.class).getApplicationLocales());
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void helpOpensTheGuide() {
        Phone.install(false, CameraCharacteristics.LENS_FACING_FRONT);
        MainActivity activity = Phone.start();
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.menu_help, 0);
        // The intent is read from the activity's list of started intents rather than from a
        // running activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://help.example/guide"), intent.getData());
    }
}
