package app.glasses.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Button of the gyro calibration failure dialog: closes the calibration page.
 */
public final class ButtonClickListener extends Lambda implements Function0 {
    public final GyroCalibrationFragment fragment;
    public final int which;

    public ButtonClickListener(GyroCalibrationFragment fragment, int which) {
        super(0);
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
