// Stand-in for CameraX's observer swap on a camera-state live data (body: TaskRunnable's default case).
package processing;

import app.tasks.TaskRunnable;

public class ProcessingRunnable implements Runnable {
    final TaskRunnable task;

    public ProcessingRunnable(Object stateHolder, Object oldObserver, Object newObserver, int kind) {
        task = new TaskRunnable(stateHolder, oldObserver, newObserver, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
