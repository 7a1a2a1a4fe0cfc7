// Stand-in for Crashlytics' Settings: a expiry time (ms), b the settings JSON.
package r3;

import org.json.JSONObject;

public class a_2 {
    public final long a;

    public a_2(long expiresAt, JSONObject json) {
        a = expiresAt;
    }
}
