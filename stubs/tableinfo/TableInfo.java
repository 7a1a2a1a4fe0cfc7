// Stand-in for Room's TableInfo: indices are compared only when both sides could read them.
package tableinfo;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record TableInfo(Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
    @Override
    public boolean equals(Object o) {
        return o instanceof TableInfo t && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys)
                && (indices == null || t.indices == null || indices.equals(t.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }
}
