/*
 * A ConnectionEvent that carries the network type the device switched to. Two events are equal
 * when their types are equal.
 */
package app.connectivity2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChanged extends ConnectionEvent {
    public final NetworkType networkType;

    public NetworkChanged(NetworkType networkType) {
        super();
        // A null type throws NullPointerException at construction, so equals and hashCode never
        // see null.
        Intrinsics.checkNotNullParameter(networkType, "type");
        this.networkType = networkType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkChanged)) {
            return false;
        }
        NetworkChanged that = (NetworkChanged) other;
        // Enum constants are singletons, so == compares the types by value.
        return this.networkType == that.networkType;
    }

    @Override
    public final int hashCode() {
        return this.networkType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, Changed(type=WIFI).
        return "Changed(type=" + this.networkType + ")";
    }
}
