/*
 * Checks BootDataSource in two roles. As a supplier, kind 4 builds a new executor holder on every
 * get, while kind 0 returns the shared default. As a task handler, handle returns null for a
 * successful task and rethrows a failed task's exception wrapped in ExecutionFailure.
 */
package app.boot;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import exec.ExecutorHolder;
import org.junit.Test;
import support.Singletons;
import taskapi.TaskCompletionSource;
import tasks.ExecutionFailure;

public class BootDataSourceTest {
    @Test
    public void kind4GivesANewExecutorEachCallOtherKindsTheSharedDefault() {
        BootDataSource source = new BootDataSource(4);
        ExecutorHolder a = (ExecutorHolder) source.get();
        ExecutorHolder b = (ExecutorHolder) source.get();
        // Both are shut down before asserting, so a failing assertion still leaves neither
        // executor running.
        a.executor.shutdown();
        b.executor.shutdown();
        assertNotSame(a.executor, b.executor);
        assertSame(Singletons.DEFAULT, new BootDataSource(0).get());
    }

    @Test
    public void handlePassesASuccessAndRethrowsAFailure() {
        BootDataSource source = new BootDataSource(0);
        assertNull(source.handle(A.p_2.n("done")));
        TaskCompletionSource failed = new TaskCompletionSource();
        IllegalStateException cause = new IllegalStateException("lost");
        failed.trySetException(cause);
        // The original exception must be the wrapper's cause, unchanged.
        assertSame(cause, assertThrows(ExecutionFailure.class, () -> source.handle(failed.task)).getCause());
    }
}
