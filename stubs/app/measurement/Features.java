// Stand-in for the measurement flag holder under the name the app receiver uses.
package app.measurement;

public final class Features extends Flags {
}
