// Stand-in for Room's DatabaseConfiguration as the generated database reads it.
package dbcore;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;
    public final String name; // database file name; null keeps it in memory
    public final Object callback; // open-helper factory

    public DatabaseConfig(Context context, String name, Object callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
