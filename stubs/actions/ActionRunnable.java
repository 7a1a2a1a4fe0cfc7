// Stand-in for a renamed multi-kind runnable; kind 3 cancels the target future (cancellation propagation).
package actions;

import java.util.concurrent.Future;

public class ActionRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Future) target).cancel(true);
        }
    }
}
