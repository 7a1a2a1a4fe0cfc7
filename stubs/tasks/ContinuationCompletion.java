// Stand-in for Play services' continueWithTask completion: DispatchRunnable kind 17 runs the continuation.
package tasks;

// Completes resultTask as ListenerCompletion does.
public final class ContinuationCompletion extends ListenerCompletion {
    public final TaskContinuation continuation;

    public ContinuationCompletion(TaskContinuation continuation, TaskImpl resultTask) {
        super(continuation, null, resultTask);
        this.continuation = continuation;
    }
}
