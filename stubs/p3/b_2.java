// Stand-in for Crashlytics' FileStore (a files dir, b root, c_2 open sessions, d reports, e priority reports,
// f_2 native reports), which also serves as the report coordinator.
package p3;

import java.io.File;

public class b_2 {
    public File a;
    public File b;
    public File c_2;
    public File d;
    public File e;
    public File f_2;

    public static File u(File dir) {
        dir.mkdirs();
        return dir;
    }

    public static b_2 j(android.content.Context context, k3.z_2 idManager, b_2 fileStore, U4.a_2 appData,
            l3.e_2 logFileManager, k.j1_2 userMetadata, q.d0_2 stackTraceTrimming, T1.l_2 settings,
            retry.RetryPolicy.Tracker dropCounter, k3.j_2 sessionsSubscriber) {
        return fileStore;
    }
}
