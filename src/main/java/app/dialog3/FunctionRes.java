/*
 * Holds an icon resource id and a title as an immutable value. It is Parcelable so that a list of
 * them can travel in a fragment argument Bundle, as FunctionPickerDialog reads it. Equality and
 * hashing both use the two fields.
 */
package app.dialog3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FunctionRes implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<FunctionRes> CREATOR = new com.google.android.material.datepicker.o(5);

    public final int iconResId;

    @NotNull
    public final String title;

    public FunctionRes(int iconResId, @NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.iconResId = iconResId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionRes)) {
            return false;
        }
        FunctionRes functionRes = (FunctionRes) obj;
        if (this.iconResId != functionRes.iconResId) {
            return false;
        }
        return Intrinsics.areEqual(this.title, functionRes.title);
    }

    @Override
    public int hashCode() {
        // Combines both fields. Integer.hashCode returns the int itself, so iconResId 2 with title
        // "a" (hash 97) gives 97 + 2 * 31 = 159.
        return this.title.hashCode() + (Integer.hashCode(this.iconResId) * 31);
    }

    @NotNull
    @Override
    public String toString() {
        return "FunctionRes(iconResId=" + this.iconResId + ", title=" + this.title + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel data is read back by position, so the reading side must take the int before the
        // string.
        out.writeInt(this.iconResId);
        out.writeString(this.title);
    }
}
