/*
 * Base fragment that supplies a generated component, a wrapped Context and a view model factory
 * for NoviceGuideFragment. The component manager is built lazily, once, under a lock. The context
 * wrapper is made on first attach or on the first getContext call. The injection block runs at
 * most once per instance, guarded by injected. Both onAttach overloads share that wrapper and
 * flag, and the Activity overload also refuses a second attach to a different activity.
 */
package mars.noviceguide.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;

import component.ComponentManager2;
import component.FragmentContextWrapper;
import componentholder.GeneratedComponentOwner;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentOwner {
    public FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * Volatile, so the unlocked null check in componentManager sees an instance fully published by
     * another thread.
     */
    public volatile ComponentManager2 componentManager;
    public final Object componentLock;
    /**
     * Set before the injection block runs, so whichever onAttach overload comes first is the only
     * one that performs it.
     */
    public boolean injected;

    public BaseHiltFragment() {
        Object obj = new Object();
        componentLock = obj;
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            // The cast fails with ClassCastException if the component does not implement
            // NoviceGuideFragmentInjector.
            NoviceGuideFragmentInjector injector = (NoviceGuideFragmentInjector) generatedComponent();
            // no injection call is made; only the casts and the null check remain
            NoviceGuideFragment fragment = (NoviceGuideFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final ComponentManager2 componentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                // Second check inside the lock. A thread that waited on componentLock finds the
                // manager already built and keeps it, so only one ComponentManager2 is ever
                // stored.
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean compatible = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // A mismatch only counts when a wrapper already exists. On the first attach the wrapper is
        // null and the check passes.
        if (wrapper != null && ComponentManager2.extractActivity(wrapper) != activity) {
            compatible = false;
        }
        Preconditions.checkState(compatible, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            NoviceGuideFragmentInjector injector = (NoviceGuideFragmentInjector) generatedComponent();
            // no injection call is made; only the casts and the null check remain
            NoviceGuideFragment fragment = (NoviceGuideFragment) this;
            injector.getClass();
        }
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Built from the base context at that moment. Later calls keep this wrapper even if
            // the base context changes.
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextFlag = FragmentContextUtil.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, null is returned. Otherwise the wrapper is created
        // on demand and returned in place of the base context.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new FragmentContextWrapper around the inflater and returns a clone of
        // the inflater bound to it, not the inflater itself.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
