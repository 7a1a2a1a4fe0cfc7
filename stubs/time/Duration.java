// Stand-in for Kotlin's Duration (a value class Java cannot build): holds the raw duration value.
package time;

public class Duration {
    /**
     * The raw value is dropped.
     */
    public Duration(long rawValue) {
    }
}
