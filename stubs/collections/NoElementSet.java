// Stand-in for Kotlin's EmptySet.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public class NoElementSet {
    public static final Set INSTANCE = SetsKt.emptySet();
}
