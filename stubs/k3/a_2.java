// Stand-in for a Crashlytics report with its session id (b, also reportId) and file (c): what the report queue sends.
package k3;

import java.io.File;

public class a_2 extends reports.RetryRequest {
    public final String b;
    public final File c;

    public a_2(String sessionId, File file) {
        reportId = b = sessionId;
        c = file;
    }
}
