/*
 * A composable content lambda that renders one of three settings widgets, chosen by the
 * constructor that built it: mode 0 calls SettingsScreens.SwitchItem, mode 1 ActionButton.show and
 * mode 2 ToggleRow.show. Each constructor fills only the fields its widget needs and leaves the
 * others null. invoke takes the composer and an int, discards the int and forwards the stored
 * $padding with its low bit set. The widget is therefore called with the same values it was
 * created with.
 */
package app.zalvalix.ui;

import app.glasses.DispatchLambda;
import app.misc.ActionButton;
import app.misc.ToggleRow;
import app.misc2.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableContentLambda extends Lambda implements me.e_2 {
    public final int mode;
    public final boolean $booleanFlag;
    public me.a_2 $onPlayClick;
    public final int $padding;
    public J0.o $value;
    public DispatchLambda $onToggle;
    public B1.h_2 $boolValue;
    public q0.I_2 $onClick;

    /**
     * Mode 0 stores a modifier, the flag and a DispatchLambda handler for a switch item.
     * $onPlayClick, $boolValue and $onClick stay null.
     */
    public ComposableContentLambda(J0.o modifier, boolean z, DispatchLambda dispatchLambda, int i) {
        super(2);
        this.mode = 0;
        this.$value = modifier;
        this.$booleanFlag = z;
        this.$onToggle = dispatchLambda;
        this.$padding = i;
    }

    /**
     * Mode 2 stores the flag, an item state and a click handler for a toggle row. $value,
     * $onPlayClick and $onToggle stay null.
     */
    public ComposableContentLambda(boolean z, B1.h_2 itemState, q0.I_2 itemOptions, int i) {
        super(2);
        this.mode = 2;
        this.$booleanFlag = z;
        this.$boolValue = itemState;
        this.$onClick = itemOptions;
        this.$padding = i;
    }

    /**
     * Mode 1 stores a modifier, a callback and a flag for an action button. The argument order
     * differs from the mode 0 constructor, with the flag third.
     */
    public ComposableContentLambda(J0.o modifier, me.a_2 function0, boolean z, int i) {
        super(2);
        this.mode = 1;
        this.$value = modifier;
        this.$onPlayClick = function0;
        this.$booleanFlag = z;
        this.$padding = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                x0.m_2 composer = (x0.m_2) obj;
                ((Number) obj2).intValue();
                // The second argument's value is discarded. The stored $padding ORed with 1 goes
                // to x0.d_2.Z, and its result is passed as the widget's last argument.
                int i = x0.d_2.Z(this.$padding | 1);
                SettingsScreens.SwitchItem(this.$value, this.$booleanFlag, this.$onToggle, composer, i);
                return Unit.INSTANCE;
            case 1:
                x0.m_2 composer2 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int i2 = x0.d_2.Z(this.$padding | 1);
                me.a_2 function0 = this.$onPlayClick;
                boolean z = this.$booleanFlag;
                ActionButton.show(this.$value, function0, z, composer2, i2);
                return Unit.INSTANCE;
            default:
                x0.m_2 composer3 = (x0.m_2) obj;
                ((Number) obj2).intValue();
                int i3 = x0.d_2.Z(this.$padding | 1);
                ToggleRow.show(this.$booleanFlag, this.$boolValue, this.$onClick, composer3, i3);
                return Unit.INSTANCE;
        }
    }
}
