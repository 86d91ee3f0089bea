/*
 * Singleton destination chosen when there is no current device, with R.id.instance as its resId.
 */
package app.connection2;

import cn.taltenex.mercury.R;

public final class PairDestination extends NavDestination {
    public static final PairDestination INSTANCE = new PairDestination(R.id.instance);

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any PairDestination equals any other, so equality ignores resId; the fixed hashCode
        // agrees with that.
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
