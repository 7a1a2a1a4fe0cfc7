// Stand-in for Firebase Performance's PerfMetric proto.
package perfmetrics;

public class PerfMetric {
    public TraceMetric traceMetric;
    public NetworkMetric networkMetric;
    public GaugeMetric gaugeMetric;

    public static PerfMetricBuilder newBuilder() {
        return new PerfMetricBuilder();
    }

    public static void setTraceMetric(PerfMetric metric, TraceMetric value) {
        metric.traceMetric = value;
    }

    public static void setNetworkMetric(PerfMetric metric, NetworkMetric value) {
        metric.networkMetric = value;
    }

    public static void setGaugeMetric(PerfMetric metric, GaugeMetric value) {
        metric.gaugeMetric = value;
    }
}
