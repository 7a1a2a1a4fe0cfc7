/*
 * Room-style database base class that holds the open helper, the executors and the invalidation
 * tracker. It blocks queries on the main thread and queries from an inherited transaction context,
 * and it schedules a tracker refresh when the outermost transaction ends. Subclasses supply the
 * DAO, the tracker and the open helper. internalOpenHelper must be assigned before getOpenHelper,
 * query or endTransaction are used, or those calls throw.
 */
package top.draverex.mirror.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import dao.BootDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.TransactionExecutor;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AppDatabase {
    /**
     * Volatile so that isOpen on any thread sees the latest assignment; null counts as closed.
     */
    public volatile FrameworkSQLiteDatabase database;
    public Executor internalQueryExecutor;
    public TransactionExecutor transactionRunner;
    public SupportSQLiteOpenHelper internalOpenHelper;
    public boolean allowMainThreadQueries;
    public List callbacks;
    /**
     * Field initializers run before any subclass constructor body, so createInvalidationTracker must not
     * depend on subclass fields.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap<Class<?>, Object> autoMigrationSpecs = new LinkedHashMap<>();
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final ThreadLocal transactionContext = new ThreadLocal<>();
    public final Map sharedMap;
    public final LinkedHashMap<Class<?>, Object> converterMap;

    public AppDatabase() {
        // The synchronized wrapper keeps single get and put calls from several threads consistent,
        // but iterating over it still needs a lock on the map.
        Map map = Collections.synchronizedMap(new LinkedHashMap<>());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(mutableMapOf())");
        this.sharedMap = map;
        this.converterMap = new LinkedHashMap<>();
    }

    // Walks through delegating helpers until one of the requested type is found.
    public static Object unwrapOpenHelper(Class cls, SupportSQLiteOpenHelper openHelper) {
        // Returns null when the chain ends at a helper that is neither the requested type nor a
        // delegating one.
        if (cls.isInstance(openHelper)) {
            return openHelper;
        }
        if (!(openHelper instanceof DelegatingOpenHelper)) {
            return null;
        }
        return unwrapOpenHelper(cls, ((DelegatingOpenHelper) openHelper).getDelegate());
    }

    public final void assertNotMainThread() {
        // allowMainThreadQueries turns this check off entirely; otherwise any call made on the
        // main looper's thread throws.
        if (!this.allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString());
        }
    }

    public List getAutoMigrations(LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "autoMigrationSpecs");
        return CollectionsKt.emptyList();
    }

    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper openHelper = this.internalOpenHelper;
        if (openHelper != null) {
            return openHelper;
        }
        // This call throws UninitializedPropertyAccessException; the throw null after it is never
        // reached and only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    public Set<Class<?>> getMigrationSpecClasses() {
        return SetsKt.emptySet();
    }

    public Map<Class<?>, List<Class<?>>> getTypeConverters() {
        return MapsKt.emptyMap();
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Only the outermost end leaves the database out of a transaction, so nested ends skip the
        // refresh.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // compareAndSet queues at most one refresh: while refreshPending stays true, later
            // ends schedule nothing.
            if (tracker.refreshPending.compareAndSet(false, true)) {
                Executor executor = tracker.database.internalQueryExecutor;
                if (executor != null) {
                    executor.execute(tracker.refreshRunnable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final boolean isOpen() {
        FrameworkSQLiteDatabase db = this.database;
        return db != null && db.isOpen();
    }

    public final Cursor query(SimpleSQLiteQuery sqlQuery, CancellationSignal cancellationSignal) {
        assertNotMainThread();
        // Rejects calls where transactionContext is set for this thread but the database reports
        // no open transaction.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        }
        // A non-null signal lets the caller cancel the running query; otherwise the plain query
        // path is used.
        if (cancellationSignal != null) {
            return getOpenHelper().getWritableDatabase().queryWithSignal(sqlQuery, cancellationSignal);
        }
        return getOpenHelper().getWritableDatabase().query(sqlQuery);
    }

    public abstract BootDao bootDao();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);
}
