// Stand-in for AndroidX FragmentActivity (with ComponentActivity's parts): a platform Activity hosting
// fragments, a saved-state registry and an activity-result registry, handing Back to the nav host.
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.navigation.NavController;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

import compat.CompatContextListener;

public class FragmentActivity extends Activity {
    public static class SavedStateRegistryController {
        public final Object registry = new SavedStateRegistry();
    }

    public final SavedStateRegistryController savedStateController = new SavedStateRegistryController();
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    public final FragmentHostCallback host = new FragmentHostCallback(this);
    // Set by the nav host container when the content view is inflated.
    public NavController navController;
    private final ArrayList<CompatContextListener> contextListeners = new ArrayList<>();

    public void addContextListener(CompatContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is not restored into the registry here, unlike ComponentActivity, which
        // calls performRestore before telling context listeners.
        for (CompatContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        host.mFragmentManager.dispatch(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        host.mFragmentManager.dispatch(FragmentManager.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        host.mFragmentManager.dispatch(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        host.mFragmentManager.dispatch(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        host.mFragmentManager.dispatch(FragmentManager.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        host.mFragmentManager.dispatch(FragmentManager.INITIALIZING);
        super.onDestroy();
    }

    // Back pops the nav host's back stack while it holds more than one screen; else the platform finishes.
    @Override
    public void onBackPressed() {
        // Back goes straight to the nav controller; AndroidX routes it through
        // OnBackPressedDispatcher callbacks.
        if (navController == null || !navController.navigateUp()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        host.mFragmentManager.dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityResultRegistry.dispatchResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((SavedStateRegistry) savedStateController.registry).performSave(outState);
    }
}
