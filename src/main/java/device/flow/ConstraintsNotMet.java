/*
 * ConstraintState with value semantics that carries an integer reason: two instances are equal
 * exactly when their reasons match, and the hash is the reason itself, so two ConstraintsNotMet(3)
 * objects compare equal and hash alike.
 */
package device.flow;

import anet.channel.l_2;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        super();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ConstraintsNotMet)) {
            return false;
        }

        if(this.reason != ((ConstraintsNotMet)other).reason) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason;
    }

    @Override
    public final String toString() {
        // Built from a builder holding the class label, the reason and a closing parenthesis.
        return l_2.q(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
