// Stand-in for the measurement flag holder: each flag with its default, and the list refreshed together.
package app.measurement;

import java.util.Arrays;
import java.util.List;

public class Flags {
    public static final CachedFlag STRING_FLAG = new CachedFlag("measurement.test.string_flag", "", null);
    public static final CachedFlag LONG_FLAG = new CachedFlag("measurement.test.long_flag", 0L, null);
    public static final CachedFlag INT_FLAG = new CachedFlag("measurement.test.int_flag", 0, null);
    public static final CachedFlag DOUBLE_FLAG = new CachedFlag("measurement.test.double_flag", 0.0, null);
    public static final CachedFlag TRIGGERS_AVAILABLE = new CachedFlag("measurement.triggers_available", true, null);
    public static final List<CachedFlag> ALL = Arrays.asList(STRING_FLAG, LONG_FLAG, INT_FLAG, DOUBLE_FLAG, TRIGGERS_AVAILABLE);
}
