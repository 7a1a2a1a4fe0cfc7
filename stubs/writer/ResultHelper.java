// Stand-in for Play services SafeParcelWriter: each field is a header (id low 16 bits, size high 16 bits, or 0xFFFF and a size int) then its data.
package writer;

import android.os.Parcel;

public class ResultHelper {
    public static int beginSection(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endSection(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | size << 16);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        // Null is always skipped, though SafeParcelWriter can write an empty field.
        if (value == null) return;
        int start = beginSection(parcel, id);
        parcel.writeString(value);
        endSection(parcel, start);
    }
}
