// Stand-in for androidx.sqlite FrameworkSQLiteDatabase: the same handle as sqlite.SqliteDatabase.
package dbimpl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import dbapi.SqlQuery;

public class SqliteDatabase extends sqlite.SqliteDatabase {
    public SqliteDatabase(SQLiteDatabase db) {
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

    public Cursor query(SqlQuery query) {
        return db.rawQuery(query.sql, query.args);
    }

    public Cursor queryWithSignal(SqlQuery query, CancellationSignal signal) {
        return db.rawQuery(query.sql, query.args, signal);
    }
}
