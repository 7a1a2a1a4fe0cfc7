// Stand-in for a renamed scheduler chosen by kind (no behaviour is reached in this tree).
package scheduling;

public class Scheduler {
    public final int kind;

    public Scheduler(int kind) {
        this.kind = kind;
    }
}
