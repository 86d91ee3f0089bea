/*
 * Implements e of f1.L_2. It asks the measurer for a result from the incoming constraints, the
 * layout direction, the stored I1.l_2 object and the child list. It then returns scope.r with that
 * result and a PlacementBlock. All four kinds run the same steps and differ only in the tag handed
 * to PlacementBlock, 2 to 5.
 */
package app.me.screen;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.MutableState;

import account.login.coroutines.PlacementBlock;

import java.util.List;

public final class PlacementMeasurePolicy implements f1.L_2 {

    /**
     * Chooses the PlacementBlock tag: 0 gives 2, 1 gives 3, 2 gives 4, and any other value gives
     * 5.
     */
    public final int kind;
    public final MutableState expandedState;
    public final I1.s_2 measurer;
    public final I1.l_2 constraints;
    public final MutableState visibleState;

    public PlacementMeasurePolicy(MutableState mutableState, I1.s_2 constraintMeasurer, I1.l_2 constraintState, MutableState mutableState2, int i) {
        this.kind = i;
        this.expandedState = mutableState;
        this.measurer = constraintMeasurer;
        this.constraints = constraintState;
        this.visibleState = mutableState2;
    }

    @Override
    public final f1.M_2 e(f1.N_2 scope, List list, long constraintsSize) {

        LayoutDirection layoutDirection;
        int size0, size1;
        long size;
        switch (this.kind) {

            case 0: {
                expandedState.getValue();

                layoutDirection = scope.getLayoutDirection();

                // measurer.h returns a single long, which the next lines split into two ints.
                size = this.measurer.h(constraintsSize, layoutDirection, this.constraints, list);

                this.visibleState.getValue();

                // The upper 32 bits become size0 and the lower 32 bits become size1. For size =
                // (300L << 32) | 120 that gives 300 and 120. A lower half at or above 2^31 turns
                // negative in the int cast.
                size0 = (int) (size >> 32);
                size1 = (int) (size & 4294967295L);

                // PlacementBlock receives the same measurer and child list that were just passed
                // to measurer.h.
                PlacementBlock placementBlock = new PlacementBlock(measurer, list, 2);

                // ae.x_2.a is passed as the third argument in every kind.
                return scope.r(size0, size1, ae.x_2.a, placementBlock);
            }

            case 1: {
                expandedState.getValue();

                layoutDirection = scope.getLayoutDirection();

                size = this.measurer.h(constraintsSize, layoutDirection, this.constraints, list);

                this.visibleState.getValue();

                size0 = (int) (size >> 32);
                size1 = (int) (size & 4294967295L);

                PlacementBlock placementBlock = new PlacementBlock(measurer, list, 3);

                return scope.r(size0, size1, ae.x_2.a, placementBlock);
            }

            case 2: {
                expandedState.getValue();

                layoutDirection = scope.getLayoutDirection();

                size = this.measurer.h(constraintsSize, layoutDirection, this.constraints, list);

                this.visibleState.getValue();

                size0 = (int) (size >> 32);
                size1 = (int) (size & 4294967295L);

                PlacementBlock placementBlock = new PlacementBlock(measurer, list, 4);

                return scope.r(size0, size1, ae.x_2.a, placementBlock);
            }

            default: {
                expandedState.getValue();

                layoutDirection = scope.getLayoutDirection();

                size = this.measurer.h(constraintsSize, layoutDirection, this.constraints, list);

                this.visibleState.getValue();

                size0 = (int) (size >> 32);
                size1 = (int) (size & 4294967295L);

                PlacementBlock placementBlock = new PlacementBlock(measurer, list, 5);

                return scope.r(size0, size1, ae.x_2.a, placementBlock);
            }
        }
    }
}
