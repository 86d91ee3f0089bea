/*
 * A single callback type that stands in for many listeners: the int passed at construction picks
 * which branch of its two interface methods runs. Both a and invoke take an Object holder and cast
 * it to SnapshotListener before returning. The holder must therefore be a SnapshotListener, or the
 * call throws ClassCastException. No state besides kind is kept, and the methods need no
 * particular call order.
 */
package app.flutter;

import U2.n;

/**
 * Implements both Q2.h_2 and Q2.i_2, so the same instance can be passed wherever either interface
 * is expected, and kind decides the branch in both.
 */
public final class CallbackDispatcher implements Q2.h_2, Q2.i_2 {
    /**
     * Selects the branch taken by a and invoke. It is set once and is final, so an instance never
     * changes behaviour after construction.
     */
    public final int kind;

    /**
     * Accepts any int. Values 0 to 28 each match a case in invoke, and anything else falls to the
     * default branch.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Neither argument is stored. This constructor always yields kind 8, which takes the case 8
     * branch of invoke and the single default branch of a.
     */
    public CallbackDispatcher(StateSnapshot stateSnapshot, n value) {
        this.kind = 8;
    }

    @Override
    public final void a(Object holder, N2.n item) {
        // Has only a default branch, so every kind takes the same path through this method: a cast
        // of holder to SnapshotListener.
        switch (this.kind) {
            default:
                SnapshotListener listener = (SnapshotListener) holder;
                return;
        }
    }

    @Override
    public final void invoke(Object holder) {
        // Cases run from 0 to 28 in ascending order, with 12 grouped with default. Each case only
        // performs the cast, so changing kind does not alter the outcome of a call whose holder is
        // a SnapshotListener.
        switch (this.kind) {
            case 0: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 1: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 2: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 3: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 4: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 5: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 6: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 7: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 8: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 9: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 10: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 11: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            // Case 12 is stacked on default, so a kind such as -1 or 29 follows exactly the same
            // path as 12.
            case 12:
            default: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 13: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 14: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 15: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 16: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 17: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 18: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 19: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 20: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 21: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 22: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 23: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 24: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 25: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 26: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 27: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
            case 28: {
                SnapshotListener listener = (SnapshotListener) holder;
                return;
            }
        }
    }
}
