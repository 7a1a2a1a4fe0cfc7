// Stand-in for the measurement event converter (Bundle, EES event, parameter proto).
package app.measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.g1;
import java.util.HashMap;
import java.util.Map;

public class EventProcessor {
    public void setParamValue(g1 param, Object value) { param.value = value; }

    // Nested bundles become nested maps when asked.
    public static HashMap toMap(Bundle bundle, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, nested && value instanceof Bundle ? toMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static EventRecord toEvent(d_2 event) {
        MeasurementUtils utils = new MeasurementUtils();
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> e : event.c.entrySet()) utils.putParam(params, e.getKey(), utils.normalizeParamValue(e.getKey(), e.getValue()));
        return new EventRecord(event.a, new EventParams(params), "app", event.b);
    }
}
