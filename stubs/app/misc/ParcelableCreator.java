// Stand-in for an R8-merged Parcelable.Creator of Play services' SafeParcelable classes under a renamed name: id 1
// reads GeoPoint (2 latitude, 3 longitude) with the real SafeParcelReader.
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int id;

    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GeoPoint point = new GeoPoint();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    point.latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 3:
                    point.longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return point;
    }

    @Override
    public Object[] newArray(int size) {
        return new GeoPoint[size];
    }
}
