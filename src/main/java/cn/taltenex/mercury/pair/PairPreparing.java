/*
 * Pair-flow state for the preparation step, recording whether glasses are already paired and
 * whether going back is allowed, compared by value.
 */
package cn.taltenex.mercury.pair;

/**
 * PairPreparing.
 */
public final class PairPreparing extends PairState {

    public final boolean glassesPaired;

    public final boolean canGoBack;

    public PairPreparing(final boolean isGlassesPaired, final boolean canGoBack) {
        this.glassesPaired = isGlassesPaired;
        this.canGoBack = canGoBack;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairPreparing)) {
            return false;
        }
        final PairPreparing pairPreparing = (PairPreparing) other;
        if (this.glassesPaired != pairPreparing.glassesPaired) {
            return false;
        }
        if (this.canGoBack != pairPreparing.canGoBack) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes to
        // 1231*31+1237 = 39398, while (false, true) gives 1237*31+1231 = 39578, which keeps field
        // order significant.
        return (Boolean.hashCode(this.glassesPaired) * 31) + Boolean.hashCode(this.canGoBack);
    }

    @Override
    public String toString() {
        return "PairPreparing(isGlassesPaired=" + this.glassesPaired + ", canGoBack=" + this.canGoBack + ")";
    }
}
