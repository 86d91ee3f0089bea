package app.misc2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import account.login.coroutines.Idle;
import account.login.coroutines.LoginComposeLambda;
import app.login.ui.LoginSuccessEvent;
import app.misc.ScaleUtils;
import app.misc.ViewModelFactories;
import app.misc.ViewModelHelper;
import app.ui3.ScreenContainer;
import app.zalvalix.ui.SwitchLambda;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import compose.screens.ScreenLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import login.Sending;

/**
 * The music-service phone login screen of KuGouPhoneLoginActivity: the number step, then the code
 * step, driven by KuGouPhoneLoginViewModel taken from the composition's store owner.
 */
public abstract class PhoneLoginScreenKt {

    /**
     * onLinkClick opens an agreement page by tag ("service" or "privacy"), onClose leaves the
     * screen when the view model emits its finish event, onBound goes on once the code step stored
     * LoginSuccessEvent.
     */
    public static final void PhoneLoginScreen(Function1 onLinkClick, Function0 onClose, Function0 onBound, x0.m_2 $composer, int $changed) {
        x0.p_2 $composer2 = (x0.p_2) $composer;
        $composer2.V(-1401925317);
        ViewModelStoreOwner owner = I2.b_2.a($composer2);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Ic.f_2 factory = ViewModelFactories.factoryFor(owner, $composer2);
        androidx.lifecycle.viewmodel.CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = H2.a_2.b;
        }
        ViewModel resolved = ViewModelHelper.resolveViewModelInComposition(KuGouPhoneLoginViewModel.class, owner, factory, extras, $composer2);
        $composer2.p(false);
        KuGouPhoneLoginViewModel viewModel = (KuGouPhoneLoginViewModel) resolved;
        x0.W_2 loginState$delegate = ScaleUtils.rememberStartedStateOf(viewModel.loginState, $composer2);
        x0.W_2 busy$delegate = ScaleUtils.rememberStartedStateOf(viewModel.busy, $composer2);
        x0.W_2 loginEvent$delegate = ScaleUtils.rememberStartedStateOf(viewModel.loginEvent, $composer2);
        // One collector per view model: every finish event (cancel outside Sending) closes the screen.
        Function2 finishCollector = (scope, continuation) -> viewModel.finishEvents.collect(
                (FlowCollector) (event, c) -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                }, (Continuation) continuation);
        x0.d_2.g(viewModel, finishCollector, $composer2);
        Object loginEvent = loginEvent$delegate.getValue();
        // Keyed on the event, so onBound runs once the code step stored LoginSuccessEvent.
        Function2 boundEffect = (scope, continuation) -> {
            if (loginEvent instanceof LoginSuccessEvent) {
                onBound.invoke();
            }
            return Unit.INSTANCE;
        };
        x0.d_2.g(loginEvent, boundEffect, $composer2);
        // The number step (Idle) or, once a code went out, the code step (Sending); back on the
        // number step closes the screen.
        Object step = loginState$delegate.getValue();
        if (step instanceof Idle) {
            ScreenContainer.show(null, F0.d_2.b(-1711668514, new LoginComposeLambda(viewModel, onLinkClick, busy$delegate,
                    new SwitchLambda(viewModel, loginState$delegate, 7), 4), $composer2), $composer2, 48);
        } else if (step instanceof Sending) {
            ScreenContainer.show(null, F0.d_2.b(-569739819, new ScreenLambda(viewModel, busy$delegate, 2), $composer2), $composer2, 48);
        }
    }
}
