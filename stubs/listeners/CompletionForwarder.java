// Stand-in for Play services' completion forwarder: kind 2 copies a task's outcome into a completion source.
package listeners;

import taskapi.TaskCompletionSource;
import tasks.CompleteListener;
import tasks.Task;

public final class CompletionForwarder implements CompleteListener {
    public final TaskCompletionSource source;

    public CompletionForwarder(TaskCompletionSource source, int kind) {
        this.source = source;
    }

    @Override public void onComplete(Task task) {
        if (task.canceled) source.task.trySetCanceled();
        else if (task.isSuccessful()) source.trySetResult(task.getResult());
        else source.trySetException(task.getException());
    }
}
