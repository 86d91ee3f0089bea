/*
 * Abstract fragment base that attaches a Hilt fragment component to the fragment lifecycle. Both
 * onAttach overloads build the context wrapper once and, on the first attach only, fetch the
 * generated component as a LanguageFragmentInjector; componentManager creates its
 * FragmentComponentManager lazily under double-checked locking. getContext and onGetLayoutInflater
 * then hand out the wrapped context, so anything created through them sees that component.
 */
package app.glasses.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.misc.R4_2;
import app.misc.h4_2;
import app.misc.v4_2;

public abstract class HiltConnectFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
    /**
     * volatile so the unlocked null check in componentManager sees a manager published by another
     * thread; the second check inside the lock stops two threads from each creating one.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Keeps the component lookup to the first attach, even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LanguageFragmentInjector component = (LanguageFragmentInjector) generatedComponent();
            // This cast needs the concrete subclass to be LanguageSettingsFragment; any other
            // subclass fails with ClassCastException on its first attach.
            LanguageSettingsFragment fragment = (LanguageSettingsFragment) this;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentCache == null)
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        return this.componentCache;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching.
        R4_2.a((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LanguageFragmentInjector component = (LanguageFragmentInjector) generatedComponent();
            LanguageSettingsFragment fragment = (LanguageSettingsFragment) this;
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = h4_2.b(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null; the existing wrapper is still returned when
        // hasContext was set at creation, otherwise null.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return v4_2.d(this, factory);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
