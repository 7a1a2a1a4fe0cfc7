// Stand-in for androidx.sqlite SupportSQLiteOpenHelper.
package dbapi;

import dbimpl.SqliteDatabase;

public interface OpenHelper {
    SqliteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
