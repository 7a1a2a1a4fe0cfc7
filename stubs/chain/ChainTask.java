// Stand-in for a library chained task: proceed runs the step that follows.
package chain;

public class ChainTask {
    public final Runnable next;

    public ChainTask(Runnable next) {
        this.next = next;
    }

    public void proceed() {
        next.run();
    }
}
