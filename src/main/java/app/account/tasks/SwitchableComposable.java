/*
 * Redraws one of several composables with stored inputs, chosen by variant. The targets are
 * BirthdayPickerScreens.wheelPicker, f1.b0_2.c, an e call on g0.h_2 or i0.u_2,
 * LaunchEffectWithLifecycle, IconActionKt, TextActionKt or InfoRowKt. target and argument hold
 * whatever objects that call needs, and the two ints hold a flag source plus one extra value.
 * Three constructors fix the variant; the others take it from the caller.
 */
package app.account.tasks;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import J0.Modifier;
import kotlin.Unit;
import app.misc.InfoRowKt;
import app.misc.e5_2;
import app.misc.IconActionKt;
import app.misc.TextActionKt;

public final class SwitchableComposable extends Lambda implements Function2 {
    /**
     * Values 0 to 6 pick their own case; any other value, such as 7, draws the info row.
     */
    public final int variant;
    /**
     * In variants 1 and 4 this supplies the change bits for the flags; in the others it is passed
     * as a plain argument.
     */
    public final int firstInt;
    public final Object target;
    public final Object argument;
    /**
     * Supplies the change bits in every variant except 1 and 4, where it is passed as the trailing
     * argument instead.
     */
    public final int secondInt;

    /**
     * This form always uses variant 7, which falls to the default branch. Both strings go to
     * InfoRowKt.render.
     */
    public SwitchableComposable(int firstInt, int secondInt, String first, String second) {
        super(2);
        this.variant = 7;
        this.firstInt = firstInt;
        this.target = first;
        this.argument = second;
        this.secondInt = secondInt;
    }

    /**
     * The caller's variant must be one whose case casts target to Modifier, such as 1 with a
     * Function2 content or 5 with a Function0.
     */
    public SwitchableComposable(Modifier modifier, kotlin.Function content, int firstInt, int secondInt, int variant) {
        super(2);
        this.variant = variant;
        this.target = modifier;
        this.argument = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public SwitchableComposable(Modifier modifier, Function0 action, int firstInt, int secondInt) {
        super(2);
        this.variant = 6;
        this.target = modifier;
        this.argument = (Lambda) action;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes variant 4, and block must be a fe.j_2 because it is cast when stored.
     */
    public SwitchableComposable(androidx.lifecycle.Lifecycle.State owner, Function2 block, int firstInt, int secondInt) {
        super(2);
        this.variant = 4;
        this.target = owner;
        this.argument = (fe.j_2) block;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * General form for cases whose target is not a Modifier, such as 0 with a List target and
     * Function1 argument, or 2 and 3 with g0.h_2 and i0.u_2 targets.
     */
    public SwitchableComposable(Object target, int firstInt, int secondInt, Object argument, int variant) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.firstInt = firstInt;
        this.argument = argument;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    // Example: with secondInt 6, the flags come from x0.d_2.Z(7).
                    int flags = x0.d_2.Z(this.secondInt | 1);
                    int firstInt = this.firstInt;
                    Function1 argument = (Function1) this.argument;
                    BirthdayPickerScreens.wheelPicker((List) this.target, firstInt, argument, (x0.m_2) composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Here firstInt supplies the flags, and secondInt follows them as the last
                    // argument.
                    int flags = x0.d_2.Z(this.firstInt | 1);
                    Function2 argument = (Function2) this.argument;
                    int secondInt = this.secondInt;
                    f1.b0_2.c((Modifier) this.target, argument, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = x0.d_2.Z(this.secondInt | 1);
                    int firstInt = this.firstInt;
                    Object argument = this.argument;
                    ((g0.h_2) this.target).e(firstInt, argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = x0.d_2.Z(this.secondInt | 1);
                    int firstInt = this.firstInt;
                    Object argument = this.argument;
                    ((i0.u_2) this.target).e(firstInt, argument, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Same layout as variant 1: flags from firstInt, with secondInt last.
                    int flags = x0.d_2.Z(this.firstInt | 1);
                    fe.j_2 argument = (fe.j_2) this.argument;
                    int secondInt = this.secondInt;
                    app.misc.SideEffectUi.LaunchEffectWithLifecycle((androidx.lifecycle.Lifecycle.State) this.target, (Function2) argument, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = x0.d_2.Z(this.secondInt | 1);
                    Object argument = this.argument;
                    int firstInt = this.firstInt;
                    // Variants 5 and 6 differ only in the render method they call.
                    IconActionKt.render((Modifier) this.target, (Function0) argument, firstInt, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = x0.d_2.Z(this.secondInt | 1);
                    Lambda argument = (Lambda) this.argument;
                    int firstInt = this.firstInt;
                    TextActionKt.render((Modifier) this.target, (Function0) argument, firstInt, composer, flags);
                    return Unit.INSTANCE;
                }
            // Reached by variant 7 from the string constructor and by any other unlisted value.
            default:
                {
                    int flags = x0.d_2.Z(this.secondInt | 1);
                    String first = (String) this.target;
                    String second = (String) this.argument;
                    InfoRowKt.render(this.firstInt, first, second, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
