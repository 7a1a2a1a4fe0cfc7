// Stand-in for Firebase Performance's TraceMetric proto and its builder.
package perfmetrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<Object> perfSessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> mutableCustomAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addAllPerfSessions(TraceMetric metric, List sessions) {
        metric.perfSessions.addAll(sessions);
    }

    // The instance is this builder's own until build() hands it out, so copyOnWrite has nothing to copy.
    public static class Builder {
        public Object instance = new TraceMetric();

        public void copyOnWrite() {
        }

        public void setName(String name) {
            ((TraceMetric) instance).name = name;
        }

        public void setClientStartTimeUs(long micros) {
            ((TraceMetric) instance).clientStartTimeUs = micros;
        }

        public void setDurationUs(long micros) {
            ((TraceMetric) instance).durationUs = micros;
        }

        public void putCounters(String name, long count) {
            ((TraceMetric) instance).counters.put(name, count);
        }

        public void addSubtraces(TraceMetric subtrace) {
            ((TraceMetric) instance).subtraces.add(subtrace);
        }

        /**
         * The builder keeps its instance after build, so later setter calls change the message
         * already handed out, unlike protobuf-lite, which copies on the next write.
         */
        public Object build() {
            return instance;
        }
    }
}
