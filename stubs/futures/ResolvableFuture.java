// Stand-in for AndroidX ResolvableFuture: a future completed from outside (set, setException, cancel).
package futures;

import app.concurrent.FutureUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResolvableFuture implements app.executor.ListenableFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        return FutureUtils.getUninterruptibly(future);
    }

    // Completes once; later calls return false. Listeners run after the lock is released.
    private boolean complete(Object value, Throwable failure, boolean cancel) {
        List<Runnable> pending;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            cancelled = cancel;
            notifyAll();
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        // A listener or executor that throws here stops the later listeners and escapes set, where
        // AndroidX catches and logs it.
        for (Runnable listener : pending) {
            listener.run();
        }
        return true;
    }

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    /**
     * A null failure is not rejected: the future completes with a null value, where AndroidX
     * throws NullPointerException.
     */
    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Nulls are not checked here, unlike AndroidX.
        Runnable post = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(post);
                return;
            }
        }
        post.run();
    }
}
