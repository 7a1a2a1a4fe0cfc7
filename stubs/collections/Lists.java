// Stand-in for Kotlin's List.getOrNull (index first).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class Lists {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
