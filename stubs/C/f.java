// Stand-in: DispatchRunnable under its stored short name C.f (same (kind, primary, secondary, flag) constructor).
package C;

import app.concurrent.DispatchRunnable;

public class f implements Runnable {
    private final DispatchRunnable runnable;

    public f(int kind, Object primary, Object secondary, boolean flag) {
        runnable = new DispatchRunnable(kind, primary, secondary, flag);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
