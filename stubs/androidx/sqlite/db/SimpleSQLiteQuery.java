// Stand-in for androidx.sqlite SimpleSQLiteQuery: SQL text with its bound arguments.
package androidx.sqlite.db;

public final class SimpleSQLiteQuery {
    public final String sql;
    public final String[] args;

    public SimpleSQLiteQuery(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
