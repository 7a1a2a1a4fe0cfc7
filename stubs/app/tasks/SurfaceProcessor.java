// Stand-in for CameraX DefaultSurfaceProcessor: takes output surfaces on its executor until released; isReleased is
// the release request, released the release done once no surface is left.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class SurfaceProcessor {
    public final AtomicBoolean isReleased = new AtomicBoolean();
    public boolean released;
    public int surfaceCount;
    public final List<Object> outputs = new ArrayList<>();
    public final Executor executor;

    public SurfaceProcessor(Executor executor) {
        this.executor = executor;
    }

    public void executeSafely(Runnable task, Runnable onFailure) {
        try {
            executor.execute(new TaskRunnable(this, onFailure, task, 0));
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    public void checkReadyToRelease() {
        if (isReleased.get() && surfaceCount == 0) released = true;
    }
}
