// Stand-in for datatransport's SQLiteEventStore.Function (stored short name apply_2).
package U1;

public interface h_2 {
    Object apply_2(Object input);
}
