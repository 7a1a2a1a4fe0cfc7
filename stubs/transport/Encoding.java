// Stand-in for datatransport's Encoding.
package transport;

public class Encoding {
    /**
     * The name is dropped.
     */
    public Encoding(String name) {
    }
}
