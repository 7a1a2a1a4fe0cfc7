// Stand-in: Kotlin's Charsets under its stored short name E4.a_2 (a = UTF_8).
package E4;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
