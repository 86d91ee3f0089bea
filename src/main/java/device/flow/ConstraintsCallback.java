/*
 * Listener interface that receives a work spec of type o together with a ConstraintState.
 */
package device.flow;

import M4.o;

public interface ConstraintsCallback {
    void onConstraintsStateChanged(o workSpec, ConstraintState state);
}
