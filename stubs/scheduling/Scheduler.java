// Stand-in for a renamed scheduler chosen by kind (no behaviour is reached in this tree).
package scheduling;

public class Scheduler {
    public Scheduler(int kind) {
    }
}
