/*
 * Base for SettingsActivity that lazily builds one component manager and injects the activity's
 * dependencies once. It also keeps view-model creation extras in a holder for the activity's
 * lifetime. The constructor registers a context-available listener, which fires during
 * super.onCreate, so deviceManager is set before SettingsActivity.onCreate reads it. The holder's
 * extras are filled after onCreate and cleared in onDestroy.
 */
package cn.taltenex.mercury.gallery.settings;

import Jc.j_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseActivity;

abstract class Hilt_SettingsActivity extends BaseActivity implements Lc.c_2 {
    /**
     * Volatile so a manager published by one thread inside the lock is seen fully built by others
     * that skip the lock.
     */
    private volatile Jc.b_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j_2 savedStateHandleHolder;

    @Override
    public final Jc.b_2 componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Jc.b_2 createComponentManager() {
        return new Jc.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Hilt_SettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new i.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated context callbacks inject only once.
        if (!this.injected) {
            this.injected = true;
            ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // The holder is set up only when the application implements Lc.b_2; otherwise
        // savedStateHandleHolder stays null, and onDestroy allows for that.
        if (getApplication() instanceof Lc.b_2) {
            j_2 holder = componentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the stored extras on destroy keeps the holder from referring to this activity's
        // creation extras afterwards.
        j_2 extrasHolder = this.savedStateHandleHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
