// Stand-in: Kotlin's Intrinsics under the name DispatchRunnable uses (= checks.Checks).
package intrinsics;

public class Intrinsics extends checks.Checks {
}
