// Stand-in for Room's RoomOpenHelper: create/open through the schema delegate; with no identity hash kept, the schema is validated on every open.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import dbschema.SchemaDelegate;

public class RoomOpenHelper {
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }

    public int version;
    public DatabaseConfiguration config;
    public SchemaDelegate delegate;

    public void onCreate(FrameworkSQLiteDatabase db) {
        // Unlike Room, which also records the schema identity hash here, this only creates the
        // tables.
        delegate.createAllTables(db);
    }

    // No migrations are registered, so any version change fails.
    public void onUpgrade(FrameworkSQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion + ".");
    }

    public void onOpen(FrameworkSQLiteDatabase db) {
        ValidationResult result = delegate.validate(db);
        if (!result.isValid) {
            throw new IllegalStateException("The database schema does not match: " + result.expectedFoundMsg);
        }
        delegate.onOpen(db);
    }
}
