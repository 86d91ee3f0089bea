/*
 * Base fragment that hands out a dependency-injection component and wraps its context. The first
 * onAttach, through either overload, builds the wrapped context and performs the injection step
 * once. getContext, onGetLayoutInflater and the view-model factory all go through wrappers tied to
 * this fragment. The component manager is created lazily with double-checked locking on
 * componentLock.
 */
package app.appdetail;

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

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentOwner {
    public FragmentContextWrapper componentContext;
    public boolean hasContext;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager.
     */
    public volatile ComponentManager2 componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Ensures the injection step runs only once, even though both onAttach overloads attempt it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the entry point and this fragment to AppDetailFragment, so
            // any other subclass fails here with a ClassCastException.
            LocationStreamController entry = (LocationStreamController) generatedComponent();
            AppDetailFragment fragment = (AppDetailFragment) (BaseFragment) this;
            entry.getClass();
        }
    }

    @Override
    public final ComponentManager2 componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // Rejects a second attach to a different activity from the one the wrapped context came
        // from, because the component was built for the first.
        Preconditions.checkState(context == null || ComponentManager2.unwrapActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            LocationStreamController entry = (LocationStreamController) generatedComponent();
            AppDetailFragment fragment = (AppDetailFragment) (BaseFragment) this;
            entry.getClass();
        }
    }

    public final void initContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.hasContext = FragmentContextUtil.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the context was not a component
        // context; otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper, so views inflated for this fragment resolve
        // against the fragment's component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
