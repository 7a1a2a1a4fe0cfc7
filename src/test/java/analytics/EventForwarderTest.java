/*
 * Adds an event forwarder twice through the holder's addMeasurementListener and checks that only
 * one registration reaches the stubbed sdk. The registered listener must pass an event with an
 * origin to the wrapped listener as id 3, in a bundle holding the name, the timestamp and the very
 * same params bundle. An event with a null origin is dropped.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import androidx.fragment.app.D_2;
import com.google.android.gms.internal.measurement.g0;
import com.google.android.gms.internal.measurement.i0_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventForwarderTest {
    @Test
    public void eventWithAnOriginReachesTheListenerRegisteredOnce() {
        List<Bundle> got = new ArrayList<>();
        D_2 listener = new D_2(null, 0) {
            @Override
            public void J(int id, Bundle extras) {
                assertEquals(3, id);
                got.add(extras);
            }
        };
        i0_2 sdk = new i0_2();
        List<g0> registered = new ArrayList<>();
        // Whatever reaches h lands in registered, which the assertions below count and fire events
        // through directly.
        sdk.h = registered::add;
        TypedHolder client = new TypedHolder(0, sdk);
        EventForwarder forwarder = new EventForwarder(1, new TypedHolder(0, listener));
        client.addMeasurementListener(forwarder);
        client.addMeasurementListener(forwarder);
        assertEquals(1, registered.size());

        Bundle params = new Bundle();
        registered.get(0).onEvent("app", "purchase", params, 5L);
        // Null origin: got must stay at one entry, so this event never reaches J.
        registered.get(0).onEvent(null, "no_origin", params, 6L);
        assertEquals(1, got.size());
        assertEquals("purchase", got.get(0).getString("name"));
        assertEquals(5L, got.get(0).getLong("timestampInMillis"));
        assertSame(params, got.get(0).getBundle("params"));
    }
}
