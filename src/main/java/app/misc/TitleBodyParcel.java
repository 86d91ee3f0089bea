/*
 * Parcelable with mutable title and body strings, rebuilt by its TextLines creator and written as
 * ParcelWriter fields 2 and 3 inside one frame.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc2.ParcelWriter;
import app.parcel.ParcelableBase;

public final class TitleBodyParcel extends ParcelableBase {

    public static final Parcelable.Creator<app.misc.TitleBodyParcel> CREATOR = new TextLines(5);

    public String title;

    public String body;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbering starts at 2 here, and finishHeader closes the frame at the position
        // beginHeader returned.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeString(parcel, 3, this.body);
        ParcelWriter.finishHeader(parcel, header);
    }
}
