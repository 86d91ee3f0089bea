/*
 * A zero-argument function object that gives a gyro calibration fragment a piece of its host
 * activity, chosen by a kind fixed at construction.
 */
package app.glasses.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityAccessor extends Lambda implements Function0 {
    public final GyroCalibrationFragment owner;
    public final int kind;

    public ActivityAccessor(GyroCalibrationFragment gyroCalibrationFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = gyroCalibrationFragment;
    }

    @Override
    public final Object invoke() {
        // Each branch calls requireActivity, which throws if the fragment is detached. Kind 0
        // presses back and returns Unit, kinds 1 and 2 return the store and the extras, and every
        // other kind returns the default factory.
        switch (this.kind) {
            case 0:
                this.owner.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                return this.owner.requireActivity().getViewModelStore();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
