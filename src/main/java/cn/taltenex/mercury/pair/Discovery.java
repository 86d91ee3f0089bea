/*
 * Pair-flow state for the discovery step, holding only a device series. Equality and hashing
 * depend on that series alone.
 */
package cn.taltenex.mercury.pair;

import cn.taltenex.mercury.connectivity.device.data.DeviceSeries;

import kotlin.jvm.internal.Intrinsics;

/**
 * Discovery.
 */
public final class Discovery extends PairState {

    public final DeviceSeries series;

    /**
     * Rejects a null series through the Kotlin parameter check, so equals and hashCode can read it
     * without null handling.
     */
    public Discovery(final DeviceSeries series) {
        Intrinsics.checkNotNullParameter(series, "series");
        this.series = series;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Discovery)) {
            return false;
        }
        final Discovery discovery = (Discovery) other;
        if (!Intrinsics.areEqual(this.series, discovery.series)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal series give equal hashes, which keeps hashCode consistent with equals.
        return this.series.hashCode();
    }

    @Override
    public String toString() {
        return "Discovery(series=" + this.series + ")";
    }
}
