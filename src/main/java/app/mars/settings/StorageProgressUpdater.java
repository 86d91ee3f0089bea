/*
 * A two-argument suspend block that draws one storage reading, a Pair2 of two sizes, into
 * StorageInfoFragment's views. invoke builds a fresh instance through create, which keeps the pair
 * in progress, then runs invokeSuspend at once. The body styles the circle progress bar and sets
 * its percent to first over second. It then writes first and second as formatted sizes and shows
 * second minus first as a number plus a unit from sizeUnits.
 */
package app.mars.settings;

import android.graphics.Color;
import android.widget.TextView;

import cn.taltenex.mercury.main.mars.view.CircleProgressBar;

import java.text.DecimalFormat;

import kotlin.coroutines.Continuation;
import app.misc2.SizeFormatter;
import math.MathUtils;
import values.Pair2;
import ui.binding.GestureRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StorageProgressUpdater extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public Object progress;
    public final StorageInfoFragment fragment;

    public StorageProgressUpdater(StorageInfoFragment storageInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = storageInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StorageProgressUpdater StorageProgressUpdater = new StorageProgressUpdater(this.fragment, continuation);
        StorageProgressUpdater.progress = obj;
        return StorageProgressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StorageProgressUpdater StorageProgressUpdater = (StorageProgressUpdater) create((Pair2) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        StorageProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);

        Pair2 pair2 = (Pair2) this.progress;
        StorageInfoFragment StorageInfoFragment = this.fragment;
        StorageInfoFragment.getClass();
        // Both entries of colorArray get this one color; the background color is then stored on
        // the bar and set on its paint, and invalidate asks for a redraw.
        int[] iArr = {Color.parseColor("#2353FF")};
        GestureRowBinding gestureRowBinding = StorageInfoFragment.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleProgressBar circleProgressBar = (CircleProgressBar) gestureRowBinding.firstView;
        int[] iArr2 = new int[2];
        iArr2[0] = iArr2[1] = iArr[0];
        circleProgressBar.colorArray = iArr2;
        int parseColor = Color.parseColor("#00000000");
        circleProgressBar.progressBgColor = parseColor;
        circleProgressBar.paint.setColor(parseColor);
        circleProgressBar.invalidate();
        GestureRowBinding gestureRowBinding2 = StorageInfoFragment.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The percent is first/second*100, computed in float and rounded; for example, 300 and
        // 1200 give 25. A second of 0 gives 0 instead of dividing by zero, and a first above
        // second gives more than 100.
        int progressValue = ((Number) pair2.second).longValue() != 0L ? MathUtils.roundToInt(((Number) pair2.first).floatValue() * 1.0f / ((Number) pair2.second).floatValue() * 100) : 0;
        ((CircleProgressBar) gestureRowBinding2.firstView).setProgress(progressValue);
        GestureRowBinding gestureRowBinding3 = StorageInfoFragment.binding;
        if (gestureRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) gestureRowBinding3.fifthView).setText(String.valueOf(SizeFormatter.format(((Number) pair2.first).longValue())));
        GestureRowBinding gestureRowBinding4 = StorageInfoFragment.binding;
        if (gestureRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) gestureRowBinding4.fourthView).setText(String.valueOf(SizeFormatter.format(((Number) pair2.second).longValue())));
        // The difference is taken in long, so it stays exact before any scaling.
        long longValue2 = ((Number) pair2.second).longValue() - ((Number) pair2.first).longValue();
        // The value is divided by 1024 raised to the floor of log base 1024, the base of the used
        // and total sizes above. For example, 1,572,864 becomes 1.5, shown with unit index 2. Zero
        // or less is shown as "0".
        GestureRowBinding gestureRowBinding5 = StorageInfoFragment.binding;
        // DeviceNameFormat "#,##0.#" keeps at most one decimal place and groups thousands; for
        // example, 1023 stays at index 0 and shows as "1,023", while 2048 scales to "2".
        if (gestureRowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) gestureRowBinding5.secondView).setText(String.valueOf(longValue2 <= 0 ? "0" : new DecimalFormat("#,##0.#").format(longValue2 / Math.pow(1024.0d, (int) ((Math.log10((double) longValue2) / Math.log10(1024.0d)))))));
        // no free space shows the base unit instead of an index computed from log10(0)
        int log10 = longValue2 <= 0 ? 0 : (int) ((Math.log10((double) longValue2) / Math.log10(1024.0d)));
        // The index is recomputed the same way as the scaling above, so number and unit agree:
        // 2048 gives "KB". Casting to int drops the fraction, so 1,048,575 gives index 1 (KB).
        GestureRowBinding gestureRowBinding6 = StorageInfoFragment.binding;
        if (gestureRowBinding6 != null) {
            ((TextView) gestureRowBinding6.thirdView).setText(StorageInfoFragment.sizeUnits[log10]);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
