/*
 * Packs many small zero-argument callbacks into one Kotlin Lambda class. Each instance captures a
 * receiver, an argument and an index, and invoke runs the body for that index. The general
 * constructor takes the index directly, while two others fix it at 24 or 21. Most bodies act on
 * the receiver, for example deleting a countdown or memo, resetting wifi or login state,
 * navigating or launching a coroutine, and return Unit.INSTANCE. Indices 1, 2, 3, 5, 13, 27, 28
 * and the default return a ViewModelProvider.Factory, falling back to the receiver fragment's own.
 */
package app.dispatch;

import android.view.View;
import app.account.AccountRepository;
import app.account.LogoutJob;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.apps.AppListFragment;

import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.account.security.AccountSecurityViewModel;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.glasses.wifi.GlobalWifiActivity;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.CountdownActivity;
import cn.taltenex.mercury.remember.entity.RememberData;

import com.bumptech.glide.RequestBuilder;

import app.countdown.CountdownManager;
import app.countdown.CountdownModel;

import semantics.BrushStyle;

import diagnostics.Trace;

import app.glasses.settings.AutoLockSettingsFragment;

import app.guide.GuideStepFragment;

import imageload.ImageRequest;
import imageload.LoadImageCoroutine;

import imagetarget.ImageTarget;

import java.util.LinkedHashSet;

import app.glasses.layout.GuideStepBinding;

import timber.log.Timber;

import account.login.coroutines.AccountNavGraphAction;
import account.login.coroutines.LoginCollectCoroutine;
import account.login.coroutines.LoginUiState;
import account.login.coroutines.PasswordLoginType;

import app.mars.settings.RestoreGuideFragment;
import app.mars.settings.SettingsDetailFragment;
import app.mars.settings.SettingsFragment;

import remember.ui.AllMemoFragment;
import remember.ui.EditMemoFragment;
import remember.ui.ExpiredMemoFragment;
import remember.ui.PlanFragment;
import remember.ui.TimedMemoFragment;

import app.reminder.AddReminderFragment;

import store.CountdownStore;

import wifi.ui.WifiSelectionHandler;
import wifi.ui.WifiSetupViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Zero-argument lambda whose body is chosen by caseIndex; receiver and argument are the captured values.
public final class DispatchLambda extends Lambda implements me.a_2 {
    /**
     * Chooses the body in invoke. Values 0 to 28 have their own case, and any other value runs the
     * default factory lookup, which casts receiver to RestoreGuideFragment.
     */
    public final int caseIndex;
    /**
     * Typed as Object and cast inside each case. A receiver that does not match the index fails
     * only when invoke runs, with ClassCastException.
     */
    public final Object receiver;
    /**
     * Also cast per case. In the factory cases, the ViewModelStoreOwner is obtained through this
     * value's getValue().
     */
    public final Object argument;

