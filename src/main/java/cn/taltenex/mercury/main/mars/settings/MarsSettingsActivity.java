/*
 * Hosts the glasses settings screen. The constructor registers an ActivityInjector to run once the
 * context is available and builds viewModelDelegate from the MarsSettingsViewModel class and three
 * ActivityViewModelSource instances. onCreate first runs setupSavedStateHolder, sets the layout
 * and places a GlassesSettingsFragment into R.id.container. It then launches
 * ActivityResumedCollector from f0_2.i(this). componentManager creates its manager at most once,
 * and onDestroy clears the field that setupSavedStateHolder filled.
 */
package cn.taltenex.mercury.main.mars.settings;

import A.k0_2;

import app.dispatch.ActivityInjector;

import Jc.j_2;

import Lc.c_2;

import app.mars.settings.ActivityResumedCollector;
import app.mars.settings.ActivityViewModelSource;
import app.mars.settings.GlassesSettingsFragment;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog4.BaseActivity;

import app.misc.v4_2;
import cn.taltenex.mercury.R;

import ye.A_2;

public final class MarsSettingsActivity extends BaseActivity implements c_2 {
    public j_2 savedStateHolder;

    /**
     * volatile so that a manager published inside the synchronized block in componentManager is
     * seen by threads that read it without the lock.
     */
    public volatile Jc.b_2 manager;

    public final Object managerLock = new Object();

    public boolean injected = false;

    public final k0_2 viewModelDelegate;

    public MarsSettingsActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 15));
        ActivityViewModelSource activityViewModelSource = new ActivityViewModelSource(this, 0);
        this.viewModelDelegate = new k0_2(Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class), new ActivityViewModelSource(this, 1), activityViewModelSource, new ActivityViewModelSource(this, 2));
    }

    /**
     * This calls super.onCreate itself, so onCreate must call it in place of super.onCreate and
     * before setContentView. When the application is not an Lc.b_2, savedStateHolder stays null,
     * which onDestroy allows for.
     */
    public final void setupSavedStateHolder(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof Lc.b_2) {
            j_2 holder = componentManager().b();
            this.savedStateHolder = holder;
            if (holder.a()) {
                this.savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Jc.b_2 componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists. The inner
        // check stops a thread that waited on managerLock from building a second Jc.b_2 after
        // another thread already did.
        if (this.manager == null) {
            synchronized (this.managerLock) {
                if (this.manager == null) {
                    this.manager = new Jc.b_2(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return v4_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupSavedStateHolder(bundle);
        setContentView(R.layout.mars_settings_activity);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.e(R.id.container, new GlassesSettingsFragment(), null);
        transaction.i(true, true);
        androidx.lifecycle.LifecycleCoroutineScope scope = f0_2.i(this);
        A_2.w(scope, null, null, new ActivityResumedCollector(this), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping holder.a releases the creation extras stored in setupSavedStateHolder; the null
        // check covers applications that are not Lc.b_2.
        j_2 holder = this.savedStateHolder;
        if (holder != null) {
            holder.a = null;
        }
    }
}
