// Stand-in for a renamed string-builder helper: appends a and b, returns the text.
package text;

public class TextUtil {
    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
