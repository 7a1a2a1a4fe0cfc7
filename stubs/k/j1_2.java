// Stand-in for Crashlytics' UserMetadata; d is the latest Remote Config rollouts state.
package k;

public class j1_2 {
    public volatile Object d;

    public j1_2(String sessionId, p3.b_2 fileStore, L0.y_2 worker) {
    }
}
