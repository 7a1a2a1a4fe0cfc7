// Stand-in for the measurement logger under the name the app receiver uses.
package app.measurement;

public class MeasurementLog extends Logger {
}
