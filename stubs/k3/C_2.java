// Stand-in for Crashlytics' Utils (stored short names: a continuation executor, a(task) blocking await).
package k3;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public class C_2 {
    public static final ExecutorService a = g_2.a("Crashlytics Task Continuation");

    // Blocks the calling thread, the main thread included, until the task completes.
    public static Object a(p2.n_2 task) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        task.d(a, new app.concurrent.SwitchingCallback(0, latch));
        latch.await();
        if (task.i()) {
            return task.g();
        }
        throw new ExecutionException(task.f());
    }
}
