// Stand-in for a direct executor (CameraX/Play services DirectExecutor): runs each task at once on the caller's thread.
package executors;

import java.util.concurrent.Executor;

public class ListenerExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
