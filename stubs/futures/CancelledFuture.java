// Stand-in for AbstractFuture.Cancellation (AndroidX's AbstractFuture copy) under an invented name: the cancelled state of a future.
package futures;

public final class CancelledFuture {
    public final boolean wasInterrupted;

    public CancelledFuture(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
