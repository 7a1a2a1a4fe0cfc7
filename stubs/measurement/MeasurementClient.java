// Stand-in for the measurement SDK client interface (type only).
package measurement;

public interface MeasurementClient {
}
