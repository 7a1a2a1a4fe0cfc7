// Stand-in for Crashlytics' AppData (b = build id).
package U4;

import java.util.List;

public class a_2 {
    public final String b;

    public a_2(String googleAppId, String buildId, List buildIds, String installerPackage, String packageName,
            String versionCode, String versionName, androidx.fragment.app.D_2 developmentPlatform) {
        b = buildId;
    }
}
