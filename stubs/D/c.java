// Stand-in for datatransport's active-contexts query (kind 7): one context per transport that has stored events.
package D;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class c implements U1.h_2 {
    public c(int kind) {
    }

    @Override
    public Object apply_2(Object db) {
        Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT DISTINCT transport_name FROM events", null);
        return U1.j_2.t(cursor, rows -> {
            List<N1.i_2> contexts = new ArrayList<>();
            while (((Cursor) rows).moveToNext()) {
                contexts.add(new N1.i_2(((Cursor) rows).getString(0)));
            }
            return contexts;
        });
    }
}
