// Stand-in for Room's InvalidationTracker: no observers here, so a refresh only clears the pending flag.
package androidx.room;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import top.draverex.mirror.db.AppDatabase;

public class InvalidationTracker {
    public final AppDatabase database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    public final Runnable refreshRunnable = () -> refreshPending.set(false);

    // Runs from AppDatabase's field initialiser: must not read the database's fields.
    public InvalidationTracker(AppDatabase database, Map shadowTables, Map viewTables, String... tables) {
        this.database = database;
    }
}
