// Stand-in for a measurement service task; kind 13 sends the app's consent state to the service.
package work;

import app.measurement.ServiceConnectionManager;

public final class WorkItem implements Runnable {
    public final ServiceConnectionManager manager;

    /**
     * Kind, arg and flag are ignored.
     */
    public WorkItem(int kind, ServiceConnectionManager manager, Object arg, boolean flag) {
        this.manager = manager;
    }

    @Override public void run() { manager.send("send consent settings", (service, app) -> service.updateConsent(app)); }
}
