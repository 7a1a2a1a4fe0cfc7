// Stand-in for Crashlytics' controller (k3.o_2 is this class under its stored name; worker = k3.o_2.e).
package crash;

public class CrashController {
    public final L0.y_2 worker;

    public CrashController(L0.y_2 worker) {
        this.worker = worker;
    }
}
