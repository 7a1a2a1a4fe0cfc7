// Stand-in for Play services Continuation (stored short name e).
package p2;

public interface a_2 extends tasks.TaskContinuation {
    Object e(n_2 task);

    @Override default Object then(tasks.Task task) { return e((n_2) task); }
}
