/*
 * Turns a tap in the language list into an app locale. The tapped index picks a tag; on Android 13
 * and later the tag goes to the system locale service, while older versions set the JVM default
 * locale and update the application resources' configuration. The dialog is then dismissed and the
 * activity recreated, so its views reload their strings in the new locale.
 */
package main;

import android.app.LocaleManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import top.draverex.mirror.MainActivity;

// Applies the language picked in the menu's list and recreates the activity.
public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    // Item 0 follows the system; the rest match the dialog's names in order.
    private static final String[] TAGS = {"", "en", "fr", "de", "es", "pt", "it", "id", "zh-TW", "ja", "ko", "th", "ar"};
    public final MainActivity activity;

    public LanguageSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which must fall within TAGS's 13 entries, or this throws ArrayIndexOutOfBoundsException.
        String tag = TAGS[which];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.getSystemService(LocaleManager.class).setApplicationLocales(LocaleList.forLanguageTags(tag));
        } else {
            Locale locale = tag.isEmpty() ? Resources.getSystem().getConfiguration().locale : Locale.forLanguageTag(tag);
            Locale.setDefault(locale);
            Resources resources = activity.getApplicationContext().getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            // Only the application context's resources are updated here; recreate then rebuilds
            // the activity on top of them.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        dialog.dismiss();
        activity.recreate();
    }
}
