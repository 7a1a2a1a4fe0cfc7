// Stand-in for AndroidX RequestExecutor's reply runnable: kind 4 hands value to the completion.
package results;

import androidx.core.util.Consumer;

public class TaskResult implements Runnable {
    private final Consumer completion;
    private final int kind;
    private final Object value;

    public TaskResult(Consumer completion, int kind, Object value) {
        this.completion = completion;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 4) {
            completion.accept(value);
        }
    }
}
