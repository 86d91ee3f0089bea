/*
 * Splash screen that gets its dependencies through a lazily built component manager, shows a
 * Compose screen, and then either waits or navigates at once. The constructor registers a
 * context-available listener, sets up a lazy RallaVanViewModel and creates isReady as false.
 * onCreate needs keyActivityLauncher to be set by then. It pushes false into that launcher's
 * events, sets the content and disables the window. It then navigates immediately if the user is
 * authorized and the "ai_has_show" preference is true, and otherwise sets isReady to true.
 * onDestroy clears the stored extras and enables the window again.
 */
package cn.taltenex.mercury;

import androidx.lifecycle.ViewModelLazy;

import app.dispatch.ActivityInjector;

import app.device.flow.EventFlow;

import injection.ExtrasHolder;

import injection.ComponentManager;

import components.GeneratedComponentManagerHolder;
import components.GeneratedComponentOwner;

import app.di.AccountSessionHub;
import app.di.SplashNavigator;
import app.di.SplashNavigationLambda;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import analytics3.AnalyticsReporter;

import cn.taltenex.mercury.main.me.rallavan.RallaVanViewModel;

import F0.ComposableLambda;

import content.ComposeHelper;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.WindowUtils;
import app.misc.FragmentFactoryHelper;

import x0.CompositionKey;
import state.MutableState2;
import x0.ComposeUtils;

public final class SplashActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Volatile plus componentLock give double-checked locking, so at most one ComponentManager is
     * built even when first accessed from several threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public AccountSessionHub keyActivityLauncher;
    public final ViewModelLazy rallaVanViewModel;
    public final MutableState2 isReady;
    public ExtrasHolder extrasHolder;

    @Override
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it a second time.
     */
    public final void onCreateInject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManagerHolder) {
            extrasHolder = componentManager().getExtrasHolder();
            // Extras are stored only when the holder reports it needs them.
            if(extrasHolder.needsExtras()){
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Runs super.onDestroy and then drops the extras reference, so the holder no longer keeps the
     * creation extras of this activity.
     */
    public final void destroyInjected() {
        super.onDestroy();
        if(this.extrasHolder != null){
            this.extrasHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return FragmentFactoryHelper.wrapFactory(this, defaultFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.onCreateInject(savedInstanceState);
        AccountSessionHub launcher = this.keyActivityLauncher;
        if (launcher == null) {
            // The helper always throws; the following throw null only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("keyActivityLauncher");
            throw null;
        } else {
            Be.J0_2 flow = launcher.events;
            flow.b(Boolean.FALSE);
            ComposeHelper.setContent(this, new ComposableLambda(new SplashNavigationLambda(this, 1), -2021015738, true));
            WindowUtils.setEnabled(this, false);
            if (!AnalyticsReporter.isUnauthorized() && AppPreferences.prefs.getBoolean("ai_has_show", false)) {
                this.isReady.setValue(false);
                // Consent is already stored, so no sheet shows: go on at once (goSomeWhere).
                new SplashNavigator(this, 0).invoke();
            } else {
                // Reached when the user is unauthorized or the preference is missing or false.
                this.isReady.setValue(true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Also runs super.onDestroy, so the window is enabled again only after base teardown.
        this.destroyInjected();
        WindowUtils.setEnabled(this, true);
    }

    public SplashActivity() {
        this.addOnContextAvailableListener(new ActivityInjector(this, 11));

        SplashNavigator factoryProducer = new SplashNavigator(this, 1);
        // Arguments follow ViewModelLazy's order: view model class, store producer, factory
        // producer, then creation-extras producer.
        this.rallaVanViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(RallaVanViewModel.class),
                new SplashNavigator(this, 2),
                factoryProducer,
                new SplashNavigator(this, 3)
        );
        // Starts false, so the content shows not-ready until onCreate chooses a branch.
        this.isReady = ComposeUtils.mutableStateOf(false, CompositionKey.DEFAULT_POLICY);
    }
}
