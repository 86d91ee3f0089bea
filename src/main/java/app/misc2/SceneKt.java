package app.misc2;

import account.verify.CodeSentState;
import account.verify.ErrorState;
import account.verify.PasswordActionHandler;
import account.verify.PasswordInputHandler;
import account.verify.PasswordViewModelAction;
import account.verify.RetrieveScene;
import account.verify.Scene;

import app.glasses.ComposableInvoker;
import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;

import cn.taltenex.mercury.account.security.password.PasswordViewModel;

/**
 * The password screen for one scene (retrieve, set up or change; the routes account_retrieve_password and
 * account_security_set_password hand it theirs) over PasswordViewModel's step: first the number (retrieve) or
 * the way to verify with the bound phone, then the code sent to it, then the new password. Each step draws its own
 * way back ("<"): the code step's leads to the first page, the new password's is the view model's confirm (it leaves,
 * or goes back to the first page), the first page's leaves by onBack. Its restart step is app.glasses.ComposableInvoker
 * case 8.
 */
public final class SceneKt {
    private static final int KEY_SCENE = -1546318142;

    private SceneKt() {
    }

    public static void render(Scene scene, me.a_2 onBack, Object composer, int changed) {
        x0.p_2 c = ((x0.p_2) composer).U(KEY_SCENE);
        PasswordViewModel vm = (PasswordViewModel) SecurityScreen.viewModel(PasswordViewModel.class, c);
        vm.scene = scene;
        Object step = ScaleUtils.rememberStartedStateOf(vm.stepFlow, c).getValue();
        x0.W_2 submitting = ScaleUtils.rememberStartedStateOf(vm.isSubmittingFlow, c);
        x0.W_2 passwordState = ScaleUtils.rememberStartedState(vm.loadingFlow, 0, c);
        // The view model's finish event (the new password set, or the way back taken) leaves the screen by onBack.
        x0.d_2.g(vm, (kotlin.jvm.functions.Function2) (scope, continuation) -> account.verify.FinishEventListenerKt.FinishEventListener(vm, onBack,
                (kotlin.coroutines.Continuation) continuation), c);
        c.Y();
        if (c.O) {
            c.l(h1.i_2.b);
        } else {
            c.h0();
        }
        c.currentNode().modifier = J0.l_2.a;
        Y.u_2 scope = new Y.u_2();
        if (step == CodeSentState.INSTANCE) {
            // The code step (VerifyCodeCheck checks the code, then the step is ErrorState), which says where the code went.
            c.V(1);
            u0.A1_2.b(LocalizedStrings.resolve(c, scene.labelRes), J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1,
                    null, null, c, 0, 0, 4);
            new account.login.coroutines.LoginComposeLambda(vm, scene, submitting, passwordState, 2).invoke(scope, c, 0);
            c.p(false);
        } else if (step == ErrorState.INSTANCE) {
            // The code checked out (ErrorState, which BindNameVerifier's ErrorState.none is too): the new password's entry
            // (compose.screens.ScreenLambda kind 1), which sets it through PasswordInputHandler kind 1.
            c.V(2);
            new compose.screens.ScreenLambda(vm, submitting, 1).invoke(scope, c, 0);
            c.p(false);
        } else if (scene instanceof RetrieveScene) {
            c.V(3);
            u0.A1_2.b(LocalizedStrings.resolve(c, scene.labelRes), J0.l_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1,
                    null, null, c, 0, 0, 4);
            new PasswordActionHandler(vm, 1).invoke(scope, c, 0);
            c.p(false);
        } else {
            c.V(4);
            // Its "<" (the back event, which on this page stays) leaves the screen.
            PasswordInputComposable.show(LocalizedStrings.resolve(c, scene.labelRes), (Boolean) submitting.getValue(),
                    new PasswordViewModelAction(vm, 0), (kotlin.jvm.functions.Function1) event -> {
                        if (event instanceof account.security.ui.BackEvent) {
                            onBack.invoke();
                        } else {
                            vm.handleEvent((account.security.ui.SecurityEvent) event);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, c, 0);
            c.p(false);
        }
        c.p(true);
        x0.k0_2 restart = c.t();
        if (restart != null) {
            restart.d = new ComposableInvoker(scene, onBack, changed, 8);
        }
    }
}
