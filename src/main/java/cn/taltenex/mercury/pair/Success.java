/*
 * Pair-flow state for a finished pairing, holding the device name and series with value equality
 * over both. It has the same shape as Connecting but is a distinct type, so a Success never equals
 * a Connecting with the same values.
 */
package cn.taltenex.mercury.pair;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import kotlin.jvm.internal.Intrinsics;

/**
 * Success.
 */
public final class Success extends PairState {

    public final String name;

    public final DeviceSeries series;

    /**
     * Only series is null-checked; a null name is stored as is and handled in equals and hashCode.
     */
    public Success(final String name, final DeviceSeries series) {
        Intrinsics.checkNotNullParameter(series, "series");
        this.name = name;
        this.series = series;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        final Success success = (Success) other;
        if (!Intrinsics.areEqual(this.name, success.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, success.series)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a name hash of 3 and a series hash of 5, the result is 3*31+5 = 98; a null name
        // contributes 0.
        int hashCode = this.name == null ? 0 : this.name.hashCode();
        return this.series.hashCode() + (hashCode * 31);
    }

    @Override
    public String toString() {
        return "Success(name=" + this.name + ", series=" + this.series + ")";
    }
}
