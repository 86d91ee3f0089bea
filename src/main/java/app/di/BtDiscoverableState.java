/*
 * Immutable result of a Bluetooth discoverability prompt carrying whether it was allowed; equality
 * and hash depend on allowed alone, so two instances with the same flag are interchangeable.
 */
package app.di;

public final class BtDiscoverableState extends BtPromptResult {
    public final boolean allowed;

    public BtDiscoverableState(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtDiscoverableState)) {
            return false;
        }
        BtDiscoverableState btDiscoverableState = (BtDiscoverableState) other;
        return this.allowed == btDiscoverableState.allowed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.allowed);
    }

    @Override
    public final String toString() {
        // Prints as BTDiscoverable(allowed=true) for a granted prompt.
        return "BTDiscoverable(allowed=" + this.allowed + ")";
    }
}
