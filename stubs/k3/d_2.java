// Stand-in for Crashlytics' BuildIdInfo (a = build id).
package k3;

public class d_2 {
    public final String a;

    public d_2(String library, String arch, String buildId) {
        a = buildId;
    }
}
