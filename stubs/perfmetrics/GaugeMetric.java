// Stand-in for Firebase Performance's GaugeMetric proto.
package perfmetrics;

public class GaugeMetric {
}
