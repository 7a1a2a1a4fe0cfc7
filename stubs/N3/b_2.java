// Stand-in for renamed Crashlytics lambdas: kind 16 current-time provider (a), kind 14 settings-fetch error logger.
package N3;

import android.util.Log;

public class b_2 implements p2.a_2 {
    public b_2(int kind) {
    }

    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public Object e(p2.n_2 task) {
        if (!task.i()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.f());
        }
        return null;
    }
}
