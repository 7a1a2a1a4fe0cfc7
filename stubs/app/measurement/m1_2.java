// Stand-in for renamed Crashlytics settings pieces: kind 15 settings parser (b), the cached settings file (a) over a
// file store, kind 14 continuation after data collection is allowed: no settings server here, so the current
// settings answer the settings task.
package app.measurement;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class m1_2 implements p2.g_2 {
    public final Object target;

    public m1_2(int kind, Object target) {
        this.target = target;
    }

    public m1_2(p3.b_2 fileStore) {
        this(0, fileStore);
    }

    // Null when there is no readable cached settings file.
    public JSONObject a() {
        try {
            File file = new File(((p3.b_2) target).b, "com.crashlytics.settings.json");
            return file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()))) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public r3.a_2 b(JSONObject json) {
        return new r3.a_2(json.optLong("expires_at"), json);
    }

    @Override
    public p2.n_2 N(Object result) {
        T1.l_2 settings = (T1.l_2) target;
        ((p2.h_2) ((AtomicReference) settings.a0).get()).b(((AtomicReference) settings.Z).get());
        return A.p_2.n(null);
    }
}
