package app.account.tasks;

import app.guide.GuideDeferredAction;
import app.ui3.ClickableHelper;

import app.misc.V3_2;

import app.misc2.U2_2;
import cn.taltenex.mercury.R;

import u0.A1_2;

import x0.N0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lays out the decoration around a text field as a padded row. The row holds an optional leading
 * slot, then a box that places a hint before the inner text field, then a trailing area showing
 * either a clear icon or a length counter, then an optional supporting slot. Every choice reads
 * the current string from textState through we.g_2.y, so the hint and the trailing area switch as
 * the text changes. In invoke, each V(key) call is matched by a later p(false), and each of the
 * two Y() node starts by a p(true). Keep that pairing when adding or removing branches.
 */
public final class EditFieldLambda extends Lambda implements Function3 {
    /**
     * Optional composable, invoked with 0 as its changed argument before the text box; null leaves
     * nothing in front of it.
     */
    public final me.e_2 placeholderSlot;
    /**
     * When true, neither the clear icon nor the counter is drawn, whatever the text.
     */
    public final boolean hideTrailing;
    /**
     * Chooses the counter over the clear icon whenever the trailing area is shown.
     */
    public final boolean showCounter;
    /**
     * Not read for layout. It is only captured into the GuideDeferredAction click handler, and it
     * is one of the inputs whose change causes that handler to be built again.
     */
    public final boolean showClearButton;
    /**
     * Read as a String on every pass; the hint and the trailing area both depend on we.g_2.y
     * applied to this value.
     */
    public final x0.W_2 textState;
    public final Function1 onClearClick;
    /**
     * Optional composable placed last in the row, after an f0.c_2.b call.
     */
    public final me.e_2 supportingSlot;
    /**
     * Drawn only while we.g_2.y is true for the text and false for the hint itself; a null hint
     * draws nothing.
     */
    public final String hintText;
    /**
     * Base style for the hint; the draw call passes it to q1.L_2.a together with a fixed colour
     * value.
     */
    public final q1.L_2 hintStyle;

