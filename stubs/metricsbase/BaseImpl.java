// Stand-in for FrameMetricsAggregator's base implementation (its tracking flags).
package metricsbase;

public class BaseImpl {
    public final int trackingFlags;

    public BaseImpl(int trackingFlags) {
        this.trackingFlags = trackingFlags;
    }
}
