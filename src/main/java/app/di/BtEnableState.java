/*
 * Immutable result of a Bluetooth enable prompt carrying whether it was allowed; equality and hash
 * depend only on allowed, so any two true results compare equal.
 */
package app.di;

public final class BtEnableState extends BtPromptResult {
    public final boolean allowed;

    public BtEnableState(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BtEnableState)) {
            return false;
        }
        BtEnableState btEnableState = (BtEnableState) other;
        return this.allowed == btEnableState.allowed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.allowed);
    }

    @Override
    public final String toString() {
        // Prints as BTEnable(allowed=false) for a refused prompt.
        return "BTEnable(allowed=" + this.allowed + ")";
    }
}
