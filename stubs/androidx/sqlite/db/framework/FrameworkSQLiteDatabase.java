// Stand-in for androidx.sqlite FrameworkSQLiteDatabase: transactions and queries over Android's SQLiteDatabase.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class FrameworkSQLiteDatabase extends SupportSQLiteDatabase {
    public FrameworkSQLiteDatabase(SQLiteDatabase db) {
        super(db);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public Cursor query(SimpleSQLiteQuery query) {
        return db.rawQuery(query.sql, query.args);
    }

    public Cursor queryWithSignal(SimpleSQLiteQuery query, CancellationSignal signal) {
        return db.rawQuery(query.sql, query.args, signal);
    }
}
