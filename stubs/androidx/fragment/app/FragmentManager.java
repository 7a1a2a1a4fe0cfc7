// Stand-in for AndroidX FragmentManager: holds added fragments and moves each to the manager's step (capped by its own).
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    // Steps a fragment moves through.
    public static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;
    public final FragmentHostCallback host;
    int state;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean executing;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    // Runs now, or, when called from inside another operation (a fragment navigating from
    // onResume), right after it.
    public void execute(Runnable operation) {
        // Runs at once here; an AndroidX commit() runs later, on the main thread.
        pending.add(operation);
        execPendingActions();
    }

    public void execPendingActions() {
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
            }
        } finally {
            executing = false;
        }
    }

    public void add(Fragment fragment, ViewGroup container, Bundle arguments) {
        execute(() -> {
            fragment.mHost = host;
            fragment.container = container;
            fragment.arguments = arguments;
            // A fragment added twice is listed twice here; AndroidX throws IllegalStateException.
            fragments.add(fragment);
            fragment.moveTo(Math.min(state, fragment.maxState));
        });
    }

    public void remove(Fragment fragment) {
        execute(() -> {
            fragments.remove(fragment);
            fragment.moveTo(INITIALIZING);
        });
    }

    // Caps a fragment's step: CREATED keeps it without a view (back stack), RESUMED lets it follow the manager.
    public void setMaxState(Fragment fragment, int maxState) {
        execute(() -> {
            fragment.maxState = maxState;
            fragment.moveTo(Math.min(state, maxState));
        });
    }

    public void dispatch(int newState) {
        execute(() -> {
            state = newState;
            for (Fragment fragment : new ArrayList<>(fragments)) {
                fragment.moveTo(Math.min(state, fragment.maxState));
            }
        });
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.state >= CREATED) {
                fragment.onConfigurationChanged(newConfig);
                if (fragment.childManager != null) {
                    fragment.childManager.dispatchConfigurationChanged(newConfig);
                }
            }
        }
    }
}
