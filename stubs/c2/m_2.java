// Stand-in for Play services Preconditions (stored short names: c checkNotEmpty, g checkNotNull).
package c2;

public class m_2 extends common.Preconditions {
    public static String c(String value) { return checkNotEmpty(value); }

    public static Object g(Object value) { return checkNotNull(value); }
}
