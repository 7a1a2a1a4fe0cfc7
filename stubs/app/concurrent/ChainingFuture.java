// Stand-in for CameraX ChainingListenableFuture: applies function to input's value and follows the future it returns.
package app.concurrent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import futures.AsyncFunction;
import futures.FutureChain;

import app.executor.ListenableFuture;

public class ChainingFuture extends FutureChain implements Runnable {
    private final AsyncFunction function;
    private final ListenableFuture input;
    public ListenableFuture outputFuture;

    public ChainingFuture(AsyncFunction function, ListenableFuture input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public void run() {
        ListenableFuture output;
        try {
            output = function.apply(FutureUtils.getUninterruptibly(input));
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            completer.setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            completer.setException(e);
            return;
        }
        outputFuture = output;
        // DispatchRunnable kind 1 completes this chain from the output and clears outputFuture.
        output.addListener(new DispatchRunnable(output, 1, this), com.bumptech.glide.c.g());
    }
}
