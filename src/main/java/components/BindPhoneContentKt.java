package components;

import app.ui3.ComposeButtonsKt;
import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The phone bind screen (compose.screens.ScreenLambda kind 2): the bound phone number of bindInfo,
 * the seconds left of the verify-code countdown while it runs (the caller's countdown is already
 * filtered to the timer of sceneType, which the screen does not read again), an OK button that hands
 * bindInfo to onConfirm (enabled while enabled and not busy) and a cancel button that runs onBack.
 * Once verified, the OK button hands the bind name to onVerified instead. modifier defaults (bit 6
 * of defaults) to the empty modifier.
 */
public final class BindPhoneContentKt {
    private BindPhoneContentKt() {
    }

    public static void BindPhoneContent(int sceneType, BindInfo bindInfo, long remainingSeconds, boolean enabled, boolean busy,
            boolean verified, Object modifier, Object onBack, Object onConfirm, Object onVerified, Object composer, int changed,
            int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(-2001870946);
        J0.o contentModifier = (defaults & 64) != 0 || modifier == null ? J0.l_2.a : (J0.o) modifier;
        u0.A1_2.b(bindInfo.displayedName(true), contentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        if (remainingSeconds > 0L) {
            u0.A1_2.b(String.valueOf(remainingSeconds), J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        String ok = app.misc.X3_2.c(composer, android.R.string.ok);
        if (verified) {
            ComposeButtonsKt.Button(new Handoff((Function1) onVerified, bindInfo.getBindName()), null, ok, true, false, null,
                    composer, 0, 0x22);
        } else {
            ComposeButtonsKt.Button(new Handoff((Function1) onConfirm, bindInfo), null, ok, enabled && !busy, false, null,
                    composer, 0, 0x22);
        }
        ComposeButtonsKt.Button(onBack, null, app.misc.X3_2.c(composer, android.R.string.cancel), true, true, null, composer, 0,
                0x22);
        composerImpl.p(false);
    }

    /** A button's tap that hands one value to a one-argument callback. */
    private static final class Handoff extends Lambda implements Function0 {
        private final Function1 callback;
        private final Object value;

        Handoff(Function1 callback, Object value) {
            super(0);
            this.callback = callback;
            this.value = value;
        }

        @Override
        public Object invoke() {
            return callback.invoke(value);
        }
    }
}
