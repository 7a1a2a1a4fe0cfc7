// Stand-in for Glide's EngineJob: the finished resource and the requests still waiting for it.
package engine;

import request.ResourceCallback;

public class EngineJob {
    public final CallbackList callbacks = new CallbackList();
    public EngineResource engineResource;
    public Object dataSource;
    public boolean isLoadedFromAlternateCacheKey;
    public int pendingCallbacks;

    public synchronized void removeCallback(ResourceCallback callback) {
        // Unlike Glide, an emptied list does not cancel the job.
        callbacks.entries.remove(new CallbackEntry(callback, null));
    }

    public synchronized void decrementPendingCallbacks() {
        pendingCallbacks--;
    }

    public static class EngineResource {
        public int acquired;

        public synchronized void acquire() {
            acquired++;
        }
    }
}
