// Stand-in for the measurement frontend under the name the app components use: consent settings.
package app.measurement;

import android.os.Bundle;
import java.util.Locale;

public class AnalyticsManager extends measurement.MeasurementFrontend {
    public AnalyticsManager(AppContext host) { super(host); }

    // Bundle keys are the consent type names in lower case, values "granted" or "denied".
    public void setConsent(Bundle consent, int source, long timestamp) {
        synchronized (host.preferences) {
            for (measurement.ConsentType type : measurement.ConsentType.values()) {
                String value = consent.getString(type.name().toLowerCase(Locale.ROOT));
                if (value != null) host.preferences.granted.put(type, "granted".equals(value));
            }
        }
    }

    public Logger getLogger() { return host.logger; }
}
