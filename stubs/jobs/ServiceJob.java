// Stand-in for a measurement service call whose answer a waiting thread reads: kind 3 queries the service with a request bundle.
package jobs;

import android.os.Bundle;
import android.os.RemoteException;
import app.measurement.ConditionalUserProperty;
import app.measurement.MeasurementService;
import app.measurement.ServiceConnectionManager;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceJob implements Runnable {
    public final ServiceConnectionManager manager;
    public final AtomicReference result;
    public final ConditionalUserProperty app;
    public final Bundle request;

    public ServiceJob(ServiceConnectionManager manager, AtomicReference result, ConditionalUserProperty app, Bundle request, int kind) {
        this.manager = manager;
        this.result = result;
        this.app = app;
        this.request = request;
    }

    @Override public void run() {
        synchronized (result) {
            try {
                MeasurementService service = manager.service;
                if (service == null) {
                    manager.logger().error.log("Failed to request data from service");
                    return;
                }
                result.set(service.query(app, request));
                manager.markServiceActive();
            } catch (RemoteException e) {
                manager.logger().error.logArg("Failed to request data from service", e);
            } finally {
                result.notify();
            }
        }
    }
}
