// Stand-in for an R8-merged Parcelable.Creator of Play services' SafeParcelable classes under a renamed name: each id
// reads one class's fields with the real SafeParcelReader (play-services-basement), by the field numbers its
// writeToParcel uses.
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextLines implements Parcelable.Creator {
    public final int id;

    public TextLines(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            boolean numberField = (id == 3 && field == 2) || (id == 20 && field == 1) || (id == 24 && field == 3);
            if (numberField) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (field == 1 || (field == 2 && (id == 3 || id == 5))) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (field == 2 || field == 3) {
                second = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (id) {
            case 3: {
                IdNameParcel value = new IdNameParcel();
                value.id = number;
                value.name = second;
                return value;
            }
            case 5: {
                TitleBodyParcel value = new TitleBodyParcel();
                value.title = first;
                value.body = second;
                return value;
            }
            case 20:
                return new IdTextParcel(number, second);
            case 21:
                return new StringPairParcel(first, second);
            case 23:
                return new TitledTextParcel(first, second);
            default:
                return new NamedCountParcel(first, second, number);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 3:
                return new IdNameParcel[size];
            case 5:
                return new TitleBodyParcel[size];
            case 20:
                return new IdTextParcel[size];
            case 21:
                return new StringPairParcel[size];
            case 23:
                return new TitledTextParcel[size];
            default:
                return new NamedCountParcel[size];
        }
    }
}
