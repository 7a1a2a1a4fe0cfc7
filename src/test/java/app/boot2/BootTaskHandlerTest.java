package app.boot2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import roomsupport.ValidationResult;
import sqlite.SqliteDatabase;

@RunWith(RobolectricTestRunner.class)
public class BootTaskHandlerTest {
    private static ValidationResult validate(String... sql) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        for (String s : sql) {
            db.execSQL(s);
        }
        try {
            return BootTaskHandler.validateBootSchema(new SqliteDatabase(db));
        } finally {
            db.close();
        }
    }

    private static void assertRejected(ValidationResult result) {
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("Boot(top.draverex.mirror.db.Boot).\n Expected:\n"));
        assertTrue(result.expectedFoundMsg.contains("\n Found:\n"));
    }

    @Test
    public void acceptsTheBootTableAndRejectsAnyOther() {
        String boot = "CREATE TABLE `Boot` (`date` TEXT NOT NULL, `bootCount` INTEGER NOT NULL, PRIMARY KEY(`date`))";
        ValidationResult ok = validate(boot);
        assertTrue(ok.isValid);
        assertNull(ok.expectedFoundMsg);

        assertRejected(validate());
        assertRejected(validate("CREATE TABLE `Boot` (`date` TEXT NOT NULL, `bootCount` TEXT NOT NULL, PRIMARY KEY(`date`))"));
        assertRejected(validate(boot, "CREATE INDEX i ON `Boot` (`bootCount`)"));
        assertRejected(validate("CREATE TABLE Day (d TEXT PRIMARY KEY)", "CREATE TABLE `Boot` (`date` TEXT NOT NULL"
                + " REFERENCES Day(d), `bootCount` INTEGER NOT NULL, PRIMARY KEY(`date`))"));
    }
}
