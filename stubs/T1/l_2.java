// Stand-in for Crashlytics' SettingsController: S context, T request, U parser, V time, W cached io,
// X settings call, Y data-collection arbiter, Z current settings, a0 settings task source (AtomicReferences).
package T1;

import org.json.JSONObject;

public class l_2 implements settings.CrashSettingsProvider {
    public Object S, T, U, V, W, X, Y, Z, a0;

    // Cached settings, or null when there are none; expired ones only with behaviour 3 (ignore expiration).
    public r3.a_2 c(int behavior) {
        JSONObject json = ((app.measurement.m1_2) W).a();
        if (json == null) {
            return null;
        }
        r3.a_2 settings = ((app.measurement.m1_2) U).b(json);
        return behavior == 3 || settings.a >= ((N3.b_2) V).a() ? settings : null;
    }
}
