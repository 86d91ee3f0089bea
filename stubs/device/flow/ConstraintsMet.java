// Stand-in for androidx.work.impl.constraints.ConstraintsMet under the renamed name the code uses
// (device.flow, beside ConstraintsNotMet): plain, with the members the code uses.
package device.flow;

/**
 * The constraints are met; one shared instance.
 */
public final class ConstraintsMet extends ConstraintState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }

    @Override
    public final String toString() {
        return "ConstraintsMet";
    }
}
