/*
 * A Future that also runs a listener on a given executor.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable r, Executor exe);
}
