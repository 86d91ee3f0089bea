// Stand-in for Play services vision's FrameMetadataParcel (not served) under an invented name: the size, id,
// timestamp and rotation of the frame a detector is asked about.
package app.misc;

import android.os.Parcel;

public final class RememberOwnerGroup {
    public final int width;
    public final int height;
    public final int id;
    public final long timestampMillis;
    public final int rotation;

    public RememberOwnerGroup(int width, int height, int id, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(id);
        dest.writeLong(timestampMillis);
        dest.writeInt(rotation);
    }
}
