/*
 * Base activity that registers a per-subclass injector when constructed, lazily builds one Jc.b_2
 * component manager per instance, and feeds it into the activity lifecycle. The int kind passed to
 * the constructor chooses which subclass cast and injector argument are used; in every other
 * method all kinds run the same code. During onCreate the manager's b() result is kept in
 * viewModelHolder and, when its a() holds, given the default view-model creation extras; onDestroy
 * clears that field again. The manager also supplies generatedComponent.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseActivity;

import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.main.QuickSettingsActivity;
import cn.taltenex.mercury.main.mars.fota.UpdateActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouLoginActivity;
import cn.taltenex.mercury.main.me.rallavan.RallaVanActivity;
import cn.taltenex.mercury.remember.MemoListActivity;

public abstract class ComponentActivityBase
        extends BaseActivity
        implements Lc.c_2 {

    /**
     * Written once under lock and read without it; volatile makes the unsynchronized null check in
     * the getters see a fully built manager published by another thread.
     */
    public volatile Jc.b_2 componentManagerInstance;
    /**
     * A fresh object per activity, used as the monitor when creating componentManagerInstance.
     */
    public final Object lock;
    /**
     * Null until onCreate finds an Lc.b_2 application; onDestroy checks for null because that
     * lookup may not have run.
     */
    public Jc.j_2 viewModelHolder;
    public boolean injected;
    /**
     * Selects the subclass cast in the constructor; the other methods also switch on it, but each
     * of their branches does the same work.
     */
    public final int kind;

    /**
     * The injector is registered before a context is available. The cast must match the real
     * subclass: kind 1 UpdateActivity, 2 camera settings, 3 gesture-key settings, 4 voice
     * assistant, 5 AccountActivity, 6 KuGou login, 7 RallaVanActivity, 8 QuickSettingsActivity, and
     * any other value MemoListActivity. A mismatch throws ClassCastException during construction.
     * The second injector argument differs per activity and must stay paired with it.
     */
    public ComponentActivityBase(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
        // Each case returns right after registering, so exactly one injector is added per
        // construction.
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ActivityInjector((UpdateActivity) this, 4));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityInjector((MarsCameraSettingsActivity) this, 5));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityInjector((MarsGestureKeySettingsActivity) this, 6));
                return;
            case 4:
                addOnContextAvailableListener(new ActivityInjector((MarsVoiceAssistantActivity) this, 9));
                return;
            case 5:
                addOnContextAvailableListener(new ActivityInjector((AccountActivity) this, 12));
                return;
            case 6:
                addOnContextAvailableListener(new ActivityInjector((KuGouLoginActivity) this, 16));
                return;
            case 7:
                addOnContextAvailableListener(new ActivityInjector((RallaVanActivity) this, 25));
                return;
            case 8:
                addOnContextAvailableListener(new ActivityInjector((QuickSettingsActivity) this, 27));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjector((MemoListActivity) this, 0));
                return;
        }
    }

    /**
     * All branches call activityComponentManager, so every kind gets the same lazily created
     * Jc.b_2, returned as the Lc.b_2 interface type.
     */
    @Override
    public final Lc.b_2 componentManager() {
        switch (kind) {
            case 0: return activityComponentManager();
            case 1: return activityComponentManager();
            case 2: return activityComponentManager();
            case 3: return activityComponentManager();
            case 4: return activityComponentManager();
            case 5: return activityComponentManager();
            case 6: return activityComponentManager();
            case 7: return activityComponentManager();
            default: return activityComponentManager();
        }
    }

    /**
     * Returns this activity's single Jc.b_2, creating it on first use. Kinds 0 to 2 and the
     * default inline the double-checked creation, while kinds 3 to 7 delegate to private helpers
     * with the identical body, so all kinds share componentManagerInstance and lock.
     */
    public final Jc.b_2 activityComponentManager() {
        switch (kind) {
            case 0:
                // First, lock-free check: once the manager exists, every later call returns here
                // without taking the lock.
                if (componentManagerInstance == null) {
                    synchronized (lock) {
                        // Checked again under the lock because another thread may have created the
                        // manager while this one waited; without it a second Jc.b_2 could replace
                        // the first.
                        if (componentManagerInstance == null) {
                            // Constructed with this activity; from here on every call returns this
                            // same instance.
                            componentManagerInstance = new Jc.b_2(this);
                        }
                    }
                }
                return componentManagerInstance;
            case 1:
                if (componentManagerInstance == null) {
                    synchronized (lock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = new Jc.b_2(this);
                        }
                    }
                }
                return componentManagerInstance;
            case 2:
                if (componentManagerInstance == null) {
                    synchronized (lock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = new Jc.b_2(this);
                        }
                    }
                }
                return componentManagerInstance;
            case 3:
                // Kinds 3 to 7 go through separate helpers that repeat the same double-checked
                // creation on the same field.
                return gestureKeyComponentManager();
            case 4:
                return voiceAssistantComponentManager();
            case 5:
                return accountComponentManager();
            case 6:
                return kuGouLoginComponentManager();
            case 7:
                return rallaVanComponentManager();
            default:
                // Kind 8, paired with QuickSettingsActivity in the constructor, and any value
                // outside 0 to 7 land here.
                if (componentManagerInstance == null) {
                    synchronized (lock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = new Jc.b_2(this);
                        }
                    }
                }
                return componentManagerInstance;
        }
    }

    /**
     * Same lazy creation as activityComponentManager, reached only for kind 3.
     */
    private final Jc.b_2 gestureKeyComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Jc.b_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Reached only for kind 4; same double-checked creation.
     */
    private final Jc.b_2 voiceAssistantComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Jc.b_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Reached only for kind 5; same double-checked creation.
     */
    private final Jc.b_2 accountComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Jc.b_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Reached only for kind 6; same double-checked creation.
     */
    private final Jc.b_2 kuGouLoginComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Jc.b_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Reached only for kind 7; same double-checked creation.
     */
    private final Jc.b_2 rallaVanComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Jc.b_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Forwards to the shared manager's generatedComponent, creating the manager first if this is
     * the earliest call; the result is identical for every kind.
     */
    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0: return activityComponentManager().generatedComponent();
            case 1: return activityComponentManager().generatedComponent();
            case 2: return activityComponentManager().generatedComponent();
            case 3: return activityComponentManager().generatedComponent();
            case 4: return activityComponentManager().generatedComponent();
            case 5: return activityComponentManager().generatedComponent();
            case 6: return activityComponentManager().generatedComponent();
            case 7: return activityComponentManager().generatedComponent();
            default: return activityComponentManager().generatedComponent();
        }
    }

    /**
     * Passes this activity and the factory from the superclass to o9.v4_2.c and returns what it
     * gives back; the superclass factory is fetched on each call, for every kind alike.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 1: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 2: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 3: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 4: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 5: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 6: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            case 7: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
            default: return o9.v4_2.c(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Every kind runs the same steps: super.onCreate first, then, only when the Application
     * implements Lc.b_2, the manager's b() result is stored and possibly filled.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (kind) {
            case 0: super.onCreate(bundle);
                // Without an Lc.b_2 application no lookup happens and viewModelHolder stays null,
                // which onDestroy tolerates.
                if (getApplication() instanceof Lc.b_2) {
                    // b() is called on the shared manager, creating the manager here if no earlier
                    // call did.
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    // Only when the holder's a() returns true is its field a set to the activity's
                    // default view-model creation extras; otherwise that field is left as b()
                    // returned it.
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 1: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 2: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 3: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 4: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 5: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 6: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            case 7: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
            // Kind 8 and any value outside 0 to 7 take this branch, with the same steps as above.
            default: super.onCreate(bundle);
                if (getApplication() instanceof Lc.b_2) {
                    Jc.j_2 extrasHolder = activityComponentManager().b();
                    viewModelHolder = extrasHolder;
                    if (extrasHolder.a()) {
                        viewModelHolder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Calls super.onDestroy first, then sets the holder's field a to null, releasing the extras
     * stored in onCreate; the holder itself stays in viewModelHolder.
     */
    @Override
    public void onDestroy() {
        switch (kind) {
            case 0: super.onDestroy();
                Jc.j_2 extrasHolder = viewModelHolder;
                // Null when onCreate never stored a holder, for example because the application is
                // not an Lc.b_2.
                if (extrasHolder != null) {
                    extrasHolder.a = null;
                }
                return;
            case 1: super.onDestroy();
                Jc.j_2 extrasHolder2 = viewModelHolder;
                if (extrasHolder2 != null) {
                    extrasHolder2.a = null;
                }
                return;
            case 2: super.onDestroy();
                Jc.j_2 extrasHolder3 = viewModelHolder;
                if (extrasHolder3 != null) {
                    extrasHolder3.a = null;
                }
                return;
            case 3: super.onDestroy();
                Jc.j_2 extrasHolder4 = viewModelHolder;
                if (extrasHolder4 != null) {
                    extrasHolder4.a = null;
                }
                return;
            case 4: super.onDestroy();
                Jc.j_2 extrasHolder5 = viewModelHolder;
                if (extrasHolder5 != null) {
                    extrasHolder5.a = null;
                }
                return;
            case 5: super.onDestroy();
                Jc.j_2 extrasHolder6 = viewModelHolder;
                if (extrasHolder6 != null) {
                    extrasHolder6.a = null;
                }
                return;
            case 6: super.onDestroy();
                Jc.j_2 extrasHolder7 = viewModelHolder;
                if (extrasHolder7 != null) {
                    extrasHolder7.a = null;
                }
                return;
            case 7: super.onDestroy();
                Jc.j_2 extrasHolder8 = viewModelHolder;
                if (extrasHolder8 != null) {
                    extrasHolder8.a = null;
                }
                return;
            default: super.onDestroy();
                Jc.j_2 extrasHolder9 = viewModelHolder;
                if (extrasHolder9 != null) {
                    extrasHolder9.a = null;
                }
                return;
        }
    }
}
