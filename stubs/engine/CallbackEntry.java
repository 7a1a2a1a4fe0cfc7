// Stand-in for Glide's EngineJob.ResourceCallbackAndExecutor: entries are equal when their callbacks are.
package engine;

import java.util.concurrent.Executor;

import request.ResourceCallback;

public class CallbackEntry {
    public final ResourceCallback callback;

    public CallbackEntry(ResourceCallback callback, Executor executor) {
        // Executor dropped; Glide keeps it.
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry e && callback.equals(e.callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
