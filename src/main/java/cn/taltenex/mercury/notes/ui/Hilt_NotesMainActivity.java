/*
 * Base activity that injects dependencies into NotesMainActivity. The constructor registers a
 * listener that calls inject once a context is available. inject gets the generated component from
 * a lazily built ComponentManager. onCreate links an ExtrasHolder to the activity's default
 * view-model creation extras, and onDestroy clears them.
 */
package cn.taltenex.mercury.notes.ui;

import managers.ComponentManager;
import managers.ExtrasHolder;

import components.GeneratedComponentApplication;
import components.GeneratedComponentOwner;

import app.dialog4.BaseActivity;

import app.misc.FragmentFactoryHelper;

import contextaware.ContextListener;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NotesMainActivity extends BaseActivity implements GeneratedComponentOwner {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that repeated context-available callbacks inject only once.
     */
    private boolean injected = false;
    private ExtrasHolder savedStateHandleHolder;

    public Hilt_NotesMainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ContextListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotesMainActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a GeneratedComponentApplication the holder stays null, and onDestroy then has
        // nothing to clear.
        if (getApplication() instanceof GeneratedComponentApplication) {
            ExtrasHolder extrasHolder = componentManager().getExtrasHolder();
            this.savedStateHandleHolder = extrasHolder;
            if (extrasHolder.needsExtras()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injection runs. The cast on the next line requires this
            // object to be a NotesMainActivity at run time.
            this.injected = true;
            ((NotesMainActivity_GeneratedInjector) generatedComponent()).injectNotesMainActivity((NotesMainActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.savedStateHandleHolder;
        if (extrasHolder != null) {
            // The holder drops its reference to the extras once the activity is destroyed, so it
            // no longer keeps them.
            extrasHolder.extras = null;
        }
    }
}
