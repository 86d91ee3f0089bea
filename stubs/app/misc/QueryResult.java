// Stand-in for Play services vision's Barcode parcel (not served) under an invented name: one detected barcode,
// its format, raw and display values and value type, read from a detector's reply.
package app.misc;

import android.os.Parcel;
import android.os.Parcelable;

public final class QueryResult implements Parcelable {
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final int valueFormat;

    public QueryResult(int format, String rawValue, String displayValue, int valueFormat) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.valueFormat = valueFormat;
    }

    public static final Creator<QueryResult> CREATOR = new Creator<QueryResult>() {
        @Override
        public QueryResult createFromParcel(Parcel in) {
            return new QueryResult(in.readInt(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public QueryResult[] newArray(int size) {
            return new QueryResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format);
        dest.writeString(rawValue);
        dest.writeString(displayValue);
        dest.writeInt(valueFormat);
    }
}
