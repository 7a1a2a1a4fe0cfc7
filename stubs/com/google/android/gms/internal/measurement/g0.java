// Stand-in for the measurement event listener wrapper: hands each logged event to the listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import measurement.EventLoggedListener;

public class g0 {
    public final EventLoggedListener listener;

    public g0(EventLoggedListener listener) { this.listener = listener; }

    public void onEvent(String origin, String name, Bundle params, long timestamp) { listener.onEventLogged(timestamp, params, origin, name); }
}
