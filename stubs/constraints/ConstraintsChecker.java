// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (WorkManager) under an invented name: the
// constraint controllers held by the trackers, and whether all constraints of a work spec are met.
package constraints;

import java.util.ArrayList;
import java.util.List;

import app.constraints.ConstraintController;
import app.stats.ContinuationHolder;

public class ConstraintsChecker {
    public final List<ConstraintController> controllers = new ArrayList<>();
    public final ContinuationHolder tracker;

    public ConstraintsChecker(Object trackers) {
        if (trackers instanceof app.query.SwitchRowBinding) {
            app.query.SwitchRowBinding holder = (app.query.SwitchRowBinding) trackers;
            for (Object candidate : new Object[]{holder.first, holder.second, holder.third}) {
                if (candidate instanceof ConstraintController) {
                    controllers.add((ConstraintController) candidate);
                }
            }
        }
        this.tracker = new ContinuationHolder(controllers);
    }

    /** areAllConstraintsMet: no controller that applies to the spec is constrained by its tracker's value. */
    public boolean allMet(app.relay.WorkItem workSpec) {
        for (ConstraintController controller : controllers) {
            if (controller.matchesSpec(workSpec) && controller.isConstrained(controller.tracker.currentValue)) {
                return false;
            }
        }
        return true;
    }
}
