// Stand-in for the measurement worker thread under the name the referrer and service code use.
package measurement;

public abstract class Worker {
    public abstract void checkOnWorkerThread();
}
