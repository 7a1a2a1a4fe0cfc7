// Stand-in for the consent types under the name the background tasks use (same constants as measurement.ConsentType).
package app.measurement;

public final class ConsentType {
    public static final measurement.ConsentType ANALYTICS_STORAGE = measurement.ConsentType.ANALYTICS_STORAGE;
}
