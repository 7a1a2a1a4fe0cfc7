// Stand-in for the measurement worker thread under the name the components use.
package app.measurement;

public abstract class Scheduler extends measurement.Worker {
    public void checkThread() { checkOnWorkerThread(); }

    public abstract void post(Runnable task);
}
