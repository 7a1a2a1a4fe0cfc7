// Stand-in for emoji2's font-request metadata loader (stored short names q_2, V = lock, X = executor).
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class q_2 implements j_2 {
    public final Object V = new Object();
    public Executor X;

    @Override
    public void a(l_2 callback) {
        Executor executor;
        synchronized (V) {
            executor = X;
        }
        // No font fetcher or emoji metadata parser is part of this app: the load fails on the executor.
        executor.execute(() -> callback.onFailed(new UnsupportedOperationException("emoji font loading")));
    }
}
