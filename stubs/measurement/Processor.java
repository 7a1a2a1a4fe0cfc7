// Stand-in for the measurement service-side store: apps seen, conditional and user properties, events (in memory), pending tasks.
package measurement;

import app.measurement.AppContext;
import app.measurement.AppMeasurementImpl;
import app.measurement.ConditionalPropertyStore;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.EventProcessor;
import app.measurement.EventRecord;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Processor {
    public final AppMeasurementImpl database;
    public final ConditionalPropertyStore configStore;
    public final EventProcessor eventProcessor;
    public List pendingTasks;
    public final HashMap<String, ConditionalUserProperty> apps = new HashMap<>();
    public final HashMap<String, Object> conditionalProperties = new HashMap<>(), userProperties = new HashMap<>();
    public final ArrayList<EventRecord> events = new ArrayList<>();

    public Processor(AppContext host) {
        (database = new AppMeasurementImpl(host)).initialize();
        (configStore = new ConditionalPropertyStore(host)).initialize();
        eventProcessor = database.eventProcessor();
    }

    public void checkRunning() { database.verifyInitialized(); }
    public Worker worker() { return ((AppContext) database.context).worker; }
    public synchronized ConditionalUserProperty getAppMetadata(String appId) { return apps.get(appId); }

    public void runPendingTasks() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) for (Runnable task : tasks) task.run();
    }

    // Every call names its app; the app is remembered so later calls can find it by id.
    protected synchronized String key(ConditionalUserProperty app, String name) {
        apps.put(app.name, app);
        return app.name + "/" + name;
    }

    public synchronized void setConditionalProperty(ConditionalUserPropertyParcel p, ConditionalUserProperty app) { conditionalProperties.put(key(app, p.value.name), p); }
    public synchronized void removeConditionalProperty(ConditionalUserPropertyParcel p, ConditionalUserProperty app) { conditionalProperties.remove(key(app, p.value.name)); }
}
