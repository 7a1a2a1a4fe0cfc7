// Stand-in for a renamed time source chosen by kind (no behaviour is reached in this tree).
package timing;

public class TimeSource {
    public TimeSource(int kind) {
    }
}
