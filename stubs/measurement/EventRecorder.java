// Stand-in for the measurement event recorder: an event is sent to the measurement service from the worker.
package measurement;

import android.os.Bundle;
import app.measurement.AppContext;
import app.measurement.EventParams;
import app.measurement.EventRecord;
import app.measurement.InitializableComponent;

public class EventRecorder extends InitializableComponent {
    public final AppContext app = host;

    public EventRecorder(AppContext host) { super(host); }

    @Override public boolean onInitialize() { return false; }

    public void recordEvent(String origin, String name, Bundle params, boolean checkName, boolean toService, long timestamp) {
        EventRecord event = new EventRecord(name, new EventParams(params == null ? new Bundle() : new Bundle(params)), origin, timestamp);
        ServiceClient client = host.serviceClient();
        host.scheduler.post(() -> client.send("log event", (service, app) -> service.logEvent(event, app)));
    }
}
