// Stand-in for a renamed datatransport schedule callback: a hears the outcome (null when the event was taken); kind 3 (the sessions sender's) ignores it.
package callbacks;

public class IndexedCallback {
    public IndexedCallback(int kind) {
    }

    public void a(Exception error) {
    }
}
