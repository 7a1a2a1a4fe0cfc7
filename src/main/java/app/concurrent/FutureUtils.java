/*
 * Static helpers for futures: a blocking read that keeps the caller's interrupt status, a variant
 * that insists the future is done, immediate futures for known values, and listener wiring.
 * addCallback and transform both register work on the source future through addListener, so the
 * downstream completer or ChainingFuture is fed only after the source completes, on the executor
 * given.
 */
package app.concurrent;

import actions.ActionRunnable;

import adapters.FutureAdapter;

import androidx.core.util.Preconditions;

import com.google.android.gms.internal.measurement.L1_2;

import common.DefaultExecutor;

import executors.ListenerExecutor;

import futures.AsyncFunction;
import futures.Completer;
import futures.ResolvableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.executor.ListenableFuture;

public abstract class FutureUtils {
    public static final DefaultExecutor directExecutor = new DefaultExecutor(1);

    /**
     * checkState throws IllegalStateException for an unfinished future, so this read never blocks.
     */
    public static Object getDone(Future future) throws ExecutionException {
        boolean isDone = future.isDone();
        Preconditions.checkState(isDone, "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * An interrupt during get() is recorded and the wait retried. The interrupt flag is restored
     * before returning or rethrowing, so the caller still sees it. ExecutionException and other
     * throwables pass through unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable t) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // All null values share the single NULL_FUTURE instance.
        return value == null ? ImmediateFuture.NULL_FUTURE : new ImmediateFuture(0, value);
    }

    /**
     * A future that is already done is returned as is; others are wrapped through FutureAdapter
     * around a SwitchingCallback.
     */
    public static ListenableFuture wrapFuture(ListenableFuture future) {
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        return FutureAdapter.getFuture(new SwitchingCallback(0, future));
    }

    public static void addCallback(boolean propagateCancellation, ListenableFuture future, Completer completer, ListenerExecutor executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        L1_2 callback = new L1_2(completer);
        // A kind-0 DispatchRunnable delivers the outcome to the completer through the callback
        // wrapper once the future finishes.
        future.addListener(new DispatchRunnable(future, 0, callback), executor);
        // With propagation on, an ActionRunnable with tag 3 on the source future is attached to
        // the completer's cancellation future, when that future exists.
        if (propagateCancellation) {
            ActionRunnable cancelPropagation = new ActionRunnable(3, future);
            ListenerExecutor listenerExecutor = com.bumptech.glide.c.g();
            ResolvableFuture cancellationFuture = completer.cancellationFuture;
            if (cancellationFuture != null) {
                cancellationFuture.addListener(cancelPropagation, listenerExecutor);
            }
        }
    }

    /**
     * The ChainingFuture is itself the listener on the input, and it is returned to the caller as
     * the output.
     */
    public static ChainingFuture transform(ListenableFuture future, AsyncFunction function, Executor executor) {
        ChainingFuture chain = new ChainingFuture(function, future);
        future.addListener(chain, executor);
        return chain;
    }
}
