// Stand-in for the analytics connector's reserved event names (not forwarded); this stand-in knows none.
package analytics;

import collect.ImmutableSet;

public final class AnalyticsEvents {
    public static final ImmutableSet reservedNames = new ImmutableSet();
}
