// Stand-in for Crashlytics' default settings (stored short name s): no settings, valid for one hour.
package o2;

public class A_2 {
    public static r3.a_2 s(N3.b_2 time) {
        return new r3.a_2(time.a() + 3600_000L, new org.json.JSONObject());
    }
}
