// Stand-in: CameraX Futures under its stored short name C.g_2 (e = addCallback).
package C;

public class g_2 extends app.concurrent.FutureUtils {
    public static void e(boolean propagateCancellation, W2.b_2 input, P.i_2 completer, executors.ListenerExecutor executor) {
        addCallback(propagateCancellation, input, completer, executor);
    }
}
