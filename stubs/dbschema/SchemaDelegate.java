// Stand-in for Room's generated open delegate of AppDatabase (kind 21: the Boot table).
package dbschema;

import app.boot2.BootTaskHandler;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.room.RoomOpenHelper.ValidationResult;
import top.draverex.mirror.db.AppDatabase;

public class SchemaDelegate {
    public final AppDatabase database;

    public SchemaDelegate(int kind, AppDatabase database) {
        this.database = database;
    }

    public void createAllTables(FrameworkSQLiteDatabase db) {
        // Only Boot; Room's generated code also creates room_master_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Boot` (`date` TEXT NOT NULL, `bootCount` INTEGER NOT NULL, PRIMARY KEY(`date`))", new Object[0]);
    }

    public ValidationResult validate(FrameworkSQLiteDatabase db) {
        return BootTaskHandler.validateBootSchema(db);
    }

    public void onOpen(FrameworkSQLiteDatabase db) {
        database.database = db;
        // Database callbacks are not supported: the list must be empty.
        if (database.callbacks != null) {
            BootTaskHandler.requireEmpty(database.callbacks);
        }
    }
}
