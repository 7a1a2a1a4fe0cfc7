// Stand-in for Play services Task (stored short names: i isSuccessful, g getResult, f getException, c/d/j listeners and continuations).
package p2;

import java.util.concurrent.Executor;
import tasks.SuccessListener;

public class n_2 extends taskapi.PendingTask {
    public boolean i() { return isSuccessful(); }

    public Object g() { return getResult(); }

    public Exception f() { return getException(); }

    public Object c(Executor executor, SuccessListener l) { return addOnSuccessListener(executor, l); }

    public n_2 d(Executor executor, a_2 continuation) { return (n_2) continueWith(executor, continuation); }

    public n_2 j(Executor executor, g_2 continuation) { return (n_2) onSuccessTask(executor, continuation); }
}
