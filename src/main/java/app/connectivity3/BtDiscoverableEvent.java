/*
 * Bluetooth discoverable request with a fixed duration of 300. Every instance equals every other
 * and all share one hash code.
 */
package app.connectivity3;

public final class BtDiscoverableEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BtDiscoverableEvent)) {
            return false;
        }
        ((BtDiscoverableEvent) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(300);
    }

    @Override
    public final String toString() {
        return "BTDiscoverableEvent(duration=300)";
    }
}
