// Stand-in for Play services' installed-version info: the version code of the installed Play services package, 0 when none.
package playservices;

import android.app.ActivityThread;
import android.app.Application;

public final class PlayServicesInfo {
    public static int versionCode = installedVersion();

    static int installedVersion() {
        try {
            Application app = ActivityThread.currentApplication();
            return (int) app.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
