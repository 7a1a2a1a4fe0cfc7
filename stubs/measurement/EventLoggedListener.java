// Stand-in for the measurement on-event listener.
package measurement;

import android.os.Bundle;

public interface EventLoggedListener {
    void onEventLogged(long timestamp, Bundle params, String origin, String name);
}
