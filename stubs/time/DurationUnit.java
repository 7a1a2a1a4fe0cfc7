// Stand-in for Kotlin's DurationUnit.
package time;

public enum DurationUnit {
    SECONDS
}
