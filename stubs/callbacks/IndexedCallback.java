// Stand-in for a renamed datatransport schedule callback; kind 3 (the sessions sender's) ignores the outcome.
package callbacks;

public class IndexedCallback {
    public IndexedCallback(int kind) {
    }

    public void a(Exception error) {
    }
}
