// Stand-in for Play services' continueWithTask completion: DispatchRunnable kind 17 runs the continuation.
package tasks;

public final class ContinuationCompletion implements SuccessListener, FailureListener, CanceledListener {
    public final TaskContinuation continuation;
    public final TaskImpl resultTask;

    public ContinuationCompletion(TaskContinuation continuation, TaskImpl resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override public void onSuccess(Object result) { resultTask.setResult(result); }

    @Override public void onFailure(Exception e) { resultTask.setException(e); }

    @Override public void onCanceled() { resultTask.trySetCanceled(); }
}
