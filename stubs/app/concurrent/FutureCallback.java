// Stand-in for Guava/CameraX FutureCallback (futures.FutureCallback is the same interface).
package app.concurrent;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
