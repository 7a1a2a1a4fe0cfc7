// Stand-in for a renamed time source chosen by kind (no behaviour is reached in this tree).
package timing;

public class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
