/*
 * Immutable Parcelable of a title and a body, both set once in the constructor, rebuilt by its
 * TextLines creator and written with ParcelWriter.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc2.ParcelWriter;
import app.parcel.ParcelableBase;

public final class TitledTextParcel extends ParcelableBase {

    public static final Parcelable.Creator<app.misc.TitledTextParcel> CREATOR = new TextLines(23);

    public final String title;

    public final String body;

    public TitledTextParcel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Title is field 1 and body is field 2, both written between beginHeader and finishHeader,
        // which closes the frame at the returned position.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, title);
        ParcelWriter.writeString(parcel, 2, body);
        ParcelWriter.finishHeader(parcel, header);
    }
}
