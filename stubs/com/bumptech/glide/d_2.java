// Stand-in: com.bumptech.glide.d_2, a stored short name with several roles; here the WindowInsetsControllerCompat base.
package com.bumptech.glide;

public abstract class d_2 {
    // Kotlin Int.toDuration(unit): the raw Duration value (nanoseconds shifted left by one, or milliseconds
    // shifted left by one plus one when out of the nanosecond range).
    public static long v(int value, kotlin.time.DurationUnit unit) {
        java.util.concurrent.TimeUnit timeUnit = java.util.concurrent.TimeUnit.valueOf(unit.name());
        long nanos = timeUnit.toNanos(value);
        return Math.abs(nanos) < 4611686018427000000L ? nanos << 1 : (timeUnit.toMillis(value) << 1) + 1;
    }

    // Hides the system bars.
    public abstract void k();

    // Shows hidden bars transiently on swipe.
    public abstract void s();
}
