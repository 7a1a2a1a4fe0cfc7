// Stand-in for Glide's SingleRequest: keeps the resource its job delivers.
package request;

public class SingleRequest implements ResourceCallback {
    public final StateVerifier stateVerifier = new StateVerifier();
    public final Object requestLock = new Object();
    public Object resource;

    /**
     * Unlike Glide's SingleRequest, this only stores the resource, and no target is told.
     */
    @Override
    public void onResourceReady(Object resource, Object dataSource, boolean isLoadedFromAlternateCacheKey) {
        this.resource = resource;
    }

    public static class StateVerifier {
        public volatile boolean isReleased;

        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
