// Stand-in for AndroidX Preconditions.checkState (message first; = checks.Checks.checkState).
package checks;

public class Preconditions extends Checks {
}
