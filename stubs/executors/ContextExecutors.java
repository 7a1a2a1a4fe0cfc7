// Stand-in for ContextCompat.getMainExecutor.
package executors;

import android.content.Context;

import java.util.concurrent.Executor;

public class ContextExecutors {
    public static Executor mainExecutor(Context context) {
        // Needs API 28, unlike ContextCompat.
        return context.getMainExecutor();
    }
}
