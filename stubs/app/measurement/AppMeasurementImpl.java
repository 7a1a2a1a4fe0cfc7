// Stand-in for the measurement database component (SQLite table default_event_params).
package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppMeasurementImpl extends InitializableComponent {
    public final Object context = host;
    private final EventProcessor processor = new EventProcessor();
    private SQLiteOpenHelper helper;

    public AppMeasurementImpl(AppContext host) { super(host); }

    @Override public boolean onInitialize() { return false; }

    public void verifyThread() { checkThread(); }
    public void verifyInitialized() { checkInitialized(); }
    public EventProcessor eventProcessor() { return processor; }
    public Logger logger() { return host.logger; }

    public synchronized SQLiteDatabase writableDatabase() {
        if (helper == null) helper = new SQLiteOpenHelper(host.context, "measurement.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
            }

            @Override public void onUpgrade(SQLiteDatabase db, int from, int to) {
            }
        };
        return helper.getWritableDatabase();
    }
}
