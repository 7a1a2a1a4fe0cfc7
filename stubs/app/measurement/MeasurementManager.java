// Stand-in for the measurement service-side store under the name the background tasks use.
package app.measurement;

public class MeasurementManager extends measurement.Processor {
    public MeasurementManager(AppContext host) { super(host); }

    public static void checkRegistered(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public void prepare() { checkRunning(); }
    public Logger logger() { return database.logger(); }
    public void clearConditionalProperty(ConditionalUserPropertyParcel p, ConditionalUserProperty app) { removeConditionalProperty(p, app); }
    public synchronized void setUserProperty(TypedValue value, ConditionalUserProperty app) { userProperties.put(key(app, value.name), value); }
    public synchronized void deleteUserProperty(String name, ConditionalUserProperty app) { userProperties.remove(key(app, name)); }

    public synchronized void logEvent(EventRecord event, ConditionalUserProperty app) {
        key(app, event.name);
        events.add(event);
    }

    public void processEvent(EventRecord event, String appId) {
        ConditionalUserProperty app = getAppMetadata(appId);
        if (app == null) logger().warn.logArg("No app data available; dropping event", appId);
        else logEvent(event, app);
    }
}
