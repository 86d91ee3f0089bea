/*
 * Switches the calibration screen from its starting animation to the looping one. It starts
 * gyroAnimationBg, makes it fully opaque and hides gyroStartAnimationBg, all through the host
 * fragment's binding. invoke builds a fresh instance per call and runs invokeSuspend at once, and
 * that method never suspends.
 */
package app.glasses.settings;

import android.view.View;
import org.libpag.PAGImageView;

import app.gesture.GestureRowBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.misc2.N2_2;

public final class GyroStartAnimationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GyroCalibrationFragment host;

    public GyroStartAnimationCollector(GyroCalibrationFragment gyroCalibrationFragment, Continuation continuation) {
        super(2, continuation);
        this.host = gyroCalibrationFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new GyroStartAnimationCollector(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GyroStartAnimationCollector collector = (GyroStartAnimationCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GyroCalibrationFragment gyroCalibrationFragment = this.host;
        GestureRowBinding gestureRowBinding = gyroCalibrationFragment.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PAGImageView gyroAnimationBg = gestureRowBinding.gyroAnimationBg;
        // play comes before the alpha change, so the loop is already running when it becomes
        // visible.
        gyroAnimationBg.play();
        gyroAnimationBg.setAlpha(1.0f);
        GestureRowBinding gestureRowBinding2 = gyroCalibrationFragment.binding;
        if (gestureRowBinding2 != null) {
            // INVISIBLE rather than GONE keeps the starting view's layout space, so views laid out
            // against it do not move.
            gestureRowBinding2.gyroStartAnimationBg.setVisibility(View.INVISIBLE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
