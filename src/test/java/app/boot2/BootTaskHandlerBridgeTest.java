/*
 * Exercises BootTaskHandler in the roles its constructor and kind select. The TextView constructor
 * rejects null with a named message. As a completion listener, it resumes, fails or cancels a
 * suspended coroutine the way a task await does. As a flow, kind 13 reads a state flow while kind
 * 0 runs a block on a SafeCollector. As a future adapter, it attaches a completer only once and
 * labels the future. As a function, it wraps the target's result in a finished future. The helpers
 * run each suspending call under runBlocking, keeping it on the test thread.
 */
package app.boot2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.TextView;
import futures.Completer;
import flow.FlowCollector;
import flow.StateFlow;
import flowinternal.SafeCollector;
import futures.FutureChain;
import futures.ListFuture;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationKt;
import app.executor.ListenableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.TaskImpl;

// BootTaskHandler's coroutine, flow and future roles.
@RunWith(RobolectricTestRunner.class)
public class BootTaskHandlerBridgeTest {
    @Test
    public void aNullTextViewIsRefusedByName() {
        try {
            // Null must throw NullPointerException with the parameter named; reaching fail means
            // no exception was thrown.
            new BootTaskHandler((TextView) null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("textView cannot be null", e.getMessage());
        }
    }

    /**
     * Set from inside await's suspend block so the cancel case can check the continuation itself,
     * not just the exception.
     */
    private kotlinx.coroutines.CancellableContinuation<?> joined;

    // As Task.await() joins a task: the handler listens for completion and resumes the coroutine.
    private Object await(TaskImpl task) throws Exception {
        // Cleared first so a continuation left over from an earlier await can't satisfy the cancel
        // assertion.
        joined = null;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) ->
                CancellableContinuationKt.suspendCancellableCoroutine(c -> {
                    // Runnable::run runs the listener on whatever thread delivers completion, with
                    // no executor hop.
                    task.addOnCompleteListener(Runnable::run, new BootTaskHandler(0, c));
                    joined = c; // only once the listener returned
                    return Unit.INSTANCE;
                }, k));
    }

    @Test
    public void aFinishedTaskResumesFailsOrCancelsTheContinuation() throws Exception {
        TaskImpl task = new p2.n_2();
        task.setResult("v");
        // A task already holding a result resumes the coroutine with that value, which await
        // returns.
        assertEquals("v", await(task));
        task = new p2.n_2();
        task.setException(new IOException("boom"));
        try {
            // The task's IOException comes out of runBlocking as itself, with its message intact.
            await(task);
            fail();
        } catch (IOException e) {
            assertEquals("boom", e.getMessage());
        }
        task = new p2.n_2();
        // A cancelled task cancels the continuation; runBlocking reports it as
        // CancellationException, and joined shows the continuation ended cancelled.
        task.trySetCanceled();
        try {
            await(task);
            fail();
        } catch (CancellationException expected) {
            assertTrue(joined.isCancelled());
        }
    }

    /**
     * Runs the handler's collect under runBlocking and returns that coroutine's context, so the
     * test can compare it with the context a SafeCollector records.
     */
    private static CoroutineContext collect(BootTaskHandler flow, FlowCollector collector) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> {
            flow.collect(collector, (Continuation) k);
            return k.getContext();
        });
    }

    @Test
    public void kind13ReadsItsStateFlowOtherKindsRunTheBlockOnASafeCollector() throws Exception {
        // An empty collector: the test only checks which collector object reaches collect and
        // never emits into it.
        FlowCollector collector = new FlowCollector() {
        };
        List<Object> got = new ArrayList<>();
        // Kind 13 wraps a StateFlow with stubbed value and collect; its collect records the
        // collector it receives.
        BootTaskHandler state = new BootTaskHandler(13, new StateFlow() {
            @Override
            public Object getValue() {
                return "v";
            }

            @Override
            public Object collect(FlowCollector c, Continuation<? super Unit> k) {
                got.add(c);
                return Unit.INSTANCE;
            }
        });
        assertEquals("v", state.getValue());
        collect(state, collector);
        // The state flow received the original collector, not a wrapper.
        assertEquals(List.of(collector), got);

        // The block records its collector and returns Unit; ArrayList.add always returns true, so
        // the null branch never runs.
        Function2<FlowCollector, Continuation<? super Unit>, Object> block = (c, k) -> got.add(c) ? Unit.INSTANCE : null;
        CoroutineContext context = collect(new BootTaskHandler(0, block), collector);
        // Kind 0 handed the block a SafeCollector rather than the raw collector; it carries the
        // caller's collector and the collecting coroutine's context.
        SafeCollector safe = (SafeCollector) got.get(1);
        assertSame(collector, safe.getCollector());
        assertSame(context, safe.getCollectContext());
    }

    /**
     * A second attach must throw IllegalStateException with this message; an attach that succeeds
     * reaches fail.
     */
    private static void assertRefusedTwice(BootTaskHandler handler) {
        try {
            handler.attachCompleter(new Completer());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("The result can only set once!", e.getMessage());
        }
    }

    @Test
    public void aCompleterAttachesOnceAndLabelsItsFuture() {
        FutureChain chain = new FutureChain(); // attaches its completer through FutureAdapter
        Completer first = (Completer) chain.completer;
        // The chain's constructor already attached a completer, so a kind 2 handler over the same
        // chain is refused and the first completer stays in place.
        BootTaskHandler again = new BootTaskHandler(2, chain);
        assertRefusedTwice(again);
        assertSame(first, chain.completer);
        // Clearing the field lets the next attach succeed, and that attach returns a label made of
        // the class name and the chain's toString.
        chain.completer = null;
        assertEquals("FutureChain[" + chain + "]", again.attachCompleter(first));

        ListFuture list = new ListFuture();
        // For kind 3 the label wraps the handler's own toString, the completer is stored as
        // resultCompleter, and a second attach is refused.
        BootTaskHandler handler = new BootTaskHandler(3, list);
        assertEquals("ListFuture[" + handler + "]", handler.attachCompleter(first));
        assertSame(first, list.resultCompleter);
        assertRefusedTwice(handler);
    }

    @Test
    public void applyGivesADoneFutureOfTheTargetsValue() throws Exception {
        // Kind 0 over a value function: apply runs the function at once and returns an already
        // completed future holding a!.
        ListenableFuture future = new BootTaskHandler(0, (archutil.ValueFunction) in -> in + "!").apply("a");
        assertTrue(future.isDone());
        assertEquals("a!", future.get());
    }
}
