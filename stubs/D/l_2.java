// Stand-in for an R8 string-concatenation helper (stored short name m).
package D;

public class l_2 {
    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
