// Stand-in for datatransport's SQLite event store: events, dropped-event counts and the metrics upload time.
package U1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public class j_2 extends SQLiteOpenHelper implements c, d_2 {
    public final app.clock.Clock T = new app.clock.Clock(1);
    public final Config V = new Config();

    public static class Config {
        // Event clean-up age: seven days.
        public long d = 7 * 24 * 3600_000L;
    }

    /**
     * This stub is itself the open helper, with a three-table schema; in datatransport a separate
     * SchemaManager opens the database and SQLiteEventStore wraps it.
     */
    public j_2(Context context) {
        super(context, "transport_events.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {T.readTime()});
    }

    /**
     * Does nothing on a version change in this stub, whereas datatransport's schema manager runs
     * migrations between schema versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase c() {
        return getWritableDatabase();
    }

    public static Object t(Cursor cursor, h_2 function) {
        try {
            return function.apply_2(cursor);
        } finally {
            cursor.close();
        }
    }

    // Runs the function on the database in one transaction.
    public Object h(h_2 function) {
        SQLiteDatabase db = c();
        db.beginTransaction();
        try {
            Object result = function.apply_2(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // Adds count to the dropped events of this log source and reason.
    public void m(long count, Q1.c reason, String logSource) {
        SQLiteDatabase db = c();
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.ordinal());
        if (update.executeUpdateDelete() == 0) {
            ContentValues row = new ContentValues();
            row.put("log_source", logSource);
            row.put("reason", reason.ordinal());
            row.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, row);
        }
    }
}
