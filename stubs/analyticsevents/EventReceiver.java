// Stand-in for Crashlytics' analytics event receiver.
package analyticsevents;

public interface EventReceiver {
    void onAnalyticsEvent(String name, android.os.Bundle params);
}
