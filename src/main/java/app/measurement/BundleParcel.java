/*
 * Carries one Bundle through a Parcel by writing it as field id 1, which the shared creator has to
 * read back under the same id.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreator;

/**
 * Parcelable holding one Bundle; the Creator uses ParcelableCreator with selector 2.
 */
public final class BundleParcel extends d2.a_2 {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelableCreator(2);
    public final Bundle extras;
    public BundleParcel(Bundle bundle) {
        this.extras = bundle;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int returned by this opening call is passed to E at the end, so every field write
        // has to happen between the two calls.
        int construct = m3.l0_2.D(parcel, 20293);
        m3.l0_2.y(parcel, 1, this.extras);
        m3.l0_2.E(parcel, construct);
    }
}
