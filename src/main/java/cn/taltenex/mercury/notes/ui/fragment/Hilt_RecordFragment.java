/*
 * Base class for RecordFragment that wraps the fragment's context and injects its fields once, on
 * whichever onAttach overload runs first. Each onAttach builds the context wrapper and then calls
 * inject, which takes the component from a lazily created ComponentManager2 and hands this
 * fragment to RecordFragment_GeneratedInjector. getContext and onGetLayoutInflater expose the
 * wrapper instead of the plain host context.
 */
package cn.taltenex.mercury.notes.ui.fragment;

import managers.ComponentManager2;
import managers.FragmentContextWrapper;

import components.GeneratedComponentOwner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;

import app.misc.Preconditions;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;

public abstract class Hilt_RecordFragment extends BaseFragment implements GeneratedComponentOwner {

    private ContextWrapper componentContext;
    /**
     * Volatile so a thread that sees it non-null in componentManager's unlocked check also sees it
     * fully built.
     */
    private volatile ComponentManager2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    /**
     * Set before injection runs, so repeated onAttach calls never inject twice.
     */
    private boolean injected;

    public Hilt_RecordFragment() {
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final ComponentManager2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A fragment reattached to a different activity fails this check; the first attach, with
        // no wrapper yet, always passes.
        boolean isValid =
                contextWrapper == null
                        || ComponentManager2.findActivity(contextWrapper) == activity;
        String errorMsg =
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(isValid, errorMsg);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper and flag.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextUtil.isGetContextFixDisabled(super.getContext());
        }
    }

    public ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag is set, in which case the existing or
        // newly built wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The casts require this object to be a RecordFragment and the component to implement
        // RecordFragment_GeneratedInjector; either mismatch throws ClassCastException.
        if (!injected) {
            injected = true;
            ((RecordFragment_GeneratedInjector) generatedComponent()).injectRecordFragment((RecordFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater origLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive a FragmentContextWrapper built from the
        // original inflater.
        return origLayoutInflater.cloneInContext(
                new FragmentContextWrapper(origLayoutInflater, this));
    }
}
