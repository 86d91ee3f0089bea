/*
 * Parcelable pair of latitude and longitude doubles, written through app.misc2.S3_2 helpers;
 * CREATOR is a ParcelableCreator built with argument 1.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint extends c9.a_2 {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelableCreator(1);
    public double latitude;
    public double longitude;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = app.misc2.S3_2.g(parcel, 20293);
        app.misc2.S3_2.i(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        app.misc2.S3_2.i(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        // The header value from g is passed to h only after both fields are written.
        app.misc2.S3_2.h(parcel, header);
    }
}
