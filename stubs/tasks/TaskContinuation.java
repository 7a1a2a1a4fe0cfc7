// Stand-in for Play services Continuation (the task in, any result out).
package tasks;

public interface TaskContinuation {
    Object then(Task task) throws Exception;
}
