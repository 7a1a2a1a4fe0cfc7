/*
 * Runs DispatchRunnable directly for its task-continuation kinds 17, 18 and 19 and for its
 * thread-body kind 20. Source tasks are completed before dispatch, so run() finishes
 * synchronously. The helpers wire a continuation or a success callback to a fresh result task and
 * return that task for assertions.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import tasks.ContinuationCompletion;
import tasks.ExecutionFailure;
import tasks.ListenerCompletion;
import tasks.SuccessContinuation;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import threads.PriorityThreadFactory;

// Kind 0 (future callbacks) runs under FutureUtilsTest's addCallback cases.
public class DispatchRunnableTest {
    private final IOException io = new IOException("boom");

    private static TaskImpl done(Object value) {
        TaskImpl task = new p2.n_2();
        task.setResult(value);
        return task;
    }

    private static TaskImpl failed(Exception e) {
        TaskImpl task = new p2.n_2();
        task.setException(e);
        return task;
    }

    private static TaskImpl continueWith(TaskContinuation c, TaskImpl source) {
        ContinuationCompletion completion = new ContinuationCompletion(c, new p2.n_2());
        new DispatchRunnable(17, completion, source, false).run();
        return completion.resultTask;
    }

    private static TaskImpl onSuccess(SuccessContinuation c, TaskImpl source) {
        ListenerCompletion completion = new ListenerCompletion(c, null, new p2.n_2());
        new DispatchRunnable(19, completion, source, false).run();
        return completion.resultTask;
    }

    @Test
    public void kind17ResultFollowsTheContinuationsTaskOrItsFailure() {
        TaskImpl source = done("s");
        TaskImpl next = new p2.n_2();
        // The continuation returns a still-pending task. The result waits for it and takes its
        // value once it is set.
        TaskImpl result = continueWith(t -> t == source ? next : null, source);
        assertFalse(result.isComplete());
        next.setResult("n");
        assertEquals("n", result.getResult());

        // A failed or cancelled returned task passes its failure or cancellation on to the result.
        assertSame(io, continueWith(t -> failed(io), source).getException());
        TaskImpl cancelled = new p2.n_2();
        cancelled.trySetCanceled();
        assertTrue(continueWith(t -> cancelled, source).canceled);

        // A null returned task fails the result with a NullPointerException.
        Exception nullTask = continueWith(t -> null, source).getException();
        assertTrue(nullTask instanceof NullPointerException);
        assertEquals("Continuation returned null", nullTask.getMessage());
        // An ExecutionFailure is unwrapped only when its cause is an Exception.
        assertSame(io, continueWith(t -> { throw new ExecutionFailure(io); }, source).getException());
        ExecutionFailure withError = new ExecutionFailure(new Error());
        assertSame(withError, continueWith(t -> { throw withError; }, source).getException());
        assertSame(io, continueWith(t -> { throw io; }, source).getException());
    }

    @Test
    public void kind18HandsTheTaskFailureToTheListenerIfStillSet() {
        List<Exception> got = new ArrayList<>();
        // Kind 18 passes a failed task's exception to the listener.
        new DispatchRunnable(18, new ListenerCompletion(new Object(), got::add, null), failed(io), false).run();
        assertEquals(List.of(io), got);
        // With no listener set, nothing is called and nothing is thrown.
        new DispatchRunnable(18, new ListenerCompletion(new Object(), null, null), failed(io), false).run();
        try {
            // A successful task has no exception, and this path ends in a NullPointerException
            // before the listener is called, so got keeps a single entry.
            new DispatchRunnable(18, new ListenerCompletion(new Object(), got::add, null), done("s"), false).run();
            fail();
        } catch (NullPointerException expected) {
        }
        assertEquals(1, got.size());
    }

    @Test
    public void kind19ContinuesOnlyFromASuccess() {
        // The success value goes to the continuation; "s" becomes "s!".
        assertEquals("s!", onSuccess(r -> done(r + "!"), done("s")).getResult());
        assertSame(io, onSuccess(r -> failed(io), done("s")).getException());
        // An exception thrown by the continuation becomes the result's failure.
        assertSame(io, onSuccess(r -> { throw io; }, done("s")).getException());
        Exception nullTask = onSuccess(r -> null, done("s")).getException();
        assertTrue(nullTask instanceof NullPointerException);
        // A failed source reaches the result with its own exception, a cancelled one cancels it.
        assertSame(io, onSuccess(r -> done("x"), failed(io)).getException());
        TaskImpl cancelled = new p2.n_2();
        cancelled.trySetCanceled();
        TaskImpl result = onSuccess(r -> done("x"), cancelled);
        assertTrue(result.isComplete() && result.canceled);
    }

    // The default kind is the body of the thread factory's threads.
    @Test
    public void threadBodyRunsTheTaskAndHandsAThrowableToTheStrategy() {
        PriorityThreadFactory factory = new PriorityThreadFactory();
        List<Throwable> handled = new ArrayList<>();
        factory.uncaughtThrowableStrategy = handled::add;
        List<String> ran = new ArrayList<>();
        // A normal return simply runs the task once.
        new DispatchRunnable(20, factory, (Runnable) () -> ran.add("r"), false).run();
        Error error = new Error();
        // A thrown Error is caught and handed to the factory's strategy instead of escaping run().
        new DispatchRunnable(20, factory, (Runnable) () -> {
            throw error;
        }, false).run();
        assertEquals(List.of("r"), ran);
        assertEquals(List.of(error), handled);
    }
}
