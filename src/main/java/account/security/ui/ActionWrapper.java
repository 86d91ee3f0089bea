/*
 * Two Compose-style two-argument wrappers share one class, and kind picks which one runs. Each
 * wrapper stores the arguments of a render call and replays them on invoke(composer, changed). The
 * changed argument is unboxed but otherwise ignored. The stored changedBits get bit 0 set and go
 * through x0.d_2.Z to become the flags argument, and changedBitsDefault is passed through
 * unchanged. Kind 0 calls ActionRow.render and kind 1 calls StateUtils.actionBar.
 */
package account.security.ui;

import app.misc.StateUtils;
import app.misc2.ActionRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 renders an ActionRow with a String label, subtitle and hint plus a Function1 onAction. Kind
 * 1 calls StateUtils.actionBar with a modifier in label and me.a_2 lambdas in subtitle, hint and
 * onAction. The field types follow the constructor used.
 */
public final class ActionWrapper extends Lambda implements me.e_2 {
    /**
     * Flags captured at construction. invoke always sets bit 0 of this value before handing it to
     * Z, so the stored value itself is never changed.
     */
    public final int changedBits;
    public final int changedBitsDefault;
    public final Object hint;
    public final boolean enabled;
    public final Object onAction;
    public final Object label;
    public final Object subtitle;
    public final boolean visible;
    public final Lambda onClick;
    public final int kind;

    public ActionWrapper(String label, String subtitle, String hint, boolean enabled, boolean visible, me.a_2 onClick, Function1 onAction, int changedBits, int changedBitsDefault) {
        super(2);
        this.kind = 0;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.visible = visible;
        // The cast means onClick must be a Lambda subclass at run time. Any other me.a_2
        // implementation fails here with ClassCastException, and the same holds for onAction on
        // the next line.
        this.onClick = (Lambda) onClick;
        this.onAction = (Lambda) onAction;
        this.changedBits = changedBits;
        this.changedBitsDefault = changedBitsDefault;
    }

    public ActionWrapper(J0.o modifier, me.a_2 onClick, boolean enabled, boolean visible, me.a_2 onSubtitle, me.a_2 onHint, me.a_2 onAction, int changedBits, int changedBitsDefault) {
        super(2);
        this.kind = 1;
        // For kind 1 the label slot holds the J0.o modifier, and invoke casts it back to J0.o.
        // This only works because kind is fixed to 1 by this constructor.
        this.label = modifier;
        this.onClick = (Lambda) onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.subtitle = onSubtitle;
        this.hint = onHint;
        // Unlike kind 0, onAction is stored without a Lambda cast. invoke later casts it straight
        // to me.a_2.
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.changedBitsDefault = changedBitsDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                x0.m_2 composer = (x0.m_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is ORed in before Z. For example, a changedBits of 6 becomes 7, and Z(7)
                // is passed on as the render flags.
                int updateChangedFlags = x0.d_2.Z(this.changedBits | 1);
                Lambda onClickLambda = this.onClick;
                Lambda onActionLambda = (Lambda) this.onAction;
                String hintText = (String) this.hint;
                boolean isVisible = this.visible;
                int defaults = this.changedBitsDefault;

                ActionRow.render((String) this.label, (String) this.subtitle, hintText, this.enabled, isVisible, (me.a_2) onClickLambda, (Function1) onActionLambda, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;

            default:
                x0.m_2 composer2 = (x0.m_2) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = x0.d_2.Z(this.changedBits | 1);
                Object actionValue = this.onAction;
                Lambda clickLambda = this.onClick;

                me.a_2 subtitleAction = (me.a_2) this.subtitle;
                int defaults2 = this.changedBitsDefault;
                // The argument order matches the kind 1 constructor: modifier, click, enabled,
                // visible, and then the three me.a_2 values held in subtitle, hint and onAction.
                StateUtils.actionBar((J0.o) this.label, (me.a_2) clickLambda, this.enabled, this.visible, subtitleAction, (me.a_2) this.hint, (me.a_2) actionValue, composer2, updateChangedFlags2, defaults2);
                return Unit.INSTANCE;
        }
    }
}
