// Stand-in for an immutable set.
package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ImmutableSet {
    private final Set<Object> items;

    public ImmutableSet(Object... items) { this.items = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(items))); }

    public boolean contains(Object o) { return items.contains(o); }
}
