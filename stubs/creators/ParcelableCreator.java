// Stand-in for the measurement SafeParcelable creators (selector: 6 ConditionalUserProperty, 1 ConditionalUserPropertyParcel, 2 BundleParcel, 3 EventRecord, 4 TypedValue); fields are read by id.
package creators;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;
import app.measurement.BundleParcel;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.EventParams;
import app.measurement.EventRecord;
import app.measurement.TypedValue;
import java.util.ArrayList;

public class ParcelableCreator implements Parcelable.Creator {
    public final int kind;
    private Parcel p;
    private final SparseIntArray at = new SparseIntArray();

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override public Object createFromParcel(Parcel parcel) {
        return new ParcelableCreator(kind).read(parcel);
    }

    @Override public Object[] newArray(int size) {
        switch (kind) {
            case 1: return new ConditionalUserPropertyParcel[size];
            case 2: return new BundleParcel[size];
            case 3: return new EventRecord[size];
            case 4: return new TypedValue[size];
            default: return new ConditionalUserProperty[size];
        }
    }

    private Object read(Parcel parcel) {
        p = parcel;
        // Unlike SafeParcelReader, the object header's id is never checked, so no ParseException
        // comes for a foreign parcel.
        int end = size(p.readInt());
        end += p.dataPosition();
        while (p.dataPosition() < end) {
            int header = p.readInt();
            int size = size(header);
            at.put(header & 0xFFFF, p.dataPosition());
            p.setDataPosition(p.dataPosition() + size);
        }
        ClassLoader loader = getClass().getClassLoader();
        Object o;
        switch (kind) {
            case 1:
                o = new ConditionalUserPropertyParcel(s(2), s(3), (TypedValue) o(4, TypedValue.CREATOR), l(5), b(6), s(7),
                        (EventRecord) o(8, EventRecord.CREATOR), l(9), (EventRecord) o(10, EventRecord.CREATOR), l(11),
                        (EventRecord) o(12, EventRecord.CREATOR));
                break;
            case 2:
                o = new BundleParcel(seek(1) ? p.readBundle(loader) : null);
                break;
            case 3:
                o = new EventRecord(s(2), new EventParams(seek(3) ? p.readBundle(loader) : null), s(4), l(5));
                break;
            case 4:
                o = new TypedValue(l(3), seek(4) ? p.readValue(loader) : null, s(2), s(5));
                break;
            default:
                o = new ConditionalUserProperty(s(2), s(3), s(4), s(5), l(6), l(7), s(8), b(9), b(10), l(11), s(12), l(13),
                        l(14), i(15), b(16), b(18), s(19), seek(21) ? Boolean.valueOf(p.readInt() != 0) : null, l(22),
                        seek(23) ? p.createStringArrayList() : null, s(24), s(25), s(26), s(27), b(28), l(29), i(30),
                        s(31), i(32), l(34), s(35), s(36));
        }
        // Jumps to end wherever the reads stopped; the real creator throws unless they end exactly
        // there.
        p.setDataPosition(end);
        return o;
    }

    private int size(int header) {
        return header >>> 16 == 0xFFFF ? p.readInt() : header >>> 16;
    }

    private boolean seek(int id) {
        int pos = at.get(id, -1);
        if (pos >= 0) p.setDataPosition(pos);
        return pos >= 0;
    }

    private String s(int id) { return seek(id) ? p.readString() : null; }

    /**
     * Never checks that the field's size is 8, where SafeParcelReader throws a ParseException
     * otherwise.
     */
    private long l(int id) { return seek(id) ? p.readLong() : 0L; }

    private int i(int id) { return seek(id) ? p.readInt() : 0; }

    private boolean b(int id) { return i(id) != 0; }

    private Object o(int id, Parcelable.Creator creator) { return seek(id) ? creator.createFromParcel(p) : null; }
}
