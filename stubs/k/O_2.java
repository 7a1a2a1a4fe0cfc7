// Stand-in for the measurement SafeParcelable creators (stored short name; same selectors as ParcelableCreator).
package k;

public class O_2 extends creators.ParcelableCreator {
    public O_2(int kind) {
        super(kind);
    }
}
