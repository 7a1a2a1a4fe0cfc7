// Stand-in for Crashlytics' IdManager (stored short names: d installer package, h separator pattern).
package k3;

import android.content.Context;

public class z_2 {
    // Build strings are joined with "/", so the separator is removed from each part.
    public static final String h = "/";

    private final Context context;
    private final String packageName;

    public z_2(Context context, String packageName, D3.f installations, u_2 arbiter) {
        this.context = context;
        this.packageName = packageName;
    }

    // Null when the installer is unknown.
    public String d() {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }
}
