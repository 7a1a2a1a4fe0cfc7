// Stand-in for Kotlin's substringAfterLast('.', missing).
package strings;

import kotlin.text.StringsKt;

public class StringArgCheck {
    public static String substringAfterDot(String name, String missing) {
        return StringsKt.substringAfterLast(name, '.', missing);
    }
}
