// Stand-in for FrameMetricsAggregator's base implementation (its tracking flags).
package metricsbase;

public class BaseImpl {
    public BaseImpl(int trackingFlags) {
    }
}
