// Stand-in for FrameMetricsAggregator's API 24 implementation.
package metrics;

public class Api24Impl {
}
