// Stand-in for Play services TaskCompletionSource (stored short names: a the task, b trySetResult).
package p2;

public class h_2 extends taskapi.TaskCompletionSource {
    public final n_2 a = task;

    public boolean b(Object result) { return trySetResult(result); }
}
