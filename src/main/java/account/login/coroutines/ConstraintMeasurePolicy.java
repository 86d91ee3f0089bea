package account.login.coroutines;

import java.util.List;

/**
 * Measure policy of the login box's ConstraintLayout (PhoneLoginBox), as app.me.screen.PlacementMeasurePolicy
 * is for the profile screen: it reads the remeasure request (so a write to it measures again), has the
 * measurer size the children against the constraint set, and places them through PlacementBlock. Both
 * kinds do the same; TopBarMeasurePolicy kind 0 is the same policy under the other measure-policy type.
 */
public final class ConstraintMeasurePolicy implements f1.L_2 {

    public final int kind;
    public final x0.W_2 remeasureRequest;
    public final I1.s_2 measurer;
    public final I1.n constraintSet;

    public ConstraintMeasurePolicy(x0.W_2 remeasureRequest, I1.s_2 measurer, I1.n constraintSet, int kind) {
        this.kind = kind;
        this.remeasureRequest = remeasureRequest;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
    }

    @Override
    public final f1.M_2 e(f1.N_2 scope, List list, long constraints) {
        remeasureRequest.getValue();
        long size = this.measurer.h(constraints, scope.getLayoutDirection(), this.constraintSet, list);
        // The size is packed as width in the upper 32 bits and height in the lower 32.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        PlacementBlock placementBlock = new PlacementBlock(this.measurer, list, 1);
        return scope.r(width, height, ae.x_2.a, placementBlock);
    }
}
