/*
 * Shares a time source and a scheduler as static instances, each built once.
 */
package app.clock;

import scheduling.Scheduler;
import timing.TimeSource;

public abstract class Clocks {
    public static final TimeSource wallClock = new TimeSource(7);
    public static final Scheduler scheduler = new Scheduler(8);
}
