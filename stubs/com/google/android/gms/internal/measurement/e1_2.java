// Stand-in for the measurement event proto (timestamp and params); c() serialises it as UTF-8 JSON.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class e1_2 {
    public long timestamp;
    public final ArrayList<g1> params = new ArrayList<>();

    public static d1_2 E() { return new d1_2(); }

    public static void B(long timestamp, e1_2 event) { event.timestamp = timestamp; }

    public byte[] c() {
        try {
            JSONObject values = new JSONObject();
            // A repeated proto field keeps every param; here a param sharing a name overwrites the
            // earlier one.
            for (g1 p : params) values.put(p.name, p.value);
            return new JSONObject().put("timestamp", timestamp).put("params", values).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
