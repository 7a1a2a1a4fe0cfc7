// Stand-in for Crashlytics' Remote Config rollouts subscriber: hands the activated config to the user metadata.
package h3;

public class b_2 {
    private final k.j1_2 metadata;

    public b_2(k.j1_2 metadata) {
        this.metadata = metadata;
    }

    public void a(Object rollouts) {
        metadata.d = rollouts;
    }
}
