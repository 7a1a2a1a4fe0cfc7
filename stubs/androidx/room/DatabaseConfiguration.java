// Stand-in for Room's DatabaseConfiguration: what the database is built and opened with.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    public final Context context;
    public final String name; // database file name; null keeps it in memory
    public final Object sqliteOpenHelperFactory;
    public final List<Object> callbacks;
    public final Executor queryExecutor;
    public final int journalMode; // 3 write-ahead logging, 2 truncate
    public final List<Object> typeConverters;
    public final List<Object> autoMigrationSpecs;

    public DatabaseConfiguration(Context context, String name, Executor queryExecutor, RoomDatabase.MigrationContainer migrations,
            List<Object> callbacks, int journalMode, Set<Integer> migrationNotRequiredFrom,
            List<Object> typeConverters, List<Object> autoMigrationSpecs) {
        this.context = context;
        this.name = name;
        // Room takes the factory as an argument and keeps the migrations and
        // migrationNotRequiredFrom. This stub fixes the factory and drops both.
        this.sqliteOpenHelperFactory = new FrameworkSQLiteOpenHelper.Factory();
        this.callbacks = callbacks;
        this.queryExecutor = queryExecutor;
        this.journalMode = journalMode;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }
}
