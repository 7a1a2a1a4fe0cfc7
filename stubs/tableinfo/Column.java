// Stand-in for Room's TableInfo.Column: columns compare by name, type affinity, not-null, key position and default.
package tableinfo;

import java.util.Locale;
import java.util.Objects;

public record Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
        int createdFrom) {
    // SQLite's affinity rules for a declared type.
    public String affinity() {
        String t = type == null ? "" : type.toUpperCase(Locale.US);
        if (t.contains("INT")) return "INTEGER";
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
        if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Column c && name.equals(c.name) && affinity().equals(c.affinity())
                && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition
                && Objects.equals(defaultValue, c.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
    }
}
