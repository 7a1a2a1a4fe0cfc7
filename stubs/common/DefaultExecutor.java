// Stand-in for a renamed executor built by mode; only the direct mode 1 is built (FutureUtils.directExecutor).
package common;

public class DefaultExecutor extends executors.ListenerExecutor {
    public DefaultExecutor(int mode) {
    }
}
