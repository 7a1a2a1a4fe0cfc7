package dao

import bootdb.BootItem
import androidx.sqlite.db.SimpleSQLiteQuery
import java.sql.Date
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import top.draverex.mirror.db.AppDatabase

/**
 * DAO of the Boot table (`date` TEXT primary key, `bootCount` INTEGER). Every call runs on the
 * database's query executor; "today" is the local date as BootDataSource stores it.
 */
class BootDao(private val db: AppDatabase) {

    suspend fun getTodayBootItem(): BootItem? = onExecutor {
        // The date is bound as a parameter, so the stored text must match yyyy-MM-dd exactly.
        db.query(SimpleSQLiteQuery("SELECT `date`, `bootCount` FROM `Boot` WHERE `date` = ?", today()), null).use {
            // No row for today gives null, not an item with count zero.
            if (it.moveToFirst()) BootItem(it.getString(0), it.getInt(1)) else null
        }
    }

    suspend fun updateBootItem(item: BootItem) =
        write("UPDATE `Boot` SET `bootCount` = ? WHERE `date` = ?", item.count, item.date)

    suspend fun insertBootItem(item: BootItem) =
        write("INSERT INTO `Boot` (`date`, `bootCount`) VALUES (?, ?)", item.date, item.count)

    /** Rows dated on or after date(today, modifier), e.g. modifier "-7 day". */
    suspend fun countBootsSince(modifier: String): Int = onExecutor {
        // SQLite's date applies the modifier to today; the comparison is on text, which orders
        // right only because both sides are yyyy-MM-dd.
        db.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM `Boot` WHERE `date` >= date(?, ?)", today(), modifier), null).use {
            // COUNT always returns one row; 0 covers an empty cursor.
            if (it.moveToFirst()) it.getInt(0) else 0
        }
    }

    private suspend fun write(sql: String, vararg args: Any) = onExecutor {
        db.assertNotMainThread()
        val handle = db.getOpenHelper().writableDatabase
        handle.beginTransaction()
        try {
            handle.execSQL(sql, args)
            // Without this mark, ending the transaction rolls it back, which is also what happens
            // when execSQL throws.
            handle.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private suspend fun <T> onExecutor(block: () -> T): T =
        withContext(db.internalQueryExecutor.asCoroutineDispatcher()) { block() }

    /**
     * java.sql.Date prints yyyy-MM-dd in the default time zone, so today follows the device zone.
     */
    private fun today() = Date(System.currentTimeMillis()).toString()
}
