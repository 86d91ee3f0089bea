/*
 * Base fragment that attaches a lazily built component manager and a wrapping context, so
 * dependencies can be taken from a generated component. Both onAttach overloads first build the
 * wrapper through initContext and then fetch the component once, guarded by the injected flag.
 * getContext and the layout inflater hand out the wrapper instead of the raw context. The
 * component manager is created on first use under a lock and shared by every later call.
 */
package app.glasses.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import componentmanagers.ComponentManager2;
import componentmanagers.FragmentContextWrapper;
import components.GeneratedComponentOwner;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager2 componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentContextUtil when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasContext = false;
    /**
     * Set before the component is fetched, so a second attach through either onAttach overload
     * skips that step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BaseFragment_GeneratedInjector generatedInjector = (BaseFragment_GeneratedInjector) generatedComponent();
        BaseHiltFragment fragment = this;
        generatedInjector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A wrapper that was built for a different activity makes the precondition fail with the
        // message below; a first attach, with no wrapper yet, always passes.
        if (fragmentContextWrapper == null || ComponentManager2.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BaseFragment_GeneratedInjector generatedInjector = (BaseFragment_GeneratedInjector) generatedComponent();
        BaseHiltFragment fragment = this;
        generatedInjector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a FragmentContextWrapper tied to this
        // fragment rather than the bare base context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    public final void initContext() {
        // Builds the wrapper only once; later calls, including repeated attaches, keep the first
        // wrapper and the hasContext value computed with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasContext = FragmentContextUtil.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking: the manager is created once, on first use.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
