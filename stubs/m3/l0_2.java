// Stand-in for Play services SafeParcelWriter (stored short names: D begin, E end, F header, B string, A parcelable, y bundle).
package m3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class l0_2 extends writer.ResultHelper {
    public static int D(Parcel parcel, int id) { return beginSection(parcel, id); }

    public static void E(Parcel parcel, int start) { endSection(parcel, start); }

    public static void F(Parcel parcel, int id, int size) { writeHeader(parcel, id, size); }

    public static void B(Parcel parcel, int id, String value) { writeString(parcel, id, value); }

    public static void A(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginSection(parcel, id);
        value.writeToParcel(parcel, flags);
        endSection(parcel, start);
    }

    public static void y(Parcel parcel, int id, Bundle value) {
        if (value == null) return;
        int start = beginSection(parcel, id);
        parcel.writeBundle(value);
        endSection(parcel, start);
    }
}
