/*
 * A mutable pair of a connection type and a name that starts as CONNECTED with an empty name and
 * compares by value.
 */
package app.device.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo2 {
    public ConnectionType type;
    public String name;

    public NetworkInfo2() {
        ConnectionType type = ConnectionType.CONNECTED;
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.name = "";
    }

    public final void setType(ConnectionType connectionType) {
        Intrinsics.checkNotNullParameter(connectionType, "<set-?>");
        this.type = connectionType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkInfo2)) {
            return false;
        }
        NetworkInfo2 networkInfo2 = (NetworkInfo2) other;
        // Types compare by identity, which is enough for enum constants, and names compare through
        // the null-tolerant areEqual.
        return this.type == networkInfo2.type && Intrinsics.areEqual(this.name, networkInfo2.name);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects produce equal hashes.
        return this.name.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkInfo(type=" + this.type + ", name=" + this.name + ")";
    }
}
