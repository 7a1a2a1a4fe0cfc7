// Stand-in for datatransport's payload Transformer (stored short name apply_2).
package K1;

public interface d_2 {
    Object apply_2(Object input);
}
