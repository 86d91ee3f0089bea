// R8 artefact: the merged Parcelable.Creator of the app's parcelable classes; the int id picks the class
// (22: app.countdown.CountdownModel, read back in the order its writeToParcel writes).
package A3;

import android.os.Parcel;
import android.os.Parcelable;

import app.countdown.CountdownModel;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements Parcelable.Creator {
    public final int id;

    public a_2(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (id == 22) {
            String countdownId = in.readString();
            long totalSeconds = in.readLong();
            long remainingSeconds = in.readLong();
            long createTime = in.readLong();
            return new CountdownModel(totalSeconds, remainingSeconds, createTime, countdownId);
        }
        throw new IllegalStateException("no parcelable class for id " + id);
    }

    @Override
    public Object[] newArray(int size) {
        if (id == 22) {
            return new CountdownModel[size];
        }
        throw new IllegalStateException("no parcelable class for id " + id);
    }
}
