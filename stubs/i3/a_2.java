// Stand-in for Crashlytics' AnalyticsEventLogger under its stored short name.
package i3;

public interface a_2 extends analyticsevents.EventLogger {
}