    public EditFieldLambda(me.e_2 placeholderSlot, boolean hideTrailing, boolean showCounter, boolean showClearButton, x0.W_2 textState, Function1 onClearClick, me.e_2 supportingSlot, String hintText, q1.L_2 hintStyle) {
        super(3);
        this.placeholderSlot = placeholderSlot;
        this.hideTrailing = hideTrailing;
        this.showCounter = showCounter;
        this.showClearButton = showClearButton;
        this.textState = textState;
        this.onClearClick = onClearClick;
        this.supportingSlot = supportingSlot;
        this.hintText = hintText;
        this.hintStyle = hintStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        me.e_2 innerTextField = (me.e_2) obj;
        x0.m_2 composer = (x0.m_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // When the bits under mask 14 are unset, fills them from h(innerTextField): 4 when it
        // returns true, 2 otherwise.
        if ((changed & 14) == 0) {
            changed |= ((x0.p_2) composer).h(innerTextField) ? 4 : 2;
        }
        int $dirty = changed;

        x0.p_2 composerImpl;
        // Mask 91 is compared with 18. With $dirty 2 | 16 = 18, 18 & 91 = 18, so B() is consulted.
        // With 4 set instead of 2, 20 & 91 = 16, so the body always runs.
        if (($dirty & 91) == 18 && (composerImpl = (x0.p_2) composer).B()) {
            composerImpl.P();
        } else {
            J0.l_2 modifier = J0.l_2.a;
            J0.o paddedModifier = androidx.compose.foundation.layout.b_2.m(modifier, 24.0f, 0.0f, 24.0f, 0.0f, 10);
            J0.f_2 verticalAlignment = J0.b_2.k;

            // Row: optional leading slot, text box, trailing clear button or counter
            app.ui.glasses.Z_2 measurePolicy = app.ui.glasses.Y_2.a(f0.k_2.a, verticalAlignment, composer, 48);
            x0.p_2 composerImpl2 = (x0.p_2) composer;
            int id = composerImpl2.P;
            x0.g0_2 currentCompositionLocalMap = composerImpl2.m();
            J0.o rowModifier = J0.a_2.d(paddedModifier, composer);
            h1.n constructor = h1.i_2.b;
            // The row and the box repeat the same node sequence: read id, call Y(), then
            // l(constructor) or h0() depending on O, then set measure policy, composition locals,
            // key hash and modifier in that order.
            composerImpl2.Y();
            if (composerImpl2.O) {
                composerImpl2.l(constructor);
            } else {
                composerImpl2.h0();
            }

            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(measurePolicy, setMeasurePolicy, composer);
            h1.h_2 setCompositionLocalMap = h1.i_2.d;
            x0.d_2.V(currentCompositionLocalMap, setCompositionLocalMap, composer);

            h1.h_2 setCompositeKeyHash = h1.i_2.f;
            // The key hash is written only when O is true or K() no longer equals the id read
            // before the node started.
            if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.K(), Integer.valueOf(id))) {
                U2.g_2.z(id, composerImpl2, id, setCompositeKeyHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(rowModifier, setModifier, composer);

            composerImpl2.V(-471499565);
            me.e_2 placeholder = this.placeholderSlot;
            if (placeholder != null) {
                placeholder.invoke(composer, 0);
            }
            ((x0.p_2) composer).p(false);
            // The text box derives its modifier from the plain modifier, not from the padded row
            // modifier.
            J0.o modifier2 = f0.a0_2.a(modifier);

            // Box holding the hint and the inner text field
            f1.L_2 measurePolicy2 = f0.o.e(J0.b_2.a, false);
            x0.p_2 composerImpl3 = (x0.p_2) composer;
            int id2 = composerImpl3.P;
            x0.g0_2 currentCompositionLocalMap2 = composerImpl3.m();

            J0.o boxModifier = J0.a_2.d(modifier2, composer);
            composerImpl3.Y();
            if (composerImpl3.O) {
                composerImpl3.l(constructor);
            } else {
                composerImpl3.h0();
            }
            x0.d_2.V(measurePolicy2, setMeasurePolicy, composer);
            x0.d_2.V(currentCompositionLocalMap2, setCompositionLocalMap, composer);
            if (composerImpl3.O || !Intrinsics.areEqual(composerImpl3.K(), Integer.valueOf(id2))) {
                U2.g_2.z(id2, composerImpl3, id2, setCompositeKeyHash);
            }
            x0.d_2.V(boxModifier, setModifier, composer);

            composerImpl3.V(-610937796);
            N0_2 textValue = this.textState;
            if (we.g_2.y((String) textValue.getValue())) {
                String hint = this.hintText;
                if (hint != null && !we.g_2.y(hint)) {
                    long hintColor = Q0.J_2.c(1308622847);
                    A1_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q1.L_2.a(this.hintStyle, hintColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                }
            }
            ((x0.p_2) composer).p(false);
            // Invoked after the hint inside the same box, receiving only the $dirty bits under
            // mask 14 that were derived from innerTextField.
            innerTextField.invoke(composer, $dirty & 14);

            ((x0.p_2) composer).p(true);

            composerImpl2.V(-471499086);
            // The trailing area requires hideTrailing to be false and we.g_2.y to be false for the
            // current text; otherwise nothing follows the box.
            if (!this.hideTrailing && !we.g_2.y((String) textValue.getValue())) {
                if (!this.showCounter) {
                    composerImpl2.V(-471499006);
                    J0.o modifier3 = androidx.compose.foundation.layout.c_2.j(modifier, 18);

                    composerImpl2.V(-471498824);
                    boolean localShowClear = this.showClearButton;
                    // The non-short-circuit | makes g, f and h all run on every pass, even after
                    // one of them has returned true.
                    boolean changedState = composerImpl2.g(localShowClear) | composerImpl2.f(textValue);
                    Function1 onClear = this.onClearClick;
                    boolean changedCallback = changedState | composerImpl2.h(onClear);
                    Object clickHandler = composerImpl2.K();
                    // A new GuideDeferredAction of type 2 is built, capturing onClear, textState
                    // and showClearButton, and stored with e0. This happens when any input changed
                    // or K() returned x0.l_2.a; otherwise the stored handler is reused.
                    if (changedCallback || clickHandler == x0.l_2.a) {
                        clickHandler = new GuideDeferredAction(2, onClear, textValue, localShowClear);
                        composerImpl2.e0(clickHandler);
                    }
                    me.a_2 onClick = (me.a_2) clickHandler;
                    ((x0.p_2) composer).p(false);
                    // The handler is attached to the modifier built with 18 by c_2.j, the same
                    // modifier the icon is drawn with.
                    J0.o clickableModifier = ClickableHelper.clickable(modifier3, onClick);

                    U2_2.a(V3_2.c(R.drawable.edit_field_lambda_image, composer, 0), null, clickableModifier, null, null, 0.0F, null, composer, 56, 120);
                    ((x0.p_2) composer).p(false);
                } else {
                    composerImpl2.V(-471498243);
                    // Shows the current length followed by "/20"; for example, "hello" shows 5/20.
                    // The 20 is a literal here and reads no length setting.
                    A1_2.b(((String) textValue.getValue()).length() + "/20", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new q1.L_2(Q0.J_2.c(1308622847), o9.j0_2.b(16), null, null, 0L, 0, 0L, null, 16777212), composer, 0, 1572864, 65534);
                    ((x0.p_2) composer).p(false);
                }
            }
            ((x0.p_2) composer).p(false);

            composerImpl2.V(951861828);
            me.e_2 supporting = this.supportingSlot;
            if (supporting != null) {
                // f0.c_2.b is given a modifier built with 16 as its first value before the
                // supporting slot runs.
                f0.c_2.b(androidx.compose.foundation.layout.b_2.m(modifier, 16, 0.0F, 0.0F, 0.0F, 14), composer);
                supporting.invoke(composer, 0);
            }
            ((x0.p_2) composer).p(false);
            ((x0.p_2) composer).p(true);
        }

        return Unit.INSTANCE;
    }
}
