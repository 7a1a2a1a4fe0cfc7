package bootdb

import app.db.bootstrap.DatabaseBootstrap
import dao.BootDao

/**
 * bootDao is a getter, so each read fetches DatabaseBootstrap.dao again rather than caching it.
 */
object BootStore {
    /** The DAO DatabaseBootstrap builds. */
    val bootDao: BootDao get() = DatabaseBootstrap.dao
}
