// Stand-in for renamed library lambdas over three values: kind 7 reads dropped-event rows into client metrics
// (a store, b map, c builder); kind 10 hands the activated Remote Config to a rollouts subscriber
// (a handler, b task, c subscriber).
package I;

import android.database.Cursor;

import java.util.EnumMap;
import java.util.Map;

public class h_2 implements U1.h_2, tasks.SuccessListener {
    public final Object b;
    public final Object c;

    public h_2(Object a, Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
    }

    @Override
    public Object apply_2(Object input) {
        Cursor cursor = (Cursor) input;
        Map<String, Map<Q1.c, Long>> dropped = (Map) b;
        while (cursor.moveToNext()) {
            dropped.computeIfAbsent(cursor.getString(0), k -> new EnumMap<>(Q1.c.class))
                    .put(Q1.c.values()[cursor.getInt(1)], cursor.getLong(2));
        }
        return new Q1.a_2(dropped);
    }

    @Override
    public void onSuccess(Object config) {
        ((h3.b_2) c).a(config);
    }
}
