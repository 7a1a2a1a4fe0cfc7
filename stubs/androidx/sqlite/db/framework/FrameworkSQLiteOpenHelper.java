// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper: Android's SQLiteOpenHelper driving a RoomOpenHelper.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    // The default open-helper factory a configuration carries; AppDatabase_Impl builds the helper itself.
    public static final class Factory {
    }

    private final SQLiteOpenHelper helper;
    private FrameworkSQLiteDatabase handle;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback) {
        // onDowngrade is not overridden here. A lower version therefore fails with the
        // SQLiteException that Android's SQLiteOpenHelper throws by default, instead of reaching
        // the callback as in androidx.sqlite.
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized FrameworkSQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (handle == null || handle.db != db) {
            handle = new FrameworkSQLiteDatabase(db);
        }
        return handle;
    }

    // Opens (creating or upgrading) the database on first use.
    @Override
    public FrameworkSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
