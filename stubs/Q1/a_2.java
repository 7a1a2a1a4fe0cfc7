// Stand-in for datatransport's ClientMetrics: a = dropped counts by log source, then by reason.
package Q1;

import java.util.Map;

public class a_2 {
    // Read by SwitchingCallback only to load this class.
    public static int e;


    public a_2(Map<String, Map<c, Long>> a) {
    }
}
