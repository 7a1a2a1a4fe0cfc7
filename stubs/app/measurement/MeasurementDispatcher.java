// Stand-in for the measurement service entry point under the name the background tasks use.
package app.measurement;

public class MeasurementDispatcher extends measurement.ServiceImpl {
    public final MeasurementManager manager;

    public MeasurementDispatcher(MeasurementManager manager) {
        super(manager);
        this.manager = manager;
    }

    public void dispatchEvent(EventRecord event, ConditionalUserProperty app) { manager.logEvent(event, app); }
}
