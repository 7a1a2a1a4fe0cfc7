/*
 * Tests FutureUtils helpers on ResolvableFuture: getDone, immediate futures, getUninterruptibly
 * under interruption, wrapFuture, and addCallback passing results into a Completer. Futures are
 * completed by hand, and a ListenerExecutor carries the callbacks. The failure helper pulls the
 * cause out of the ExecutionException that getDone throws for a failed future.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import executors.ListenerExecutor;
import futures.Completer;
import futures.ResolvableFuture;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class FutureUtilsTest {
    /**
     * Returns the cause of a failed, done future. A successful future fails the test with an
     * AssertionError.
     */
    private static Throwable failure(ResolvableFuture future) {
        try {
            FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("not failed");
    }

    @Test
    public void getDoneRejectsAnUnfinishedFutureAndImmediateFuturesAreDone() throws Exception {
        // getDone does not wait. A pending future raises IllegalStateException with the future's
        // text in the message.
        ResolvableFuture pending = new ResolvableFuture();
        try {
            FutureUtils.getDone(pending);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Future was expected to be done, " + pending, e.getMessage());
        }
        // immediateFuture(null) returns a shared constant rather than a new object.
        assertSame(ImmediateFuture.NULL_FUTURE, FutureUtils.immediateFuture(null));
        assertEquals("x", FutureUtils.getDone(FutureUtils.immediateFuture("x")));

        ImmediateScheduledFuture scheduled = new ImmediateScheduledFuture(0, "now");
        assertEquals("now", FutureUtils.getDone(scheduled));
        // An immediate scheduled future has no delay left. Compared with another one of delay 0,
        // compareTo gives -1.
        assertEquals(0L, scheduled.getDelay(TimeUnit.SECONDS));
        assertEquals(-1, scheduled.compareTo(new ImmediateScheduledFuture(0, "later")));
    }

    // The interrupt that arrives while waiting is kept for the caller, on success and on failure.
    @Test
    public void getUninterruptiblyWaitsThroughAnInterruptAndRestoresIt() throws Exception {
        for (boolean fails : new boolean[]{false, true}) {
            ResolvableFuture future = new ResolvableFuture();
            // waiter is this thread. The helper thread spins until this thread is blocked waiting,
            // then completes the future.
            Thread waiter = Thread.currentThread();
            IOException error = new IOException("boom");
            new Thread(() -> {
                while (waiter.getState() != Thread.State.WAITING) {
                    Thread.yield();
                }
                if (fails) {
                    future.setException(error);
                } else {
                    future.set("v");
                }
            }).start();
            // The interrupt is raised before the call, so getUninterruptibly starts with the flag
            // set and has to keep waiting.
            waiter.interrupt();
            try {
                assertEquals("v", FutureUtils.getUninterruptibly(future));
                assertFalse(fails);
            } catch (ExecutionException e) {
                assertSame(error, e.getCause());
            }
            // Thread.interrupted both checks and clears the flag, so the next pass of the loop
            // starts clean.
            assertTrue(Thread.interrupted());
        }
    }

    @Test
    public void wrapFutureFollowsTheSourceButDoesNotCancelIt() throws Exception {
        ResolvableFuture done = FutureUtils.immediateFuture("d");
        // A future that is already done comes back as it is.
        assertSame(done, FutureUtils.wrapFuture(done));

        ResolvableFuture source = new ResolvableFuture();
        ResolvableFuture wrapped = (ResolvableFuture) FutureUtils.wrapFuture(source);
        assertNotSame(source, wrapped);
        assertFalse(wrapped.isDone());
        source.set("v");
        assertEquals("v", FutureUtils.getDone(wrapped));

        source = new ResolvableFuture();
        wrapped = (ResolvableFuture) FutureUtils.wrapFuture(source);
        // Cancelling the wrapper leaves the source running.
        wrapped.cancel(true);
        assertFalse(source.isCancelled());
    }

    /**
     * Wires source to a new completer through addCallback on a ListenerExecutor. The
     * cancellationFuture is set up so the test can trigger the cancellation path.
     */
    private static Completer callback(boolean propagate, ResolvableFuture source) {
        Completer completer = new Completer();
        completer.cancellationFuture = new ResolvableFuture();
        FutureUtils.addCallback(propagate, source, completer, new ListenerExecutor());
        return completer;
    }

    @Test
    public void addCallbackPassesOnValueFailureAndCancellation() throws Exception {
        ResolvableFuture source = new ResolvableFuture();
        Completer completer = callback(false, source);
        source.set("v");
        assertEquals("v", FutureUtils.getDone(completer.future));

        IOException error = new IOException("boom");
        completer = callback(false, source = new ResolvableFuture());
        source.setException(error);
        assertSame(error, failure(completer.future));

        completer = callback(false, source = new ResolvableFuture());
        // A cancelled source fails the completer with a CancellationException.
        source.cancel(true);
        assertTrue(failure(completer.future) instanceof CancellationException);

        // Cancelling the completer's future reaches the source only when asked to.
        for (boolean propagate : new boolean[]{false, true}) {
            completer = callback(propagate, source = new ResolvableFuture());
            // Setting cancellationFuture triggers the check; the source is cancelled only when
            // propagate is true.
            completer.cancellationFuture.set(null);
            assertEquals(propagate, source.isCancelled());
        }
        // A fresh completer with no cancellationFuture assigned leaves the source pending.
        FutureUtils.addCallback(true, source = new ResolvableFuture(), new Completer(), new ListenerExecutor());
        assertFalse(source.isDone());
    }
}
