/*
 * Immutable value for one countdown: an id, total and remaining seconds, and a create time.
 * Equality and hashing use all four fields. Helpers render remaining or total time as clock
 * strings or a unit phrase. Parcel writing stores the fields in a fixed order, which the CREATOR
 * has to read back in that same order.
 */
package app.countdown;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownModel implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CountdownModel> CREATOR = new A3.a_2(22);
    public final String countdownId;
    public final long totalSeconds;
    public final long remainingSeconds;
    public final long createTime;

    /**
     * Argument order differs from field order: the id comes last here.
     */
    public CountdownModel(long totalSeconds, long remainingSeconds, long createTime, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.countdownId = id;
        this.totalSeconds = totalSeconds;
        this.remainingSeconds = remainingSeconds;
        this.createTime = createTime;
    }

    /**
     * Omits the hour field under one hour and leaves the leading field unpadded. For example, 3725
     * seconds gives 1:02:05 and 65 gives 1:05.
     */
    public final String formatCountdown() {
        long hours = this.remainingSeconds / 3600;
        long minutes = (this.remainingSeconds % 3600) / 60;
        long seconds = this.remainingSeconds % 60;
        return hours > 0
                ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%d:%02d", minutes, seconds);
    }

    /**
     * Same split, but over totalSeconds and with every field zero-padded. For example, 65 gives
     * 01:05 and 3725 gives 01:02:05.
     */
    public final String formatTotalTime() {
        long hours = this.totalSeconds / 3600;
        long minutes = (this.totalSeconds % 3600) / 60;
        long seconds = this.totalSeconds % 60;
        return hours > 0
                ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Joins the nonzero hours, minutes and seconds with their unit suffixes and no separator. Zero
     * seconds are kept only when no other part was added, so 0 gives 0秒 and 3600 gives 1小时.
     */
    public final String describeDuration() {
        long hours = this.totalSeconds / 3600;
        long minutes = (this.totalSeconds % 3600) / 60;
        long seconds = this.totalSeconds % 60;
        be.b_2 parts = ae.o.d();
        if (hours > 0) parts.add(hours + "小时");
        if (minutes > 0) parts.add(minutes + "分钟");
        if (seconds > 0 || parts.isEmpty()) parts.add(seconds + "秒");
        return ae.n.F(ae.o.c(parts), "", null, null, null, 62);
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CountdownModel)) return false;
        CountdownModel otherObj = (CountdownModel) obj;
        boolean match = Intrinsics.areEqual(this.countdownId, (Object) otherObj.countdownId);
        if (!match) {
            return false;
        } else if (this.totalSeconds != otherObj.totalSeconds) {
            return false;
        } else if (this.remainingSeconds != otherObj.remainingSeconds) {
            return false;
        } else return this.createTime == otherObj.createTime;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals compares them, so equal models get equal
        // hashes.
        int hash = this.countdownId.hashCode() * 31;
        hash = U2.g_2.e(hash, 31, this.totalSeconds);
        hash = U2.g_2.e(hash, 31, this.remainingSeconds);
        int result = Long.hashCode(this.createTime) + hash;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CountdownModel(id=").append(this.countdownId)
                .append(", totalSeconds=").append(this.totalSeconds)
                .append(", remainingSeconds=").append(this.remainingSeconds)
                .append(", createTime=");
        return U2.g_2.k(this.createTime, ")", sb);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.countdownId);
        out.writeLong(this.totalSeconds);
        out.writeLong(this.remainingSeconds);
        out.writeLong(this.createTime);
    }
}
