// Stand-in for Firebase Performance's PerfMetric builder; instance is its own until built.
package perfmetrics;

public class PerfMetricBuilder {
    public Object instance = new PerfMetric();

    public void copyOnWrite() {
    }
}
