// Stand-in for Play services AbstractSafeParcelable.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelable implements Parcelable {
    @Override public int describeContents() { return 0; }
}
