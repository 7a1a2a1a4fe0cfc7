// Stand-in for Room's TableInfo: indices are compared only when both sides could read them.
package androidx.room.util;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record TableInfo(Map<String, TableInfo.Column> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
    // Columns compare by name, type affinity, not-null, key position and default.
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
            // Default values must match exactly here, whatever createdFrom says. Room relaxes this
            // check between entity-sourced and database-sourced columns and ignores surrounding
            // parentheses.
            return o instanceof Column c && name.equals(c.name) && affinity().equals(c.affinity())
                    && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition
                    && Objects.equals(defaultValue, c.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
        }
    }

    public record ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames) {
    }

    // A foreign-key mapping row, ordered by key id, then sequence.
    public record ForeignKeyWithSequence(int id, int sequence, String from, String to)
            implements Comparable<ForeignKeyWithSequence> {
        @Override
        public int compareTo(ForeignKeyWithSequence o) {
            return id != o.id ? Integer.compare(id, o.id) : Integer.compare(sequence, o.sequence);
        }
    }

    /**
     * Index names compare exactly here. Room treats any two index names that start with index_ as
     * equal.
     */
    public record Index(String name, boolean unique, List<String> columns, List<String> orders) {
    }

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
