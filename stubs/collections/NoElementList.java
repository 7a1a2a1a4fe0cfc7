// Stand-in for Kotlin's EmptyList.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class NoElementList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
