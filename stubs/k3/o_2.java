// Stand-in for Crashlytics' controller under its stored short name (crash.CrashController; e = worker).
package k3;

import android.content.Context;

import androidx.fragment.app.D_2;

public class o_2 extends crash.CrashController {
    public final L0.y_2 e;
    public final h3.a_2 j;
    public final p3.b_2 c;
    public final l3.e_2 i;
    public t_2 n;

    public o_2(Context context, L0.y_2 worker, z_2 idManager, u_2 arbiter, p3.b_2 fileStore, D_2 crashMarker,
            U4.a_2 appData, k.j1_2 userMetadata, l3.e_2 logFileManager, p3.b_2 reportingCoordinator,
            h3.a_2 nativeComponent, g3.a_2 eventLogger, j_2 sessionsSubscriber) {
        // Only four arguments are kept; Crashlytics' controller stores the others as fields too.
        super(worker);
        e = worker;
        j = nativeComponent;
        c = fileStore;
        i = logFileManager;
    }
}
