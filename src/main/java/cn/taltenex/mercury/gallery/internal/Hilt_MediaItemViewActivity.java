/*
 * Base activity that owns a lazily created ComponentManager and injects the activity from that
 * manager's component once a context is available. After onCreate it puts the default ViewModel
 * creation extras into the manager's ExtrasHolder, and onDestroy clears them again. The default
 * ViewModel factory is wrapped through FragmentFactoryHelper.
 */
package cn.taltenex.mercury.gallery.internal;

import managers.ComponentManager;
import managers.ExtrasHolder;

import components.GeneratedComponentApplication;
import components.GeneratedComponentOwner;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseActivity;

import app.misc.FragmentFactoryHelper;

public abstract class Hilt_MediaItemViewActivity extends BaseActivity
        implements GeneratedComponentOwner {
    /**
     * Volatile, so the unlocked read in componentManager sees a fully assigned manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // The outer null test skips the lock once the manager exists. The inner test stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Public and non-final, so subclasses can supply another manager; componentManager calls it at
     * most once, inside the lock.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public Hilt_MediaItemViewActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MediaItemViewActivity.this.inject();
            }
        });
    }

    /**
     * Set in onCreate only when the application is a GeneratedComponentApplication; otherwise it
     * stays null and onDestroy skips it.
     */
    private ExtrasHolder savedStateHandleHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        if (this.getApplication() instanceof GeneratedComponentApplication) {
            savedStateHandleHolder = this.componentManager().extrasHolder();
            // Extras are assigned only when needsExtras reports they are wanted.
            if (savedStateHandleHolder.needsExtras()) {
                savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder holer = savedStateHandleHolder;
        if (holer != null) {
            // Clearing extras drops the holder's reference to this activity's creation extras once
            // the activity is destroyed.
            holer.extras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory v = super.getDefaultViewModelProviderFactory();
        return FragmentFactoryHelper.wrap(this, v);
    }

    public void inject() {
        // Guarded so the component cast and injection happen once, even if inject is called again.
        if (!injected) {
            injected = true;

            MediaItemViewActivity_GeneratedInjector injector =
                    (MediaItemViewActivity_GeneratedInjector) this.generatedComponent();
            injector.injectMediaItemViewActivity( (MediaItemViewActivity) this);
        }
    }
}
