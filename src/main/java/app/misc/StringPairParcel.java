/*
 * Immutable Parcelable of a key string and a value string, rebuilt by its TextLines creator and
 * written with ParcelWriter as fields 1 and 2.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc2.ParcelWriter;
import app.parcel.ParcelableBase;

public final class StringPairParcel extends ParcelableBase {

    public static final Parcelable.Creator<app.misc.StringPairParcel> CREATOR = new TextLines(21);

    public final String key;

    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Unlike the int fields elsewhere, each string is written by writeString alone, with no
        // separate writeHeader call. finishHeader then closes the frame at the position
        // beginHeader returned.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.finishHeader(parcel, header);
    }
}
