// Stand-in for datatransport's ClientHealthMetricsStore (U1.j_2 is the store).
package U1;

public interface c {
}
