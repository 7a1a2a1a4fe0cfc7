// Stand-in for Play services Continuation under the name BootDataSource implements.
package tasks;

public interface TaskHandler extends TaskContinuation {
    Object handle(Task task);

    @Override default Object then(Task task) { return handle(task); }
}
