/*
 * Builds the app's Room database by hand and exposes one DAO from it as dao, computed when the
 * object is first initialized. It assembles a DatabaseConfiguration, loads the generated
 * implementation of AppDatabase by reflection, then configures that instance in a chain: open
 * helper, auto migration specs, journal mode, executors and type converters. Each step passes the
 * same database along, and the open helper must exist before later steps read it. Any mismatch
 * between what the database requires and what the configuration supplies throws before the DAO is
 * returned.
 */
package app.db.bootstrap

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.AutoClosingRoomOpenHelper
import androidx.room.SQLiteCopyOpenHelper
import androidx.room.TransactionExecutor
import android.app.ActivityManager
import android.content.Context
import app.boot.BootDataSource
import top.draverex.mirror.App
import top.draverex.mirror.db.AppDatabase
import java.util.BitSet

object DatabaseBootstrap {
    val dao = run {
        val context = App.appContext
        val databaseName = "m"

        if (databaseName.isBlank()) {
            throw IllegalArgumentException(
                "Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database," +
                        " use Room.inMemoryDatabaseBuilder",
            )
        }
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = RoomDatabase.MigrationContainer()
        val migrationNotRequiredFrom = LinkedHashSet<Int>()
        // Passed as the configuration's query executor; the same object is later installed as the
        // database's internal query executor.
        val executor = BootDataSource(8)
        // 3 turns on write-ahead logging further down; low-RAM devices and a missing manager get 2
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val journalMode = if (manager != null && !manager.isLowRamDevice) 3 else 2
        val config = DatabaseConfiguration(
            context,
            databaseName,
            executor,
            migrationContainer,
            callbacks,
            journalMode,
            migrationNotRequiredFrom,
            typeConverters,
            autoMigrationSpecs,
        )

        val klass = AppDatabase::class.java

        // Throws NullPointerException if the class has no package or no canonical name.
        val fullPackage = klass.`package`!!.name
        val name = klass.canonicalName!!
        // Strips the package and its dot: top.draverex.mirror.db.AppDatabase leaves AppDatabase,
        // giving AppDatabase_Impl; a nested Outer.Inner would give Outer_Inner_Impl.
        val postPackageName = if (fullPackage.isEmpty()) {
            name
        } else {
            name.substring(fullPackage.length + 1)
        }

        // the generated implementation is named <Name>_Impl in the same package
        val implementationName = postPackageName.replace('.', '_') + "_Impl"
        return@run try {
            val fullName =
                if (fullPackage.isEmpty()) implementationName else "$fullPackage.$implementationName"

            // Loads and initializes the class through AppDatabase's own class loader and needs a
            // no-argument constructor; each caught reflection failure is rethrown as a
            // RuntimeException naming AppDatabase.
            val aClass = Class.forName(fullName, true, klass.classLoader)

            aClass.getDeclaredConstructor().newInstance() as AppDatabase
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(
                "Cannot find implementation for ${
                    AppDatabase::class.java.canonicalName
                }. $implementationName does not exist"
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Cannot access the constructor ${
                    AppDatabase::class.java.canonicalName
                }"
            )
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to create an instance of ${
                    AppDatabase::class.java.canonicalName
                }"
            )
        }.also {

            // The open helper is built first because the unwrap and write-ahead logging steps
            // below read it through getOpenHelper.
            it.internalOpenHelper = it.createOpenHelper(
                config
            )
        }.let { database ->
            val specs = database.getMigrationSpecClasses()
            val usedIndices = BitSet()
            for (spec in specs) {

                // With findLast, when several configured specs fit one required class, the last
                // one wins; the list passed in above is empty, so any required spec ends in the
                // exception below.
                val index = config.autoMigrationSpecs.indices.findLast {
                    spec.isAssignableFrom(
                        config.autoMigrationSpecs[it].javaClass
                    )
                }.also {
                    // Marks the matched entry so the check after the loop can find configured
                    // specs that no requirement used.
                    if (it != null) usedIndices.set(it)
                }
                    ?: throw IllegalArgumentException(
                        "A required auto migration spec (${spec.canonicalName})" +
                                " is missing in the database configuration."
                    )
                database.autoMigrationSpecs.put(spec, config.autoMigrationSpecs[index])
            }

            // Throws at the first unused spec found from the end: with three specs where indices 0
            // and 2 matched, it stops at 1.
            for (i in config.autoMigrationSpecs.lastIndex downTo 0) {
                if (!usedIndices[i]) {

                    throw IllegalArgumentException(
                        "Unexpected auto migration specs found. " +
                                "Annotate AutoMigrationSpec implementation with " +
                                "@ProvidedAutoMigrationSpec annotation or remove this spec from " +
                                "the builder."
                    )
                }
            }
            database
        }.also { database ->
            val autoMigrations = database.getAutoMigrations(database.autoMigrationSpecs).iterator()

            // any auto migration is rejected
            if (autoMigrations.hasNext()) {
                com.google.android.material.datepicker.f.v(autoMigrations.next())
                throw NullPointerException()
            }
        }.also { database ->
            AppDatabase.unwrapOpenHelper(
                SQLiteCopyOpenHelper::class.java,
                database.getOpenHelper()
            )
            AppDatabase.unwrapOpenHelper(
                AutoClosingRoomOpenHelper::class.java,
                database.getOpenHelper()
            )
        }.also {
            // Reads the journal mode chosen above, after the open helper exists.
            val writeAheadLogging = config.journalMode == 3
            it.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLogging)
        }.also {
            it.callbacks = config.callbacks
            it.internalQueryExecutor = config.queryExecutor
            it.transactionRunner = TransactionExecutor()
            it.allowMainThreadQueries = false
        }.also { database ->
            val usedIndices = BitSet()
            // Each entry maps a class to the converter classes it requires; every required class
            // must match a configured converter instance, the last assignable one winning, which
            // is stored under the required class.
            for ((key, value) in database.getTypeConverters()) {

                for (clazz in value) {
                    val ind = config.typeConverters.indices.findLast { clazz.isAssignableFrom(config.typeConverters[it].javaClass) }
                        .also {
                            if (it != null) {
                                usedIndices.set(it)
                            }
                        }

                    if (ind == null) {
                        throw IllegalArgumentException(
                            "A required type converter (${clazz}) for " +
                                    "${key.canonicalName} is missing in the database configuration."
                        )
                    }
                    database.converterMap[clazz] = config.typeConverters[ind]
                }
            }

            // Same unused check as for specs: any configured converter never matched throws, the
            // highest index first.
            var i = config.typeConverters.lastIndex
            while (i >= 0) {
                if (!usedIndices[i]) {
                    val converter = config.typeConverters[i]

                    throw IllegalArgumentException(
                        "Unexpected type converter $converter. Annotate TypeConverter class " +
                                "with @ProvidedTypeConverter annotation or remove this converter from the builder."
                    )
                }
                i--
            }
        }.let {
            // The value kept in dao is the DAO from bootDao on the fully configured database.
            it.bootDao()
        }
    }
}