    /**
     * Builds the case 24 callback, which later passes backStackEntry to navigatorState.
     */
    public DispatchLambda(W3.p_2 navigatorState, androidx.navigation.NavBackStackEntry backStackEntry, boolean useDisplay) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no parameters.
        super(0);
        this.caseIndex = 24;
        this.receiver = navigatorState;
        this.argument = backStackEntry;
    }

    /**
     * The caller supplies the index and must pair it with a receiver and an argument of the types
     * that case casts to.
     */
    public DispatchLambda(Object receiver, Object argument, int i) {
        super(0);
        this.caseIndex = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds the case 21 callback, which later calls function1 with str.
     */
    public DispatchLambda(Function1 function1, String str) {
        super(0);
        this.caseIndex = 21;
        this.receiver = function1;
        this.argument = str;
    }

    /**
     * Side-effect cases return Unit.INSTANCE and factory cases return the chosen factory, so each
     * caller must know which kind its index yields.
     */
    @Override
    public final Object invoke() {
        // Shared by all factory cases; it stays null unless the owner supplies a default factory.
        ViewModelProvider.Factory factory = null;
        // Only case 16 reads this; it becomes true when the request's loadJob is null.
        boolean noLoadJob = false;
        switch (this.caseIndex) {
            case 0:
                CountdownActivity countdownActivity = (CountdownActivity) this.receiver;
                CountdownManager countdownManager = countdownActivity.countdownManager;
                // If countdownManager was never set, the Kotlin intrinsic below throws
                // UninitializedPropertyAccessException naming the property. It always throws, so
                // throw null is never reached.
                if (countdownManager != null) {
                    countdownManager.deleteCountdown(((CountdownModel) this.argument).countdownId);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("countdownManager");
                throw null;
            case 1: {
                // If the owner implements HasDefaultViewModelProviderFactory, its default factory
                // is used. If it does not, or that factory is null, the X2GlassesFragment
                // receiver's own default factory is returned. For example, a parent fragment as
                // owner yields the parent's factory, while a plain ViewModelStoreOwner yields the
                // receiver's. Cases 2, 3, 5, 13, 27, 28 and the default repeat this with other
                // fragment types.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((X2GlassesFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((AddReminderFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((AppListFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            case 4:
                ((BrushStyle) this.receiver).invoke((Device) this.argument);
                return Unit.INSTANCE;
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((AutoLockSettingsFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            case 6:
                int i = GlobalWifiActivity.DEFAULT_FLAG;
                // Both the connect result and the connected state on the view model receive null
                // before the argument's value is set to false.
                WifiSetupViewModel viewModel = ((GlobalWifiActivity) this.receiver).getViewModel();
                viewModel.connectResultMutable.i(null);
                viewModel.connectedStateMutable.i(null);
                ((x0.W_2) this.argument).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                ((WifiSelectionHandler) this.receiver).invoke((String) ((x0.W_2) this.argument).getValue());
                return Unit.INSTANCE;
            case 8:
                ((WifiSelectionHandler) this.receiver).invoke((MyWifiInfo) this.argument);
                return Unit.INSTANCE;
            case 9:
                J4.d_2 constraintController = (J4.d_2) this.receiver;
                K4.e_2 tracker = constraintController.a;
                J4.b_2 listener = (J4.b_2) this.argument;
                tracker.getClass();
                // A null listener fails here, before the lock is taken.
                Intrinsics.checkNotNullParameter(listener, "listener");
                // Removal and the emptiness test share one synchronized block, so f() runs only
                // when this call removed the last listener. Removing an absent listener, or one of
                // several, calls nothing further.
                synchronized (tracker.c) {
                    if (tracker.e.remove(listener) && tracker.e.isEmpty()) {
                        tracker.f();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                CountdownStore countdownStore = CountdownManager.STORE;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this callback must run while MarsGlassesFragment has a context. The shared
                // CountdownManager.STORE then deletes by countdownId for that context.
                Context requireContext = ((MarsGlassesFragment) this.receiver).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                countdownStore.forContext(requireContext).deleteCountdown(((CountdownModel) this.argument).countdownId);
                return Unit.INSTANCE;
            // Cases 11, 12, 14 and 15 each delete the memo with the argument's id through the
            // receiver fragment's view model.
            case 11:
                ((AllMemoFragment) this.receiver).getViewModel().delete(((RememberData) this.argument).getId());
                return Unit.INSTANCE;
            case 12:
                ((ExpiredMemoFragment) this.receiver).getViewModel().delete(((RememberData) this.argument).getId());
                return Unit.INSTANCE;
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((EditMemoFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            case 14:
                ((PlanFragment) this.receiver).getViewModel().delete(((RememberData) this.argument).getId());
                return Unit.INSTANCE;
            case 15:
                ((TimedMemoFragment) this.receiver).getViewModel().delete(((RememberData) this.argument).getId());
                return Unit.INSTANCE;
            case 16:
                ImageRequest imageRequest = (ImageRequest) this.receiver;
                RequestBuilder requestBuilder = imageRequest.requestBuilder;
                // A missing requestBuilder throws UninitializedPropertyAccessException instead of
                // returning.
                if (requestBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestBuilder");
                    throw null;
                }
                RequestBuilder newRequestBuilder = (RequestBuilder) this.argument;
                // The load starts only while the request's current builder equals the captured
                // one. If the request has been given a different builder since, this callback does
                // nothing and returns Unit.
                if (requestBuilder.equals(newRequestBuilder)) {
                    if (imageRequest.loadJob == null) {
                        noLoadJob = true;
                    }
                    Trace.log("", noLoadJob);
                    // The job is launched from the request's scope, and the returned job is stored
                    // in loadJob, replacing any earlier reference.
                    ye.x_2 scope = imageRequest.getRequestScope();
                    Fe.f_2 defaultScheduler = ye.H_2.a;
                    imageRequest.loadJob = ye.A_2.w(ye.A_2.y(scope, De.p_2.a.c0()), null, null, new LoadImageCoroutine(imageRequest, newRequestBuilder, null), 3);
                }
                return Unit.INSTANCE;
            case 17:
                ((com.bumptech.glide.l_2) this.receiver).d((ImageTarget) this.argument);
                return Unit.INSTANCE;
            case 18:
                ((kotlin.jvm.functions.Function1) ((N0.b_2) this.receiver).p).invoke((N0.c_2) this.argument);
                return Unit.INSTANCE;
            case 19:
                ((ne.w_2) this.receiver).a = ((O0.x_2) this.argument).I0();
                return Unit.INSTANCE;
            case 20:
                GuideStepFragment guideStepFragment = (GuideStepFragment) this.receiver;
                GuideStepBinding guideStepBinding = guideStepFragment.binding;
                // Without a binding the intrinsic throws UninitializedPropertyAccessException.
                // With one, the content view is made INVISIBLE, which unlike GONE keeps its layout
                // space, before the argument callback runs.
                if (guideStepBinding != null) {
                    guideStepBinding.contentView.setVisibility(View.INVISIBLE);
                    ((me.a_2) this.argument).invoke();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                ((Function1) ((Lambda) this.receiver)).invoke((String) this.argument);
                return Unit.INSTANCE;
            case 22:
                // The navigation call comes before the login coroutine is launched. The view model
                // is read through the activity's property delegate.
                W3.H_2 navController = (W3.H_2) this.receiver;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                navController.o(AccountNavGraphAction.routeEight, "account_retrieve_password");
                int initialValue = LoginActivity.INITIAL_VALUE;
                LoginViewModel loginViewModel = (LoginViewModel) ((LoginActivity) this.argument).viewModel$delegate.getValue();
                // The coroutine is started with PasswordLoginType on a scope obtained from the
                // login view model.
                ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new LoginCollectCoroutine(loginViewModel, PasswordLoginType.INSTANCE, null), 3);
                return Unit.INSTANCE;
            case 23:
                // The current step is read and logged before resetStep, so the log shows the step
                // being left.
                LoginUiState loginStep = (LoginUiState) ((x0.W_2) this.argument).getValue();
                Timber.d("onBack --> " + loginStep);
                ((LoginViewModel) this.receiver).resetStep();
                return Unit.INSTANCE;
            case 24:
                ((W3.p_2) this.receiver).e((androidx.navigation.NavBackStackEntry) this.argument);
                return Unit.INSTANCE;
            case 25:
                ((Y3.o) this.receiver).i((androidx.navigation.NavBackStackEntry) this.argument, false);
                return Unit.INSTANCE;
            // The argument's value is set to false before the logout starts. LogoutJob is launched
            // in accountRepository.getScope(), not in a scope of the view model.
            case 26:
                ((x0.W_2) this.argument).setValue(Boolean.FALSE);
                AccountSecurityViewModel accountSecurityViewModel = (AccountSecurityViewModel) this.receiver;
                AccountRepository accountRepository = accountSecurityViewModel.accountManager;
                ye.A_2.w(accountRepository.getScope(), null, null, new LogoutJob(accountRepository, null), 3);
                return Unit.INSTANCE;
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((SettingsDetailFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((SettingsFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
            // Reached for any index other than 0 to 28, with RestoreGuideFragment as the fallback
            // factory source.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Zd.e_2) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                }
                return factory == null ? ((RestoreGuideFragment) this.receiver).getDefaultViewModelProviderFactory() : factory;
            }
        }
    }
}
