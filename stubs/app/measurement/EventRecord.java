// Stand-in for a measurement event parcel (field ids: 2 name, 3 params, 4 origin, 5 timestamp).
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import m3.l0_2;

public final class EventRecord extends d2.a_2 {
    public static final Parcelable.Creator<EventRecord> CREATOR = new creators.ParcelableCreator(3);
    public final String name, origin;
    public final EventParams params;
    public final long timestamp;

    public EventRecord(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        int start = l0_2.D(parcel, 20293);
        l0_2.B(parcel, 2, name);
        l0_2.y(parcel, 3, params == null ? null : params.bundle);
        l0_2.B(parcel, 4, origin);
        l0_2.F(parcel, 5, 8);
        parcel.writeLong(timestamp);
        l0_2.E(parcel, start);
    }

    @Override public String toString() { return "origin=" + origin + ",name=" + name + ",params=" + params; }
}
