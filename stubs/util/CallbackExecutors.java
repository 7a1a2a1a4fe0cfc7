// Stand-in for Glide's Executors.directExecutor.
package util;

import java.util.concurrent.Executor;

public class CallbackExecutors {
    public static final Executor directExecutor = new executors.ListenerExecutor();
}
