// Stand-in for datatransport's TransportContext (a = transport name).
package N1;

public class i_2 {
    public i_2(String a) {
    }
}
