// Stand-in for CrashlyticsCore (k3.r_2 is this class under its stored name; its controller is k3.r_2.g).
package crash;

public class CrashlyticsCore extends sequencing.Sequencer {
    public final long startTime = System.currentTimeMillis();
}
