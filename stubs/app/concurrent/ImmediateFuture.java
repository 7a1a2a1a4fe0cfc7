// Stand-in for CameraX ImmediateFuture: kind 0 succeeds with value, any other kind fails with value as the cause.
package app.concurrent;

import futures.ResolvableFuture;

public class ImmediateFuture extends ResolvableFuture {
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(0, null);

    public ImmediateFuture(int kind, Object value) {
        if (kind == 0) {
            set(value);
        } else {
            setException((Throwable) value);
        }
    }
}
