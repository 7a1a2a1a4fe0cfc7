// Stand-in for datatransport's Priority.
package transport;

public enum Priority {
    /**
     * Only DEFAULT exists.
     */
    DEFAULT
}
