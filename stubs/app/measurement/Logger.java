// Stand-in for the measurement logger (also the log formatter).
package app.measurement;

public class Logger extends measurement.Logger {
    public static LogValue safeAppId(String appId) { return appId == null ? null : new LogValue(appId); }

    public String formatParam(String name) { return name; }

    public String formatAppId(String appId) { return appId; }
}
