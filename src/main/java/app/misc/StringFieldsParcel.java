/*
 * Parcelable holder of fourteen String fields whose creator is a StringFieldsCreator built with
 * 27. writeToParcel opens a header with app.misc2.S3_2.g(parcel, 20293), writes every field with
 * S3_2.c under ids 2 to 15, then closes the header with S3_2.h and the start position g returned.
 * The layout is fixed by the ids, not by declaration order: token, for one, is id 7, between label
 * and email.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringFieldsParcel extends c9.a_2 {

    public static final Parcelable.Creator<StringFieldsParcel> CREATOR = new StringFieldsCreator(27);
    public String address;
    public String city;
    public String code;
    public String country;
    public String email;
    public String label;
    public String name;
    public String notes;
    public String phone;
    public String region;
    public String type;
    public String url;
    public String zip;

    public String token;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart must be passed back to h after the last field is written.
        int headerStart = app.misc2.S3_2.g(parcel, 20293);
        app.misc2.S3_2.c(parcel, 2, this.code);
        app.misc2.S3_2.c(parcel, 3, this.name);
        app.misc2.S3_2.c(parcel, 4, this.type);
        app.misc2.S3_2.c(parcel, 5, this.url);
        app.misc2.S3_2.c(parcel, 6, this.label);
        app.misc2.S3_2.c(parcel, 7, this.token);
        app.misc2.S3_2.c(parcel, 8, this.email);
        app.misc2.S3_2.c(parcel, 9, this.phone);
        app.misc2.S3_2.c(parcel, 10, this.address);
        app.misc2.S3_2.c(parcel, 11, this.city);
        app.misc2.S3_2.c(parcel, 12, this.region);
        app.misc2.S3_2.c(parcel, 13, this.zip);
        app.misc2.S3_2.c(parcel, 14, this.country);
        app.misc2.S3_2.c(parcel, 15, this.notes);
        app.misc2.S3_2.h(parcel, headerStart);
    }
}
