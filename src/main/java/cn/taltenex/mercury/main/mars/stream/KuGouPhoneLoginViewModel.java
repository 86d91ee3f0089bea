/*
 * Keeps the state for the phone-number login flow. The login state is created from Idle.INSTANCE
 * and exposed as loginState, and the busy flag, finish events and navigation prompts are exposed
 * the same way. bindInfo takes the repository's current value at construction. The constructor
 * hands accountManager's deviceCountState and loginStateFlow, together with a
 * LoginStateSuspendLambda, to H_2.y with f0_2.k(this). cancel either returns a pending send to
 * Idle or emits a finish event.
 */
package cn.taltenex.mercury.main.mars.stream;

import Be.C0_2;
import Be.D0_2;
import Be.H_2;
import Be.J0_2;
import Be.W0_2;
import Be.j_2;
import Be.y0_2;

import app.account.TokenRepository;
import app.account.VerifyCodeManager;
import app.account.AccountRepository;

import account.login.coroutines.LoginStateSuspendLambda;

import account.login.coroutines.Idle;
import login.Sending;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.model.BindInfo;

import kotlin.jvm.internal.Intrinsics;

public final class KuGouPhoneLoginViewModel extends AndroidViewModel {

    public final Application application;

    public final W0_2 loginStateFlow;

    public final D0_2 loginState;

    public final VerifyCodeManager verifyCodeController;

    // The bound phone, then the number the number step sent a code to (the code step shows it).
    public BindInfo bindInfo;

    public final C0_2 verifyCodeEvents;

    public final W0_2 busyFlow;

    public final D0_2 busy;

    public final J0_2 finishEventFlow;

    public final C0_2 finishEvents;

    public final J0_2 navigationFlow;

    public final C0_2 prompts;

    // Null until the code step stores LoginSuccessEvent, on which the screen goes on to the music account.
    public final W0_2 loginEvent = H_2.c(null);

    public KuGouPhoneLoginViewModel(AccountRepository accountManager, TokenRepository authRepository, VerifyCodeManager verifyCodeController, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(verifyCodeController, "verifyCodeController");
        this.application = application;
        this.verifyCodeController = verifyCodeController;
        this.loginStateFlow = H_2.c(Idle.INSTANCE);
        this.loginState = new D0_2(this.loginStateFlow);
        // A snapshot of the repository value when the view model is built; later repository
        // changes reach it only through reassignment.
        this.bindInfo = (BindInfo) ((W0_2) authRepository.bindInfoFlow.a).getValue();
        this.verifyCodeEvents = verifyCodeController.sharedEvents;
        this.busyFlow = H_2.c(Boolean.FALSE);
        this.busy = new D0_2(this.busyFlow);
        // Built with the same arguments as navigationFlow; finishEvents wraps it for the screen.
        this.finishEventFlow = H_2.b(0, 2, null, 5);
        this.finishEvents = new C0_2(this.finishEventFlow);
        this.navigationFlow = H_2.b(0, 2, null, 5);
        // The navigation stream is exposed under the name prompts.
        this.prompts = new C0_2(this.navigationFlow);
        LoginStateSuspendLambda collector = new LoginStateSuspendLambda(this, null, 1);
        kotlinx.coroutines.flow.Flow accountChanges = accountManager.loginStateFlow;
        D0_2 account = accountManager.deviceCountState;
        H_2.y(new y0_2(account, accountChanges, collector), f0_2.k(this));
    }

    // Resets a pending send back to idle, otherwise emits the finish event
    public final void cancel() {
        // Only the Sending state is undone here. Pressing cancel during a send returns the state
        // to Idle without finishing; a second cancel then finds Idle and emits the finish event.
        if (((W0_2) this.loginState.a).getValue() instanceof Sending) {
            Idle idle = Idle.INSTANCE;
            W0_2 stateFlow = this.loginStateFlow;
            stateFlow.j(null, idle);
        } else {
            // FALSE is the value emitted for a cancel-driven finish.
            this.finishEventFlow.b(Boolean.FALSE);
        }
    }
}
