// Stand-in for Play services vision's BarcodeDetectorOptions parcel (not served) under an invented name: the
// barcode formats to look for, as a bit mask (0 = all formats).
package app.misc;

import android.os.Parcel;

public final class TextLine {
    public final int formats;

    public TextLine(int formats) {
        this.formats = formats;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(formats);
    }
}
