// Stand-in for Play services TaskCompletionSource.
package taskapi;

public class TaskCompletionSource {
    public final p2.n_2 task = new p2.n_2();

    public boolean trySetResult(Object result) { return task.trySetResult(result); }

    public boolean trySetException(Exception e) { return task.trySetException(e); }
}
