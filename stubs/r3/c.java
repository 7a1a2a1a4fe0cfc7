// Stand-in for Crashlytics' settings request (f = instance identifier).
package r3;

public class c {
    public final String f;

    public c(String googleAppId, String deviceModel, String osBuild, String osVersion, k3.z_2 idManager,
            String instanceId, String versionName, String versionCode, int source) {
        f = instanceId;
    }
}
