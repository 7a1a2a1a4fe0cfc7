// Stand-in for androidx.sqlite SupportSQLiteQuery: SQL text with its bound arguments.
package dbapi;

public final class SqlQuery {
    public final String sql;
    public final String[] args;

    public SqlQuery(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
