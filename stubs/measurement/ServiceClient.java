// Stand-in for the measurement service client: tasks run on the worker once a service is attached (DispatchRunnable kind 14).
package measurement;

import android.os.RemoteException;
import android.os.SystemClock;
import app.measurement.AppContext;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.ConnectionHolder;
import app.measurement.Identity;
import app.measurement.InitializableComponent;
import app.measurement.MeasurementService;
import app.measurement.ServiceConnectionManager;
import java.util.ArrayList;

public abstract class ServiceClient extends InitializableComponent {
    public MeasurementService service;
    public final ConnectionHolder holder = new ConnectionHolder((ServiceConnectionManager) this);
    private final ArrayList<Runnable> queue = new ArrayList<>();
    public long lastActive;

    public ServiceClient(AppContext host) { super(host); }

    @Override public boolean onInitialize() { return false; }

    public void checkOnWorkerThread() { checkThread(); }
    public Logger logger() { return host.logger; }
    public boolean isConnected() { return service != null; }
    public void resetIdleTimer() { lastActive = SystemClock.elapsedRealtime(); }

    public void runOrQueue(Runnable task) {
        checkOnWorkerThread();
        if (isConnected()) {
            task.run();
            return;
        }
        queue.add(task);
        connect();
    }

    public void drainQueue() {
        checkOnWorkerThread();
        ArrayList<Runnable> tasks = new ArrayList<>(queue);
        queue.clear();
        for (Runnable task : tasks) task.run();
    }

    // The device's measurement service is not bound here: the request stays open until a service is delivered.
    public void connect() {
        synchronized (holder) { holder.connecting = true; }
    }

    public void cleanup() {
        synchronized (holder) { holder.connecting = false; }
    }

    public ConditionalUserProperty getAppMetadata(boolean withInstanceId) {
        Identity id = host.identity;
        return new ConditionalUserProperty(id.appId, null, id.googleAppId, 0L, null, 0L, 0L, null, host.enabled, false, null,
                0L, 0, false, false, null, null, 0L, null, null, null, null, false, 0L, 0, null, 0, 0L, null, null);
    }

    public void sendConditionalProperty(ConditionalUserPropertyParcel property) {
        send("set conditional user property", (service, app) -> service.setConditionalUserProperty(property, app));
    }

    public void send(String what, Call call) {
        runOrQueue(() -> {
            try {
                if (service == null) throw new RemoteException("not connected");
                call.run(service, getAppMetadata(false));
                resetIdleTimer();
            } catch (RemoteException e) {
                logger().errorLog.log("Failed to " + what, e);
            }
        });
    }

    public interface Call {
        void run(MeasurementService service, ConditionalUserProperty app) throws RemoteException;
    }
}
