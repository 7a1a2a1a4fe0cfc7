// Stand-in for Kotlin's ResultKt.createFailure.
package results;

import kotlin.ResultKt;

public class ResultHelper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
