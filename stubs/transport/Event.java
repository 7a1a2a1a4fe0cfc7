// Stand-in for datatransport's Event.
package transport;

public class Event {
    public final Object payload;

    /**
     * Priority is dropped.
     */
    public Event(Object payload, Priority priority) {
        this.payload = payload;
    }
}
