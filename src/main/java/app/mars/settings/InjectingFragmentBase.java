/*
 * Fragment base that wraps its host context in a FragmentContextWrapper and, during attach, stores
 * an AccountRepository from the component's singleton provider on the SettingsFragment. Both
 * onAttach overloads build the wrapper and then call inject, and the injected flag keeps the
 * repository from being fetched twice. The component is built by a ComponentManager2 created
 * lazily under a lock, and the Activity overload rejects a reattach to a different activity.
 * getContext and the layout inflater both hand out wrappers bound to this fragment.
 */
package app.mars.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountRepository;
import app.dialog4.BaseFragment;
import app.di.FragmentComponent;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import components.ComponentManager2;
import components.FragmentContextWrapper;
import generated.GeneratedComponentOwner;

public abstract class InjectingFragmentBase extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Volatile so the double-checked creation in componentManager gives every thread the same
     * manager.
     */
    public volatile ComponentManager2 componentManagerInstance;
    public FragmentContextWrapper componentContext;
    /**
     * Set with the wrapper; stays true after detach and so keeps getContext from returning null.
     */
    public boolean hasParentContext;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectingFragmentBase() {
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
        // The check passes on the first attach, when no wrapper exists, and otherwise needs the
        // earlier wrapper's activity to be this one.
        Preconditions.checkArgument(wrapper == null || ComponentManager2.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // This reads super.getContext() because calling the override would loop back into this
            // method.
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
        // Null only if the host context is missing now and no parent context was recorded.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels made through this fragment's default factory go through
        // FragmentFactoryHelper's wrapper.
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Public, but guarded by the flag, so a call after the first leaves accountManager as first
     * set.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement SettingsFragmentInjector and also be a
            // FragmentComponent, or a cast throws; the repository comes from its singleton
            // component's provider.
            SettingsFragmentInjector component = (SettingsFragmentInjector) this.generatedComponent();
            ((SettingsFragment) this).accountManager = (AccountRepository) ((FragmentComponent) component).singletonComponent.accountRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call makes a new wrapper for the cloned inflater, tying inflated views to this
        // fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
