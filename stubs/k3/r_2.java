// Stand-in for CrashlyticsCore under its stored short name (crash.CrashlyticsCore, sequencing.Sequencer).
package k3;

import android.content.Context;

import androidx.fragment.app.D_2;

import java.util.concurrent.ExecutorService;

public class r_2 extends crash.CrashlyticsCore {
    public final Context a;
    public final u_2 b;
    public final retry.RetryPolicy.Tracker c = new retry.RetryPolicy.Tracker();
    public final breadcrumbs.BreadcrumbSource d;
    public D_2 e;
    public D_2 f;
    public o_2 g;
    public final z_2 h;
    public final p3.b_2 i;
    public final i3.a_2 k;
    public final ExecutorService l;
    public final L0.y_2 m = new L0.y_2(0);
    public final j_2 n;
    public final h3.a_2 o;
    public final c3.b_2 p;

    public r_2(X2.f app, z_2 idManager, h3.a_2 nativeComponent, u_2 arbiter, g3.a_2 breadcrumbSource,
            g3.a_2 eventLogger, p3.b_2 fileStore, ExecutorService executor, j_2 sessionsSubscriber,
            c3.b_2 remoteConfig) {
        // Only the context is taken from the app; Crashlytics' core keeps the app itself and
        // records its start time here.
        a = app.a;
        b = arbiter;
        d = breadcrumbSource;
        h = idManager;
        i = fileStore;
        k = eventLogger;
        l = executor;
        m.V = g_2.a("Crashlytics Worker");
        n = sessionsSubscriber;
        o = nativeComponent;
        p = remoteConfig;
    }
}
