/*
 * Click callback for views whose behaviour is set by mode. Mode 0 treats the clicked view as a
 * SwitchCompat and saves its checked state to ConnectivityStore. Any other mode does nothing
 * beyond the null check. Two shared instances exist, one for each mode, and both pass 1 to Lambda
 * as the arity.
 */
package app.glasses.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import cn.taltenex.mercury.connectivity.ConnectivityStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BatterySwitchClickHandler extends Lambda implements Function1 {
    /**
     * 0 selects the switch-saving branch; every other value falls to the default branch, which
     * ignores the view.
     */
    public final int mode;
    public static final BatterySwitchClickHandler batterySwitchHandler = new BatterySwitchClickHandler(1, 0);
    public static final BatterySwitchClickHandler noOpHandler = new BatterySwitchClickHandler(1, 1);

    public BatterySwitchClickHandler(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                View view = (View) obj;
                // The cast below throws ClassCastException if this handler is attached to a view
                // that is not a SwitchCompat.
                Intrinsics.checkNotNullParameter(view, "it");
                // Store the switch's new checked state
                ConnectivityStore.INSTANCE.setBatteryPercentageSwitch(((SwitchCompat) view).isChecked());
                return unit;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                return unit;
        }
    }
}
