/*
 * Coroutine body that marks a GyroCalibrationFragment's calibration as finished and updates its
 * screen: the status text becomes the gyro_calibrating string and the cancel button is hidden.
 * create ignores its first argument and keeps only the fragment. invoke casts that argument to
 * Be.k_2 before handing it over, so a wrong type still fails there. Both binding reads throw
 * UninitializedPropertyAccessException if the fragment's binding is still null.
 */
package app.glasses.settings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.gesture.GestureRowBinding;
import app.view.ViewUtils;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CalibrationTextUpdater extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final GyroCalibrationFragment fragment;

    public CalibrationTextUpdater(GyroCalibrationFragment flowBridge, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = flowBridge;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CalibrationTextUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalibrationTextUpdater calibrationTextUpdater = (CalibrationTextUpdater) create((Be.k_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        calibrationTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GyroCalibrationFragment flowBridge = fragment;
        // The flag is set before any binding check, so it stays true even when a check below
        // throws.
        flowBridge.calibrationFinished = true;
        GestureRowBinding gestureRowBinding = flowBridge.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is looked up through the fragment's resources on each run, so it follows the
        // current locale.
        String string = flowBridge.getString(R.string.gyro_calibrating);
        gestureRowBinding.statusText.setText(string);
        GestureRowBinding gestureRowBinding2 = flowBridge.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // binding is read a second time rather than reused and goes through the same null check;
        // ViewUtils.hide is then called on buttonCancel.
        AppCompatButton appCompatButton = gestureRowBinding2.buttonCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnStartCalibration");
        ViewUtils.hide(appCompatButton);
        return Unit.INSTANCE;
    }
}
