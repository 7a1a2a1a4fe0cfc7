/*
 * Concrete database that tracks one table name, Boot, builds a framework open helper at version 3
 * and hands out a single shared BootDao. It declares no auto-migrations and no migration spec
 * classes, and it maps BootDao to an empty list of type converters.
 */
package top.draverex.mirror.db;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import dao.BootDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dbschema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile BootDao bootDaoInstance;

    @Override // top.draverex.mirror.db.AppDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // top.draverex.mirror.db.AppDatabase
    public final Set getMigrationSpecClasses() {
        return new HashSet();
    }

    @Override // top.draverex.mirror.db.AppDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Runs from the base class field initializer, before this subclass's own fields are set,
        // so it uses only this and freshly built maps.
        return new InvalidationTracker(this, hashMap, hashMap2, "Boot");
    }

    @Override // top.draverex.mirror.db.AppDatabase
    public final BootDao bootDao() {
        BootDao dao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.bootDaoInstance != null) {
            return this.bootDaoInstance;
        }
        synchronized (this) {
            if (this.bootDaoInstance == null) {
                this.bootDaoInstance = new BootDao(this);
            }
            dao = this.bootDaoInstance;
        }
        return dao;
    }

    @Override // top.draverex.mirror.db.AppDatabase
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BootDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // top.draverex.mirror.db.AppDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SchemaDelegate schemaDelegate = new SchemaDelegate(21, this);
        RoomOpenHelper callback = new RoomOpenHelper();
        callback.version = 3;
        callback.config = config;
        callback.delegate = schemaDelegate;
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Called only to throw NullPointerException when config.sqliteOpenHelperFactory is null.
        config.sqliteOpenHelperFactory.getClass();
        return new FrameworkSQLiteOpenHelper(context, config.name, callback);
    }
}
