// Stand-in for Firebase Performance's NetworkRequestMetric proto.
package perfmetrics;

public class NetworkMetric {
}
