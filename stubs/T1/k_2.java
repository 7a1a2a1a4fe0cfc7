// Stand-in for datatransport's Uploader (i = client-health metrics store).
package T1;

public class k_2 {
    public Object i;
}
