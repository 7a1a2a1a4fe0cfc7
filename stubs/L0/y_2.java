// Stand-in for one stored short name with three library roles: datatransport client-metrics builder (kind 2),
// Remote Config rollouts handler (T config cache client, V executor, W subscribers) and Crashlytics worker
// (I runs a callable on the executor V and answers with its task).
package L0;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class y_2 {
    public Object T;
    public Object V;
    public final Object W = new CopyOnWriteArraySet<>();

    public y_2(int kind) {
    }

    public p2.n_2 I(Callable callable) {
        return A.p_2.e((Executor) V, callable);
    }

    public p2.n_2 submit(Callable callable) {
        return I(callable);
    }

    public tasks.Task submitTask(Callable callable) {
        return I(callable);
    }
}
