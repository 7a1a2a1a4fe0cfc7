// Stand-in for the measurement frontend: trigger URI queue and the enabled switch.
package measurement;

import app.measurement.AppContext;
import app.measurement.Preferences;
import java.util.ArrayDeque;

public class MeasurementFrontend extends EventRecorder {
    public final AppContext appContext = host;
    private final ArrayDeque<TriggerUri> triggers = new ArrayDeque<>();

    public MeasurementFrontend(AppContext host) { super(host); }

    public void checkOnWorkerThread() { checkThread(); }
    public app.measurement.Logger logger() { return host.logger; }
    public MeasurementUtils utils() { return host.utils; }
    public Preferences settings() { return host.preferences; }
    public ArrayDeque<TriggerUri> triggerUriQueue() { return triggers; }

    // Each queued trigger URI is marked handled by storing its time under its source.
    public void processTriggerUriQueue() {
        checkOnWorkerThread();
        for (TriggerUri t; (t = triggers.poll()) != null; ) settings().triggerUriTimestamps().put(t.source, t.timestamp);
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApi) { host.enabled = !Boolean.FALSE.equals(enabled); }
}
