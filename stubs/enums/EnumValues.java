// Stand-in for R8's int-enum values(n): the n values 1..n.
package enums;

public class EnumValues {
    public static int[] values(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
