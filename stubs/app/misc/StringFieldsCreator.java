// Stand-in for an R8-merged Parcelable.Creator of Play services' SafeParcelable classes under a renamed name: id 27
// reads StringFieldsParcel (string fields 2 to 15, by the numbers its writeToParcel uses) with the real
// SafeParcelReader.
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {
    public final int id;

    public StringFieldsCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        StringFieldsParcel value = new StringFieldsParcel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field < 2 || field > 15) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            String text = SafeParcelReader.createString(parcel, header);
            switch (field) {
                case 2: value.code = text; break;
                case 3: value.name = text; break;
                case 4: value.type = text; break;
                case 5: value.url = text; break;
                case 6: value.label = text; break;
                case 7: value.token = text; break;
                case 8: value.email = text; break;
                case 9: value.phone = text; break;
                case 10: value.address = text; break;
                case 11: value.city = text; break;
                case 12: value.region = text; break;
                case 13: value.zip = text; break;
                case 14: value.country = text; break;
                default: value.notes = text; break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return value;
    }

    @Override
    public Object[] newArray(int size) {
        return new StringFieldsParcel[size];
    }
}
