/*
 * Hilt-backed activity that hosts one of two settings fragments in settings_container, chosen by
 * the "route_to_settings" intent extra, and hands a lifecycle-bound collector to A_2.w.
 * componentManager lazily creates the ActivityComponentManager that generatedComponent and
 * onCreateBase use. onCreateBase runs the superclass onCreate and fetches the
 * SavedStateHandleHolder, which onDestroy clears. settingsViewModel resolves SettingsViewModel
 * through ViewModelLazy, and the default factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package cn.taltenex.mercury.main.glasses.settings;

import app.dispatch.ActivityInjector;

import app.glasses.settings.ActivityViewModelProvider;
import app.glasses.settings.GlassesDisplayFragment;
import app.glasses.settings.GlassesSettingsFragment;
import app.glasses.settings.LifecycleStartedCollectorAction;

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

public final class SettingsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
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

    public SettingsActivity() {
        // The listener runs when the context becomes available, which ComponentActivity signals at
        // the start of its onCreate, so injection is done before onCreate's body runs.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
        final ActivityViewModelProvider activityViewModelProvider = new ActivityViewModelProvider(this, 0);
        // Variants 1, 0 and 2 fill ViewModelLazy's store, factory and extras producers in that
        // order; the view model is only created on first access.
        this.settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityViewModelProvider(this, 1), activityViewModelProvider, new ActivityViewModelProvider(this, 2));
    }

    // Runs the base onCreate and hands the creation extras to a fresh saved-state handle holder
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application is a GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null. Extras are set only when the holder reports
        // itself invalid.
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
        // Hilt's factory wraps the superclass default, so injected view models such as
        // SettingsViewModel can be created with their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        // A missing extra yields null; areEqual handles null, so null or any value other than
        // "quick_settings" opens GlassesSettingsFragment, and "quick_settings" opens
        // GlassesDisplayFragment.
        String stringExtra = getIntent().getStringExtra("route_to_settings");
        WindowUtils.applyWindowStyle(this, false);
        // The layout must be set before the transaction so that settings_container exists to
        // receive the fragment.
        setContentView(R.layout.activity_glasses_settings);
        if (Intrinsics.areEqual(stringExtra, "quick_settings")) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            BackStackRecord fragmentTransactionBeginTransaction = new BackStackRecord(supportFragmentManager);
            // Targets settings_container with a new fragment instance and no tag.
            fragmentTransactionBeginTransaction.e(R.id.settings_container, new GlassesDisplayFragment(), null);
            fragmentTransactionBeginTransaction.i(true, true);
        } else {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            BackStackRecord fragmentTransactionBeginTransaction2 = new BackStackRecord(supportFragmentManager2);
            fragmentTransactionBeginTransaction2.e(R.id.settings_container, new GlassesSettingsFragment(), null);
            fragmentTransactionBeginTransaction2.i(true, true);
        }
        // LifecycleStartedCollectorAction is bound to this activity and passed with f0_2.i(this);
        // the trailing 3 is passed to A_2.w as given.
        A_2.w(f0_2.i(this), null, null, new LifecycleStartedCollectorAction(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when the Application is not a GeneratedComponentManager, since onCreateBase then
        // never fetched a holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
