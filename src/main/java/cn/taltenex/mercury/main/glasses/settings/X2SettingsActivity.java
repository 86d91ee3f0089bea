/*
 * Hilt-backed activity with the same component and saved-state scaffolding as SettingsActivity,
 * but it reads no intent extra and always hosts GlassesSettingsFragment2 in settings_container. It
 * hands ActivityLifecycleCollector, bound to this activity, to A_2.w. settingsViewModel resolves
 * the same SettingsViewModel class through SettingsViewModelLambda variants, and the default
 * factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package cn.taltenex.mercury.main.glasses.settings;

import app.dispatch.ActivityInjector;

import app.glasses.settings.ActivityLifecycleCollector;
import app.glasses.settings.GlassesSettingsFragment2;
import app.glasses.settings.SettingsViewModelLambda;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.os.Bundle;

import androidx.fragment.app.a_2.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.R;

import app.misc.WindowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import ye.A_2;

public final class X2SettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile so the double-checked lock in componentManager never hands another thread a partly
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean wasInjected = false;
    public final ViewModelLazy settingsViewModel;

    // Creates the component manager once, guarded by double-checked locking
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public X2SettingsActivity() {
        // Variant 2 of ActivityInjector, where SettingsActivity uses 1; it runs when
        // ComponentActivity signals that the context is available, before onCreate's body.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
        SettingsViewModelLambda settingsViewModelLambda = new SettingsViewModelLambda(this, 0);
        // Variants 1, 0 and 2 fill ViewModelLazy's store, factory and extras producers in that
        // order; the view model is created on first access.
        this.settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModelLambda(this, 1), settingsViewModelLambda, new SettingsViewModelLambda(this, 2));
    }

    // Runs the base onCreate and hands the creation extras to a fresh saved-state handle holder
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched only when the Application is a GeneratedComponentManager, and extras are set
        // only when the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        WindowUtils.applyWindowStyle(this, false);
        // The layout supplies settings_container, so it must be set before the transaction.
        setContentView(R.layout.activity_glasses_settings);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        BackStackRecord fragmentTransactionBeginTransaction = new BackStackRecord(supportFragmentManager);
        // The only fragment choice here: a new GlassesSettingsFragment2 with no tag.
        fragmentTransactionBeginTransaction.e(R.id.settings_container, new GlassesSettingsFragment2(), null);
        fragmentTransactionBeginTransaction.i(true, true);
        // The collector is bound to this activity and passed with f0_2.i(this); the trailing 3 is
        // passed to A_2.w as given.
        A_2.w(f0_2.i(this), null, null, new ActivityLifecycleCollector(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreateBase never fetched a holder because the Application is not a
        // GeneratedComponentManager.
        if (holder != null) {
            holder.clear();
        }
    }
}
