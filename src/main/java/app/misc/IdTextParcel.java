/*
 * Immutable Parcelable pairing an int id with a text string, both set in the constructor. The
 * TextLines creator rebuilds it, and writeToParcel stores both as numbered fields within a
 * ParcelWriter frame.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc2.ParcelWriter;
import app.parcel.ParcelableBase;

public final class IdTextParcel extends ParcelableBase {

    public static final Parcelable.Creator<app.misc.IdTextParcel> CREATOR = new TextLines(20);

    public final int id;
    public final String text;

    public IdTextParcel(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The id goes out as field 1, announced by a header of size 4 that matches the int written
        // next, and the text goes out as field 2. finishHeader closes the frame using the position
        // beginHeader returned.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishHeader(parcel, header);
    }
}
