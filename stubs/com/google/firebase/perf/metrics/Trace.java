// Stand-in for Firebase Performance's Trace (the fields its proto builder reads).
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Public fields replace the real Trace's private ones, and this stub has no start or stop.
 */
public class Trace {
    public String name;
    public Timer startTime;
    public Timer endTime;
    public final Map<String, counters.Counter> counterNameToCounterMap = new ConcurrentHashMap<>();
    public final List<Trace> subtraces = new ArrayList<>();
    public final List<sessions.PerfSession> sessions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public static class Timer {
        public long micros;

        public long getDurationMicros(Timer end) {
            return end.micros - micros;
        }
    }
}
