/*
 * A three-argument function object with two branches chosen by caseIndex; both use the content and
 * sheetContent values given at construction. Case 0 renders
 * BirthdayPickerScreens.birthdayPickerSheet with a fixed date, content, and a callback wrapped
 * around sheetContent. Any other index builds a chain of objects and keeps them across calls: a
 * holder made from content, a Z.d_2 seeded from that holder's value, an effect keyed on Unit, and
 * a provider over the Z.d_2's field c. It then returns what sheetContent maps that provider to.
 */
package account.login.coroutines;

import app.account.tasks.BirthdayPickerScreens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetLambda extends Lambda implements Function3 {
    public final int caseIndex;
    /**
     * Case 0 passes this straight to the sheet; the other case hands it to x0.d_2.E only on the
     * first call.
     */
    public final me.a_2 content;
    /**
     * In case 0 it is wrapped in an H0.c_2 callback. In the other case it is invoked with the
     * provider, and its result, cast to J0.o, becomes the return value.
     */
    public final Function1 sheetContent;

    public BottomSheetLambda(me.a_2 function0, Function1 function1, int i) {
        super(3);
        this.caseIndex = i;
        this.content = function0;
        this.sheetContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                f0.w_2 bottomSheetScope = (f0.w_2) obj;
                x0.m_2 composer = (x0.m_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$BetterModalBottomSheet");
                // Composes unless the inputs are unchanged and the composer may skip
                if ((intValue & 81) != 16 || !((x0.p_2) composer).B()) {
                    x0.p_2 p = (x0.p_2) composer;
                    p.V(1554260989);
                    Function1 function1 = this.sheetContent;
                    boolean changed = p.h(function1);
                    Object rememberedValue = p.K();
                    // A new H0.c_2 is made only when p.h reports that sheetContent changed or K
                    // returns x0.l_2.a, so the same callback is reused while sheetContent stays
                    // the same.
                    if (changed || rememberedValue == x0.l_2.a) {
                        rememberedValue = new H0.c_2(1, function1);
                        p.e0(rememberedValue);
                    }
                    Function1 rememberedCallback = (Function1) rememberedValue;
                    p.p(false);
                    // The initial date is the literal 1994/01/01 on every call; only content and
                    // the callback vary.
                    BirthdayPickerScreens.birthdayPickerSheet("1994/01/01", this.content, rememberedCallback, p, 0);
                } else {
                    ((x0.p_2) composer).P();
                }
                return Unit.INSTANCE;
            default:
                J0.o modifier = (J0.o) obj;
                x0.m_2 composer2 = (x0.m_2) obj2;
                ((Number) obj3).intValue();
                x0.p_2 p2 = (x0.p_2) composer2;
                p2.U(759876635);
                Object rememberedValue2 = p2.K();
                x0.Q_2 empty = x0.l_2.a;
                // Each stored value below is read with K and, only when K returns x0.l_2.a or its
                // key changed, built anew and passed to e0; otherwise the earlier object is
                // reused.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = x0.d_2.E(this.content);
                    p2.e0(rememberedValue2);
                }
                x0.N0_2 colorState = (x0.N0_2) rememberedValue2;
                Object rememberedValue3 = p2.K();
                if (rememberedValue3 == empty) {
                    // The start value is field a of the P0.c_2 in the holder, read only when the
                    // Z.d_2 is first built; this value has no change key, so a later change does
                    // not rebuild the Z.d_2.
                    long initialValue = ((P0.c_2) colorState.getValue()).a;
                    P0.c_2 initialColor = new P0.c_2(initialValue);
                    long threshold = q0.B_2.c;
                    P0.c_2 thresholdColor = new P0.c_2(threshold);
                    Z.H0_2 converter = q0.B_2.b;
                    // Z.d_2 gets the initial P0.c_2, the converter q0.B_2.b, a P0.c_2 built from
                    // q0.B_2.c, and the integer 8.
                    rememberedValue3 = new Z.d_2(initialColor, converter, thresholdColor, 8);
                    p2.e0(rememberedValue3);
                }
                Z.d_2 animatable = (Z.d_2) rememberedValue3;
                kotlin.Unit unit = Unit.INSTANCE;
                boolean changed2 = p2.h(animatable);
                Object rememberedValue4 = p2.K();
                // The q0.A_2 effect is rebuilt only when the Z.d_2 instance changes. It is passed
                // to x0.d_2.g with Unit as its key, and Unit never changes.
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new q0.A_2(colorState, animatable, null);
                    p2.e0(rememberedValue4);
                }
                x0.d_2.g(unit, (me.e_2) rememberedValue4, p2);
                Z.n animationState = animatable.c;
                boolean changed3 = p2.f(animationState);
                Object rememberedValue5 = p2.K();
                if (changed3 || rememberedValue5 == empty) {
                    // The provider wraps animatable.c and is rebuilt when p.f reports that object
                    // changed; sheetContent sees only this provider, never the Z.d_2 itself.
                    rememberedValue5 = new Z.o0_2(2, animationState);
                    p2.e0(rememberedValue5);
                }
                me.a_2 valueProvider = (me.a_2) rememberedValue5;
                J0.o result = (J0.o) this.sheetContent.invoke(valueProvider);
                p2.p(false);
                return result;
        }
    }
}
