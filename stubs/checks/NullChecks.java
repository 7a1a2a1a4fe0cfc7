// Stand-in: Kotlin's Intrinsics under the names the app's Java files use (= checks.Checks).
package checks;

public class NullChecks extends Checks {
    public static void checkParameterNotNull(String name, Object value) {
        checkParam(name, value);
    }

    public static void checkParameter(String name, Object value) {
        checkParam(name, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkValue(expression, value);
    }
}
