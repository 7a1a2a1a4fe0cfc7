// Stand-in for Play services SuccessContinuation.
package tasks;

public interface SuccessContinuation {
    TaskImpl then(Object result) throws Exception;
}
