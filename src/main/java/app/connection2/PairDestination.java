package app.connection2;

/**
 * Stateless destination for the pairing screen. Every instance equals every other, so equality
 * never depends on resId.
 */
public final class PairDestination extends NavDestination {
    public static final PairDestination INSTANCE = new PairDestination(2131361871);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -356021284;
    }

    @Override
    public String toString() {
        return "Pair";
    }

    public PairDestination(int i) {
        super(i);
    }
}
