// Stand-in for Play services' listener completions: target is the lock (DispatchRunnable kind 18) or the SuccessContinuation (kind 19).
package tasks;

public class ListenerCompletion implements SuccessListener, FailureListener, CanceledListener {
    public final Object target;
    public FailureListener listener;
    public final TaskImpl resultTask;

    public ListenerCompletion(Object target, FailureListener listener, TaskImpl resultTask) {
        this.target = target;
        this.listener = listener;
        this.resultTask = resultTask;
    }

    @Override public void onSuccess(Object result) { resultTask.setResult(result); }

    @Override public void onFailure(Exception e) { resultTask.setException(e); }

    @Override public void onCanceled() { resultTask.trySetCanceled(); }
}
