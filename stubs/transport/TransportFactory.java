// Stand-in for datatransport's TransportFactory.
package transport;

public interface TransportFactory {
}
