// Stand-in for androidx.work.impl.constraints.ConstraintsState under the renamed name the code uses
// (device.flow, beside ConstraintsNotMet): plain, with the members the code uses.
package device.flow;

/**
 * State of a work item's constraints, sent by ConstraintStateEmitter: met (ConstraintsMet) or not
 * met for a reason (ConstraintsNotMet).
 */
public abstract class ConstraintState extends I4.c_2 {
}
