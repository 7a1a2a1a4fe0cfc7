// Stand-in for an obfuscated multi-role class (stored short name D_2): Crashlytics file marker / platform provider,
// analytics-connector listener, camera surface manager and insets-animation bounds, each keeping what it is given.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashSet;

import exceptions.ComponentException;

public class D_2 {
    public final Object T;
    public final Object U;

    // Development-platform provider (kind 13).
    public D_2(Context context, int kind) {
        T = context;
        U = null;
    }

    // File marker (kind 17): T = file name, U = file store.
    public D_2(String name, int kind, Object fileStore) {
        T = name;
        U = fileStore;
    }

    // Camera surface manager.
    public D_2(Context context, Object component, LinkedHashSet fragments) throws ComponentException {
        T = context;
        U = component;
    }

    // Analytics-connector listener callback; no listener of this kind is built in this app.
    public void J(int id, Bundle extras) {
        throw new UnsupportedOperationException();
    }
}
