/*
 * Gives an activity its own lazily built ActivityComponentManager and ties a
 * SavedStateHandleHolder to the activity lifecycle. The constructor registers an ActivityInjector
 * to run once a context is available. generatedComponent and componentManager share one cached
 * manager, which is guarded by lock. onCreate fetches the holder from that manager, and onDestroy
 * clears it.
 */
package app.connection2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.PermissionActivity;
import app.dispatch.ActivityInjector;
import app.misc.FragmentFactoryHelper;
import cn.taltenex.mercury.main.MainActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseInjectActivity extends PermissionActivity implements GeneratedComponentManagerHolder {

    /**
     * This field is volatile so that a thread reading it outside the lock sees a fully constructed
     * manager, which the double-checked creation below depends on.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity() {
        super();
        // Because of this cast, MainActivity is the only subclass that can be constructed; any
        // other subclass throws ClassCastException here.
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 26));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // 双重检查加锁，延迟创建组件管理器
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    public SavedStateHandleHolder lifecycleHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is passed through FragmentFactoryHelper, so every view
        // model created for this activity goes through the wrapped factory.
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // When the application does not implement GeneratedComponentManager, lifecycleHolder stays
        // null and onDestroy skips the clear call.
        if (application instanceof GeneratedComponentManager) {
            lifecycleHolder = componentManager().getSavedStateHandleHolder();
            if (lifecycleHolder.isInvalid()) {
                lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (lifecycleHolder != null) {
            lifecycleHolder.clear();
        }
    }
}
