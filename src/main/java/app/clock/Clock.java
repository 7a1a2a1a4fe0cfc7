package app.clock;

import android.os.SystemClock;

public final class Clock {
    /**
     * Only 0 selects time since boot; any other value, negatives included, selects the wall clock.
     */
    public final int clockType;

    public Clock(int clockType) {
        this.clockType = clockType;
    }

    // Type 0 reads the time since boot, every other type reads the wall clock.
    public final long readTime() {
        switch (clockType) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
