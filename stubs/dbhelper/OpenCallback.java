// Stand-in for Room's RoomOpenHelper: create/open through the schema delegate; with no identity hash kept, the schema is validated on every open.
package dbhelper;

import dbcore.DatabaseConfig;
import dbimpl.SqliteDatabase;
import dbschema.SchemaDelegate;
import roomsupport.ValidationResult;

public class OpenCallback {
    public int version;
    public DatabaseConfig config;
    public SchemaDelegate delegate;

    public void onCreate(SqliteDatabase db) {
        delegate.createAllTables(db);
    }

    // No migrations are registered, so any version change fails.
    public void onUpgrade(SqliteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion + ".");
    }

    public void onOpen(SqliteDatabase db) {
        ValidationResult result = delegate.validate(db);
        if (!result.isValid) {
            throw new IllegalStateException("The database schema does not match: " + result.expectedFoundMsg);
        }
        delegate.onOpen(db);
    }
}
