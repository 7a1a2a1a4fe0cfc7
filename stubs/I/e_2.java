// Stand-in for CameraX's session-config update task (stored short name I.e_2): updates, then completes.
package I;

public class e_2 implements Runnable {
    public final q.k_2 control;
    public final P.i_2 completer;

    public e_2(q.k_2 control, int kind, P.i_2 completer) {
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void run() {
        control.updateSessionConfig();
        completer.set(null);
    }
}
