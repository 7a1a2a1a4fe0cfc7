// Stand-in for Kotlin's Duration (a value class Java cannot build): holds the raw duration value.
package time;

public class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }
}
