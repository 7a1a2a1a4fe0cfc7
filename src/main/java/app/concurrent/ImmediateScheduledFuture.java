/*
 * ImmediateFuture that also acts as a ScheduledFuture whose value is already present, so it
 * reports no remaining delay.
 */
package app.concurrent;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {
    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    public ImmediateScheduledFuture(int kind, Object value) {
        super(kind, value);
    }
}
