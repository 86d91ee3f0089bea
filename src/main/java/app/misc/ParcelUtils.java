package app.misc;

import android.os.Parcel;

public abstract class ParcelUtils {

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void writeBinder(Parcel parcel, j9.a_2 binderInterface) {
        // binderInterface must be non-null; its asBinder result is written as a strong binder.
        parcel.writeStrongBinder(binderInterface.asBinder());
    }

    /** The same write under the name the barcode creator proxy uses (writeStrongInterface). */
    public static void writeInterface(Parcel parcel, j9.a_2 binderInterface) {
        writeBinder(parcel, binderInterface);
    }
}
