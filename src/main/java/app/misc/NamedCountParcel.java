/*
 * Immutable Parcelable of a name, a label and an int count, rebuilt by its TextLines creator and
 * written by ParcelWriter as three numbered fields inside one frame.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc2.ParcelWriter;
import app.parcel.ParcelableBase;

public final class NamedCountParcel extends ParcelableBase {

    public static final Parcelable.Creator<app.misc.NamedCountParcel> CREATOR = new TextLines(24);

    public final String name;

    public final String label;
    public final int count;

    public NamedCountParcel(String name, String label, int count) {
        this.name = name;
        this.label = label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field order is name 1, label 2 and count 3. The count's header gives size 4 for the raw
        // int that follows, and finishHeader closes the frame at the position beginHeader
        // returned.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishHeader(parcel, header);
    }
}
