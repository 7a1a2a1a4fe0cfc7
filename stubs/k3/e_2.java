// Stand-in for Crashlytics' session id source: each instance starts a new session id in b.
package k3;

import java.util.UUID;

public class e_2 {
    public static String b;

    public e_2(z_2 idManager) {
        b = UUID.randomUUID().toString().replace("-", "");
    }
}
