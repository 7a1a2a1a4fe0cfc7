// Stand-in for Play services Task implementation; every task is created as a p2.n_2 so all task names cast.
package tasks;

import app.concurrent.DispatchRunnable;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public abstract class TaskImpl extends Task {
    final Object lock = new Object();
    boolean complete;
    Object result;
    Exception exception;
    // {executor, state wanted (0 any, 1 success, 2 failure, 3 canceled), runnable} until completion
    final ArrayList<Object[]> waiting = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    @Override public boolean isSuccessful() {
        synchronized (lock) { return complete && !canceled && exception == null; }
    }

    @Override public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new ExecutionFailure(exception);
            return result;
        }
    }

    @Override public Exception getException() {
        synchronized (lock) { return exception; }
    }

    public void setResult(Object value) {
        if (!trySetResult(value)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object value) { return finish(value, null, false); }

    public boolean trySetException(Exception e) { return finish(null, e, false); }

    public boolean trySetCanceled() { return finish(null, null, true); }

    private boolean finish(Object value, Exception e, boolean cancel) {
        ArrayList<Object[]> run;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Object[] w : run) fire(w);
        return true;
    }

    private void fire(Object[] w) {
        int state = canceled ? 3 : exception != null ? 2 : 1;
        int wanted = (Integer) w[1];
        if (wanted == 0 || wanted == state) ((Executor) w[0]).execute((Runnable) w[2]);
    }

    private void on(Executor executor, int state, Runnable r) {
        Object[] w = {executor, state, r};
        synchronized (lock) {
            if (!complete) { waiting.add(w); return; }
        }
        fire(w);
    }

    public TaskImpl addOnSuccessListener(Executor executor, SuccessListener l) {
        on(executor, 1, () -> l.onSuccess(result));
        return this;
    }

    public TaskImpl addOnFailureListener(Executor executor, FailureListener l) {
        on(executor, 2, new DispatchRunnable(18, new ListenerCompletion(lock, l, null), this, false));
        return this;
    }

    public TaskImpl addOnCanceledListener(Executor executor, CanceledListener l) {
        on(executor, 3, l::onCanceled);
        return this;
    }

    public TaskImpl addOnCompleteListener(Executor executor, CompleteListener l) {
        on(executor, 0, () -> l.onComplete(this));
        return this;
    }

    // The continuation returns a task whose outcome becomes the outcome of the returned task.
    public TaskImpl continueWithTask(Executor executor, TaskContinuation c) {
        ContinuationCompletion completion = new ContinuationCompletion(c, new p2.n_2());
        on(executor, 0, new DispatchRunnable(17, completion, this, false));
        return completion.resultTask;
    }

    public TaskImpl continueWith(Executor executor, TaskContinuation c) {
        return continueWithTask(executor, t -> A.p_2.n(c.then(t)));
    }

    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation c) {
        ListenerCompletion completion = new ListenerCompletion(c, null, new p2.n_2());
        on(executor, 1, new DispatchRunnable(19, completion, this, false));
        addOnFailureListener(executor, completion);
        addOnCanceledListener(executor, completion);
        return completion.resultTask;
    }
}
