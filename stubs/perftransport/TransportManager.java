// Stand-in for Firebase Performance's TransportManager: logs each metric with the app state it was taken in.
package perftransport;

import android.util.Log;

public class TransportManager {
    /**
     * This only logs and sends nothing, unlike Firebase Performance's transport.
     */
    public void log(perfmetrics.PerfMetricBuilder builder, perfmetrics.AppState state) {
        Log.i("FirebasePerformance", "Logging " + builder.instance + " in state " + state);
    }
}
