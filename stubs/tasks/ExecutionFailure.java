// Stand-in for Play services RuntimeExecutionException (getResult of a failed task).
package tasks;

public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) { super(cause); }
}
