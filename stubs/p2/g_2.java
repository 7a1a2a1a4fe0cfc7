// Stand-in for Play services SuccessContinuation (stored short name N).
package p2;

public interface g_2 extends tasks.SuccessContinuation {
    n_2 N(Object result);

    @Override default tasks.TaskImpl then(Object result) { return N(result); }
}
