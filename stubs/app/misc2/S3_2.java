// Stand-in for Play services' SafeParcelWriter under its minified name (R8): g begins and h finishes the object
// header, i writes a field header, c a string field; hands on to ParcelWriter (the real class where it has the method).
package app.misc2;

import android.os.Parcel;

public final class S3_2 {
    private S3_2() {
    }

    public static int g(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void h(Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void i(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void c(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }
}
