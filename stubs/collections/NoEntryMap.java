// Stand-in for Kotlin's EmptyMap.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public class NoEntryMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
