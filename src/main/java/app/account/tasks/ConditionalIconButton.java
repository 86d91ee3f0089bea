/*
 * Draws a toggle icon when the captured text is non-empty. It picks one of two drawables from the
 * Boolean in toggledState and attaches a click action built from enabled and toggledState. The
 * text only decides whether anything is drawn and is never shown.
 */
package app.account.tasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import androidx.compose.runtime.MutableState;
import J0.Modifier;
import kotlin.Unit;
import account.login.coroutines.StateToggleAction;
import app.misc.V3_2;
import app.misc2.U2_2;
import cn.taltenex.mercury.R;

public final class ConditionalIconButton extends Lambda implements Function2 {
    /**
     * Only its length is read, and an empty string leaves the slot empty.
     */
    public final String text;
    public final boolean enabled;
    /**
     * Must hold a non-null Boolean, because its value is unboxed to pick the drawable.
     */
    public final MutableState toggledState;

    public ConditionalIconButton(String text, boolean enabled, MutableState toggledState) {
        super(2);
        this.text = text;
        this.enabled = enabled;
        this.toggledState = toggledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // When the masked change bits equal 2 and impl.B() returns true, only impl.P() runs and
        // nothing is drawn.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
            skipComposer.P();
        } else if (this.text.length() > 0) {
            J0.l_2 modifierCompanion = J0.l_2.a;
            ComposerImpl impl = (ComposerImpl) composer;
            impl.V(-502644768);
            boolean enabled = this.enabled;
            boolean enabledChanged = impl.g(enabled);
            Object toggleValue = impl.K();
            MutableState toggledState = this.toggledState;
            // The cached toggle action is reused unless impl.g(enabled) reports a change or the
            // cache returns the x0.l_2.a marker; toggledState plays no part in this check.
            if (enabledChanged || toggleValue == x0.l_2.a) {
                toggleValue = new StateToggleAction(enabled, toggledState, 3);
                impl.e0(toggleValue);
            }
            Function0 onToggle = (Function0) toggleValue;
            impl.p(false);
            // The toggle action goes into the modifier, so the icon itself carries the click
            // behaviour.
            Modifier modifier = app.ui3.E_2.b(modifierCompanion, onToggle);
            // A true state selects R.drawable.painter_2 and a false state selects
            // R.drawable.pair_screen_content_painter.
            U2_2.a(V3_2.c(((Boolean) toggledState.getValue()).booleanValue() ? R.drawable.painter_2 : R.drawable.pair_screen_content_painter, impl, 0), null,
                    modifier, null, null, 0.0F, null, impl, 56, 120);
        }
        return Unit.INSTANCE;
    }
}
