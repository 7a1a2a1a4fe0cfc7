// Stand-in for the remote measurement service under the name the connection code uses.
package measurement;

public interface RemoteService extends app.measurement.MeasurementService {
}
