/*
 * Immutable pair-flow state carrying a device name and series while a connection is made. Equality
 * covers both fields, so two instances holding equal values compare and hash alike.
 */
package cn.taltenex.mercury.pair;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connecting.
 */
public final class Connecting extends PairState {

    public final String name;

    public final DeviceSeries series;

    /**
     * Series must be non-null, and the Kotlin check throws otherwise; name may be null.
     */
    public Connecting(final String name, final DeviceSeries series) {
        Intrinsics.checkNotNullParameter(series, "series");
        this.name = name;
        this.series = series;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Connecting)) {
            return false;
        }
        final Connecting connecting = (Connecting) other;
        if (!Intrinsics.areEqual(this.name, connecting.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, connecting.series)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null name hashes as 0. With a series hash of 7, a null name gives 7 and a name hash of
        // 2 gives 2*31+7 = 69.
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        return this.series.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        return "Connecting(name=" + this.name + ", series=" + this.series + ")";
    }
}
