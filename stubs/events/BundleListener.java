// Stand-in for Crashlytics' bundle listener (BootDataSource implements it).
package events;

public interface BundleListener {
    void onBundle(android.os.Bundle bundle);
}
