/*
 * Captures every argument of one DeviceComposables2.DeviceDetailHeader call so the call can be
 * replayed later as a function of a Composer and an int. The constructor stores the values. invoke
 * passes them back in the same order, along with the supplied Composer and three int flag words,
 * two of which first go through x0.d_2.Z.
 */
package app.device.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectedDeviceLambda extends Lambda implements Function2 {
    public final boolean active;
    public final Lambda onDismiss;
    public final Lambda onLongClick;
    public final Lambda onPrimaryClick;
    public final Lambda onRetry;
    public final Lambda onSecondaryClick;
    public final Lambda onTertiaryClick;
    public final boolean visible;
    public final J0.o owner;
    public final boolean enabled;
    public final boolean expanded;
    public final NetworkInfo2 state;
    public final int financialLogo;
    public final String title;
    public final String subtitle;
    /**
     * These are the three flag words handed to DeviceDetailHeader. Only $$changed gets its lowest
     * bit forced on before use.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$changed1;

    public ConnectedDeviceLambda(J0.o modifier, String str, int i, boolean enabled, String str2, boolean visible, boolean active, Function0<Unit> primary, Function0<Unit> tertiary, Function0<Unit> onSecondaryClick, Function0<Unit> onLongClick, NetworkInfo2 state, Function0<Unit> onDismiss, boolean expanded, Function0<Unit> onRetry, int i2, int i3, int i4) {
        super(2);
        this.owner = modifier;
        this.title = str;
        this.financialLogo = i;
        this.enabled = enabled;
        this.subtitle = str2;
        this.visible = visible;
        this.active = active;
        // The callbacks are cast to Lambda here and to me.a_2 in invoke, so a Function0 that is
        // not a Lambda fails here with ClassCastException.
        this.onPrimaryClick = (Lambda) primary;
        this.onTertiaryClick = (Lambda) tertiary;
        this.onSecondaryClick = (Lambda) onSecondaryClick;
        this.onLongClick = (Lambda) onLongClick;
        this.state = state;
        this.onDismiss = (Lambda) onDismiss;
        this.expanded = expanded;
        this.onRetry = (Lambda) onRetry;
        this.$$changed = i2;
        this.$$default = i3;
        this.$$changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed and then dropped, so the flags come only from the captured
        // fields.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before x0.d_2.Z; for example, 0x10 becomes 0x11. $$default goes through
        // x0.d_2.Z as is, and $$changed1 is passed untouched.
        int changed1 = x0.d_2.Z(this.$$changed | 1);
        int changed2 = x0.d_2.Z(this.$$default);
        J0.o mod = this.owner;
        String title = this.title;
        int i2 = this.financialLogo;
        boolean e = this.enabled;
        String subtitle = this.subtitle;
        me.a_2 onPrimaryClick = (me.a_2) this.onPrimaryClick;
        boolean vis = this.visible;
        boolean act = this.active;
        me.a_2 onSecClick = (me.a_2) this.onSecondaryClick;
        me.a_2 onLongClick = (me.a_2) this.onLongClick;
        me.a_2 onTertClick = (me.a_2) this.onTertiaryClick;
        NetworkInfo2 i = this.state;
        boolean expanded = this.expanded;
        me.a_2 onDismissClick = (me.a_2) this.onDismiss;
        me.a_2 onRetry = (me.a_2) this.onRetry;
        int changed3 = this.$$changed1;
        // The order follows the constructor: primary, tertiary, secondary, then long-click. All
        // share one type, so swapping two would silently wire a click to the wrong handler.
        DeviceComposables2.DeviceDetailHeader(
                mod,
                title,
                i2,
                e,
                subtitle,
                vis,
                act,
                onPrimaryClick,
                onTertClick,
                onSecClick,
                onLongClick,
                i,
                onDismissClick,
                expanded,
                onRetry,
                (x0.m_2) composer,
                changed1,
                changed2,
                changed3
        );
        return Unit.INSTANCE;
    }
}
