// Stand-in for a measurement worker task; kind 27 (triggers available) processes the queued trigger URIs of the target host.
package helpers;

import app.measurement.AppContext;

public final class TaskRunnable implements Runnable {
    public Object target;

    public TaskRunnable(int kind) { }

    @Override public void run() { ((AppContext) target).analyticsManager.processTriggerUriQueue(); }
}
