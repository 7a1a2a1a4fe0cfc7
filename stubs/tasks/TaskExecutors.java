// Stand-in for Play services TaskExecutors (the direct executor).
package tasks;

import executors.ListenerExecutor;

public final class TaskExecutors {
    public static final ListenerExecutor directExecutor = new ListenerExecutor();
}
