// Stand-in for the measurement worker: one thread running posted tasks in order; its uncaught errors go to the log.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppMeasurementRuntime extends Scheduler {
    private final Logger logger;
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        t.setUncaughtExceptionHandler(new UncaughtExceptionLogger(this, "Thread death: Uncaught exception on worker thread"));
        return thread = t;
    });

    public AppMeasurementRuntime(Logger logger) { this.logger = logger; }

    public Logger logger() { return logger; }

    @Override public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Call expected from worker thread");
    }

    @Override public void post(Runnable task) { executor.execute(task); }
}
