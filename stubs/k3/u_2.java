// Stand-in for Crashlytics' DataCollectionArbiter: b lock, c explicit-consent source, f automatic-collection source.
package k3;

public class u_2 {
    public final Object b = new Object();
    public final p2.h_2 c = new p2.h_2();
    public final p2.h_2 f = new p2.h_2();

    public u_2(X2.f app) {
        // Automatic data collection is on unless turned off, so its task completes at once.
        f.b(null);
    }
}
