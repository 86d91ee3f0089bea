// Stand-in for an R8-merged Parcelable.Creator of Play services' SafeParcelable classes under a renamed name: id 17
// reads PairedDeviceParcel (1 int kind, 2 address, 3 firmware, 4 label) with the real SafeParcelReader.
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int kind = 0;
        String address = null;
        String firmware = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    kind = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    address = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firmware = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PairedDeviceParcel(kind, address, firmware, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new PairedDeviceParcel[size];
    }
}
