// Stand-in for the measurement utils: event building and answering a bundle receiver.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import app.measurement.EventParams;
import app.measurement.EventRecord;
import com.google.android.gms.internal.measurement.W_2;

public class MeasurementUtils {
    // No name means no event; a name that is not an event name is rejected.
    public EventRecord createEvent(String name, Bundle params, String origin, long timestamp, boolean copy) {
        if (TextUtils.isEmpty(name)) return null;
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]{0,39}")) throw new IllegalArgumentException("Invalid event name: " + name);
        return new EventRecord(name, new EventParams(params == null ? new Bundle() : new Bundle(params)), origin, timestamp);
    }

    // Hands the string to the receiver under key "r"; a dead receiver is only logged.
    public void sendString(String value, W_2 receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        try {
            receiver.send(result);
        } catch (RemoteException e) {
            android.util.Log.w("FA", "Error returning string value to wrapper", e);
        }
    }
}
