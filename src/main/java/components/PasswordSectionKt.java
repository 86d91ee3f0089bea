package components;

import app.ui3.ComposeButtonsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The password entry of the password screens (compose.screens.ScreenLambda kind 1): while visible, a
 * text field for the password and an OK button. OK runs onConfirm (the view model's confirm, which
 * sends a submit event when the step takes the password); each true event on submitEvents hands the
 * typed password to onSubmit.
 */
public final class PasswordSectionKt {
    private PasswordSectionKt() {
    }

    public static void PasswordSection(boolean visible, Object onConfirm, SharedFlow submitEvents, Object onSubmit,
            Object composer, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1394618225);
        if (visible) {
            Object remembered = composerImpl.K();
            if (remembered == x0.l_2.a) {
                remembered = x0.d_2.N("", x0.Q_2.f);
                composerImpl.e0(remembered);
            }
            final x0.W_2 password = (x0.W_2) remembered;
            Function1 onValueChange = text -> {
                password.setValue(text);
                return Unit.INSTANCE;
            };
            u0.v1_2.a(password.getValue(), onValueChange, J0.l_2.a, true, false, null, null, null, null, null, null, null,
                    null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
            ComposeButtonsKt.Button(onConfirm, null, app.misc.X3_2.c(composer, android.R.string.ok), true, false, null, composer, 0, 0x22);
            // One collector for as long as the section shows the same event flow.
            Function2 submitCollector = (scope, continuation) -> submitEvents.collect(
                    (FlowCollector) (event, c) -> {
                        if (Boolean.TRUE.equals(event)) {
                            ((Function1) onSubmit).invoke((String) password.getValue());
                        }
                        return Unit.INSTANCE;
                    }, (Continuation) continuation);
            x0.d_2.g(submitEvents, submitCollector, composer);
        }
        composerImpl.p(false);
    }
}
