// Stand-in for Firebase Performance's Counter.
package counters;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public String name;
    public final AtomicLong count = new AtomicLong();
}
