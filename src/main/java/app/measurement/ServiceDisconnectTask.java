/*
 * Runs one of two reactions to losing the measurement service on the owner's
 * ServiceConnectionManager. Type 0 clears the service and cleans up. Any other type logs the loss
 * and reconnects, but only if a service was still set.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int type;
    public final ConnectionHolder owner;

    public ServiceDisconnectTask(ConnectionHolder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(type) {
            case 0:
                ServiceConnectionManager manager = this.owner.manager;
                // The service reference is dropped before cleanup runs.
                manager.service = null;
                manager.cleanup();
                break;
            default:
                ServiceConnectionManager manager2 = this.owner.manager;
                ComponentName componentName =
                        new ComponentName(((AppContext) this.owner.manager.context).packageName,
                                "com.google.android.gms.measurement.AppMeasurementService");
                manager2.assertConnected();
                // A second run, after the service is already null, does nothing past the
                // connection check.
                if (manager2.service != null) {
                    manager2.service = null;
                    manager2
                            .logger()
                            .warningLog
                            .log("Disconnected from device MeasurementService", componentName);
                    // The check is repeated right before connect, after the log call.
                    manager2.assertConnected();
                    manager2.connect();
                }
                break;
        }
    }
}
