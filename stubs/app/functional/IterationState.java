// Stand-in for Guava's AbstractIterator.State under an invented name: READY (a computed element waits),
// NOT_READY (the next one must be computed), DONE (no more elements), FAILED (a computation threw).
package app.functional;

public enum IterationState {
    READY,
    NOT_READY,
    DONE,
    FAILED
}
