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
}
