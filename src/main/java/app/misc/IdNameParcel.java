/*
 * Parcelable holding a mutable int id and name, rebuilt by its TextLines creator and written with
 * ParcelWriter as numbered fields inside a header frame.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc2.ParcelWriter;
import app.parcel.ParcelableBase;

public final class IdNameParcel extends ParcelableBase {

    public static final Parcelable.Creator<app.misc.IdNameParcel> CREATOR = new TextLines(3);

    public String name;

    public int id;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader closes the frame at the position beginHeader returns. The id is field 2,
        // announced with size 4 for the raw int that follows, and the name is field 3.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 3, this.name);
        ParcelWriter.finishHeader(parcel, header);
    }
}
