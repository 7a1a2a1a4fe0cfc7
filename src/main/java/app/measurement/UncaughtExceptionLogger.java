/*
 * Thread exception handler that sends every uncaught throwable to the host's error log under a
 * fixed tag, one report at a time.
 */
package app.measurement;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final AppMeasurementRuntime host;
    public final String tag;

    public UncaughtExceptionLogger(AppMeasurementRuntime host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        host.logger().errors.log(tag, e);
    }
}
