// Stand-in for datatransport's EventStore (U1.j_2 is the store).
package U1;

public interface d_2 {
}
