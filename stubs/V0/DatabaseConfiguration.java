// Stand-in for Room's DatabaseConfiguration (stored short names e/g/f_2/j/k kept).
package V0;

import android.content.Context;

import dbcore.DatabaseConfig;
import dbimpl.SqliteOpenHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class DatabaseConfiguration extends DatabaseConfig {
    public final List<Object> e; // callbacks
    public final Executor g; // query executor
    public final int f_2; // journal mode: 3 write-ahead logging, 2 truncate
    public final List<Object> j; // type converters
    public final List<Object> k; // auto-migration specs

    public DatabaseConfiguration(Context context, String name, Executor queryExecutor, MigrationContainer migrations,
            List<Object> callbacks, int journalMode, Set<Integer> migrationNotRequiredFrom,
            List<Object> typeConverters, List<Object> autoMigrationSpecs) {
        super(context, name, new SqliteOpenHelper.Factory());
        e = callbacks;
        g = queryExecutor;
        f_2 = journalMode;
        j = typeConverters;
        k = autoMigrationSpecs;
    }
}
