// Stand-in for Glide's executor thread factory; DispatchRunnable's default kind is its thread body.
package threads;

public class PriorityThreadFactory {
    public boolean preventNetworkOperations;
    public UncaughtThrowableStrategy uncaughtThrowableStrategy;

    public interface UncaughtThrowableStrategy {
        void handle(Throwable t);
    }
}
