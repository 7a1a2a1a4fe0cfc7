// Stand-in for Remote Config's Personalization (analyticsState: T analytics provider, U logged choices).
package personalization;

public class Personalization {
    public com.google.android.gms.internal.measurement.L1_2 analyticsState;
}
