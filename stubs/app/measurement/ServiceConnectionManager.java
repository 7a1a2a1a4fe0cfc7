// Stand-in for the measurement service client under the name the app components use.
package app.measurement;

public class ServiceConnectionManager extends measurement.ServiceClient {
    public final Object context = host;

    public ServiceConnectionManager(AppContext host) { super(host); }

    public ConditionalUserProperty createProperty(boolean withInstanceId) { return getAppMetadata(withInstanceId); }
    public void schedule(Runnable task) { runOrQueue(task); }
    // Connection state changes only on the worker thread.
    public void assertConnected() { checkThread(); }
    @Override public Logger logger() { return host.logger; }
    public Preferences settings() { return host.preferences; }
    public Identity identity() { return host.identity; }
    public void markServiceActive() { resetIdleTimer(); }
    public MeasurementUtils results() { return host.utils; }
}
