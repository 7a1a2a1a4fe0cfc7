// Stand-in for Crashlytics' analytics event logger (i3.a_2 under its stored name).
package analyticsevents;

public interface EventLogger {
    void logAppExceptionEvent(android.os.Bundle bundle);
}
