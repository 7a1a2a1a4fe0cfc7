// Stand-in for Play services Tasks (stored short names: n forResult, e call).
package A;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import p2.n_2;

public final class p_2 {
    public static n_2 n(Object result) {
        n_2 task = new n_2();
        task.setResult(result);
        return task;
    }

    public static n_2 e(Executor executor, Callable callable) {
        n_2 task = new n_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
