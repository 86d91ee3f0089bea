package app.misc2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.login.ui.BindDoneState;
import app.misc.ScaleUtils;
import app.misc.ViewModelFactories;
import app.misc.ViewModelHelper;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import screens.PhoneLoginContent;

/**
 * The music-service phone login screen of KuGouPhoneLoginActivity: the bound phone with a confirm,
 * back and leave, driven by KuGouPhoneLoginViewModel taken from the composition's store owner.
 */
public abstract class PhoneLoginScreenKt {

    /**
     * onLinkClick opens an agreement page by tag ("service" or "privacy"), onClose leaves the
     * screen when the view model emits its finish event, onBound goes on once the state reaches
     * BindDoneState (confirming the bound phone puts it there).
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
        // One collector per view model: every finish event (cancel outside Sending) closes the screen.
        Function2 finishCollector = (scope, continuation) -> viewModel.finishEvents.collect(
                (FlowCollector) (event, c) -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                }, (Continuation) continuation);
        x0.d_2.g(viewModel, finishCollector, $composer2);
        Object loginState = loginState$delegate.getValue();
        // Keyed on the state, so onBound runs once each time the state turns into BindDoneState.
        Function2 boundEffect = (scope, continuation) -> {
            if (loginState instanceof BindDoneState) {
                onBound.invoke();
            }
            return Unit.INSTANCE;
        };
        x0.d_2.g(loginState, boundEffect, $composer2);
        Function1 onSubmit = bindInfo -> {
            viewModel.loginStateFlow.j(null, BindDoneState.INSTANCE);
            return Unit.INSTANCE;
        };
        // Back and leave both go through cancel: a pending send goes back to idle, otherwise the
        // finish event closes the screen.
        Function0 onBack = () -> {
            viewModel.cancel();
            return Unit.INSTANCE;
        };
        boolean busy = Boolean.TRUE.equals(busy$delegate.getValue());
        PhoneLoginContent.Content(viewModel.bindInfo, onSubmit, onBack, busy, onBack, $composer2, 0);
    }
}
