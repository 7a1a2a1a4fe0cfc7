// Stand-in for Glide's ResourceCallback.
package request;

public interface ResourceCallback {
    void onResourceReady(Object resource, Object dataSource, boolean isLoadedFromAlternateCacheKey);
}
