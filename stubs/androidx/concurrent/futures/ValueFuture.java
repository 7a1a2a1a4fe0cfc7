// Stand-in for a typed ListenableFuture<V> (what ProcessCameraProvider.getInstance returns), so Kotlin's await knows V.
package androidx.concurrent.futures;

import java.util.concurrent.ExecutionException;

public class ValueFuture<V> extends futures.ResolvableFuture {
    @SuppressWarnings("unchecked")
    @Override
    public V get() throws InterruptedException, ExecutionException {
        return (V) super.get();
    }
}
