/*
 * Forwards each logged measurement event to a D_2 target, and kind picks which of two routes is
 * used. Kind 0 holds a D_2 directly and passes on only the names found in its T set, after mapping
 * them, as an "events" entry through J(2, …). Any other kind holds a TypedHolder whose value is a
 * D_2. It passes on every event that has an origin and a name outside the reserved set, together
 * with its timestamp and params, through J(3, …).
 */
package analytics;

import android.os.Bundle;

import androidx.fragment.app.D_2;

import collect.ImmutableSet;

import java.util.HashSet;

import measurement.EventLoggedListener;
import measurement.EventNames;

public final class EventForwarder implements EventLoggedListener {
    public final int kind;
    /**
     * For kind 0 this is a D_2, otherwise a TypedHolder wrapping one; the cast happens again on
     * every event, so the wrong type fails only when an event arrives.
     */
    public final Object target;

    public EventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEventLogged(long timestamp, Bundle bundle, String origin, String name) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                D_2 d_2 = (D_2) obj;
                if (((HashSet) d_2.T).contains(name)) {
                    Bundle eventsBundle = new Bundle();
                    ImmutableSet reservedNames = AnalyticsEvents.reservedNames;
                    String mappedName = EventNames.mapName(name, EventNames.fromNames, EventNames.toNames);
                    // A name with no entry in the mapping tables is forwarded unchanged.
                    if (mappedName == null) {
                        mappedName = name;
                    }
                    eventsBundle.putString("events", mappedName);
                    ((D_2) d_2.U).J(2, eventsBundle);
                    return;
                }
                return;
            default:
                // Events with a null origin are dropped even when their name is not reserved.
                if (origin != null && !AnalyticsEvents.reservedNames.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", name);
                    eventBundle.putLong("timestampInMillis", timestamp);
                    eventBundle.putBundle("params", bundle);
                    ((D_2) ((TypedHolder) obj).value).J(3, eventBundle);
                    return;
                }
                return;
        }
    }
}
