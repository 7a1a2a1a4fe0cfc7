/*
 * Hosts the main layout, an options menu for choosing a language and opening help, and forwards
 * the volume-down key to the camera screen. The constructor wires the saved-state and context
 * listeners before any lifecycle call. Work that depends on the window is posted to the decor
 * view. On creation while boot is unrecorded, two tasks run after one and five seconds. Every
 * resume queues two more tasks, one at once and one half a second later.
 */
package top.draverex.mirror;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

import compat.CompatContextListener;

import flags.AppFlags;

import main.LanguageSelectListener;
import main.MainActivityTask;

import savedstate.AppCompatStateProvider;

import tasks.StartupTask;

public final class MainActivity extends FragmentActivity implements MenuItem.OnMenuItemClickListener {
    public static final int DEFAULT_VALUE = 0;

    public MainActivity() {
        ((SavedStateRegistry) savedStateController.registry).registerSavedStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addContextListener(new CompatContextListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The flag is read only here, so if the activity is recreated (for example after rotation)
        // while the flag is still false, both delayed tasks are scheduled again.
        if (!AppFlags.bootRecorded) {
            getWindow().getDecorView().postDelayed(new StartupTask(1), 1000L);
            getWindow().getDecorView().postDelayed(new MainActivityTask(this, 0), 5000L);
        }
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_lang) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.params;
            params.title = params.context.getText(R.string.language);
            // The first entry comes from resources and the rest are fixed labels, so the listener
            // gets the clicked position: 0 for the default entry, 12 for the last.
            CharSequence[] languages = new String[]{getString(R.string.default_language), "English", "Français", "Deutsch", "Español", "Português", "Italiano", "Indonesia", "繁體中文", "日本語", "한국인", "แบบไทย", "شكرا جزيلا"};
            LanguageSelectListener listener = new LanguageSelectListener(this);
            params.items = languages;
            params.itemClickListener = listener;
            builder.create().show();
        } else if (itemId == R.id.menu_help) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://help.example/guide"));
            startActivity(intent);
        }
        // Returns true for every item, including ids matched by neither branch, so the click
        // always counts as handled.
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Only top-level items get this listener; items inside submenus are not visited.
        for (int i = 0; i < menu.size(); i++) menu.getItem(i).setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down reaches the camera screen's shutter as the "key_event_action" broadcast.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) return super.onKeyDown(keyCode, event);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("key_event_action").putExtra("key_event_extra", keyCode));
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Both tasks run on the UI thread after the current resume work finishes, and each resume
        // queues them again.
        decorView.post(new MainActivityTask(this, 1));
        decorView.postDelayed(new MainActivityTask(this, 2), 500L);
    }
}
