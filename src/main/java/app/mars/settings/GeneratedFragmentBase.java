/*
 * Fragment base that gives its context and layout inflater through a FragmentContextWrapper bound
 * to itself, and gets its component from a ComponentManager2 built once under a lock. Each
 * onAttach overload first makes sure the wrapper exists and then calls inject, which does its work
 * only on the first call. The Activity overload refuses a second attach to a different activity
 * when an earlier wrapper is still held. The component read in inject is a BindingConstants for a
 * SettingsDetailFragment.
 */
package app.mars.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import components.ComponentManager2;
import components.FragmentContextWrapper;
import generated.GeneratedComponentOwner;

public abstract class GeneratedFragmentBase extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Double-checked lazy field; volatile is needed so that a fully built manager is what other
     * threads see.
     */
    public volatile ComponentManager2 componentManagerInstance;
    public FragmentContextWrapper componentContext;
    /**
     * Kept with the wrapper and read by getContext to decide whether it returns the wrapper or
     * null.
     */
    public boolean hasParentContext;
    public final Object lock = new Object();
    public boolean injected = false;

    public GeneratedFragmentBase() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Lazily created once, guarded by the lock.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Compares identity: an earlier wrapper must unwrap to the very activity passed now.
        Preconditions.checkArgument(wrapper == null || ComponentManager2.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both reads use super.getContext(), which skips this class's override and so avoids
            // calling back into this method.
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.hasParentContext = FragmentContextUtil.isParentContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach when no parent context was recorded, this returns null
        // instead of building a wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to FragmentFactoryHelper, and its result is
        // what ViewModel lookups in this fragment use.
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own new wrapper, so inflated views get a context bound to this
        // fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    private void inject() {
        if (!this.injected) {
            // Set before the lookup, so inject runs at most once even if the lookup throws.
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // BindingConstants.
            BindingConstants component = (BindingConstants) this.generatedComponent();
            SettingsDetailFragment fragment = (SettingsDetailFragment) this;
            // The component has no members to inject into this fragment.
            component.getClass();
        }
    }
}
