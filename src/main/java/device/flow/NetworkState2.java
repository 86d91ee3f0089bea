/*
 * Immutable snapshot of four network flags with value equality: equals compares all four, and
 * hashCode treats them as 0 or 1 digits in base 31, so equal snapshots always hash alike.
 */
package device.flow;

import util.text.StringUtils;

public final class NetworkState2 {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState2(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        super();
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NetworkState2)) {
            return false;
        }

        if(this.isConnected != ((NetworkState2)other).isConnected) {
            return false;
        }

        if(this.isValidated != ((NetworkState2)other).isValidated) {
            return false;
        }

        if(this.isMetered != ((NetworkState2)other).isMetered) {
            return false;
        }

        return this.isNotRoaming == ((NetworkState2)other).isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Worked values: all false gives 0, only isConnected gives 29791, and all true gives
        // 30784; since every digit is 0 or 1, distinct flag combinations never share a hash.
        int result = this.isConnected ? 1 : 0;
        result = result * 0x1F + (this.isValidated ? 1 : 0);
        result = result * 0x1F + (this.isMetered ? 1 : 0);
        return result * 0x1F + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text labels the object NetworkState, without the 2, and lists the flags in field
        // order.
        return StringUtils.appendBooleanAndChar(new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated).append(", isMetered=").append(this.isMetered).append(", isNotRoaming="), this.isNotRoaming, ')');
    }
}
