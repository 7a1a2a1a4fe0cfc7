// Stand-in for a measurement user-property value parcel (field ids: 2 name, 3 timestamp, 4 value, 5 origin); a null value means delete.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import m3.l0_2;

public final class TypedValue extends d2.a_2 {
    public static final Parcelable.Creator<TypedValue> CREATOR = new creators.ParcelableCreator(4);
    public final long timestamp;
    public final Object value;
    public final String name, origin;

    public TypedValue(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }

    public Object getValue() { return value; }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        int start = l0_2.D(parcel, 20293);
        l0_2.B(parcel, 2, name);
        l0_2.F(parcel, 3, 8);
        parcel.writeLong(timestamp);
        if (value != null) {
            int at = l0_2.D(parcel, 4);
            parcel.writeValue(value);
            l0_2.E(parcel, at);
        }
        l0_2.B(parcel, 5, origin);
        l0_2.E(parcel, start);
    }
}
