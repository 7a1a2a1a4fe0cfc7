// Stand-in for the measurement stored state: default event parameters, consent, app instance id, trigger URI times.
package app.measurement;

import android.os.Bundle;
import android.util.SparseArray;
import java.util.EnumMap;
import java.util.concurrent.atomic.AtomicReference;

public final class Preferences {
    public final StoredBundle storedBundle = new StoredBundle();
    public final AtomicReference<String> storedAppInstanceId = new AtomicReference<>();
    public final EnumMap<measurement.ConsentType, Boolean> granted = new EnumMap<>(measurement.ConsentType.class);
    private final SparseArray<Long> triggerTimes = new SparseArray<>();

    public Preferences consent() { return this; }

    // A type nobody has denied counts as granted.
    public synchronized boolean isGranted(measurement.ConsentType type) { return !Boolean.FALSE.equals(granted.get(type)); }

    public SparseArray<Long> triggerUriTimestamps() { return triggerTimes; }

    public static final class StoredBundle {
        public Bundle value;

        public Bundle read() { return value; }
    }
}
