/*
 * A Parcelable record of a device's kind, address, firmware and label. writeToParcel writes them
 * as tagged fields 1 to 4 inside an object header, and CREATOR, built by ParcelCreator, is the
 * reading side.
 */
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelWriter;

public final class PairedDeviceParcel extends parcels.ParcelBase {
    public static final Parcelable.Creator<PairedDeviceParcel> CREATOR = new ParcelCreator(17);

    public final int kind;
    public final String address;
    public final String firmware;
    public final String label;

    public PairedDeviceParcel(
            int kind,
            String address,
            String firmware,
            String label
    ) {
        this.kind = kind;
        this.address = address;
        this.firmware = firmware;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned value is passed back to finishObjectHeader at the end; every field must be
        // written between these two calls.
        int objectHeader = ParcelWriter.beginObjectHeader(dest, 20293);

        // The int field is written by hand as a header with tag 1 and size 4, followed by the raw
        // value.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(kind);

        ParcelWriter.writeString(dest, 2, address);
        ParcelWriter.writeString(dest, 3, firmware);
        ParcelWriter.writeString(dest, 4, label);
        ParcelWriter.finishObjectHeader(dest, objectHeader);
    }
}
