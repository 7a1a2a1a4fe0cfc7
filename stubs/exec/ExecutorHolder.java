// Stand-in for a renamed holder of a Firebase component executor.
package exec;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(int kind, ExecutorService executor) {
        this.executor = executor;
    }
}
