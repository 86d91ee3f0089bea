/*
 * Abstract fragment base that links a Hilt fragment component to the lifecycle of
 * GlassesDisplayFragment. Either onAttach overload builds the context wrapper once and, on the
 * first attach, fetches the generated component as a SettingsFragmentInjector; componentManager
 * creates its FragmentComponentManager lazily behind a lock and a volatile field. getContext and
 * onGetLayoutInflater return the wrapped context, so anything created through them can reach that
 * component.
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

public abstract class HiltSettingsFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
    /**
     * volatile so the null check made outside the lock in componentManager sees a manager created
     * by another thread; the repeated check under the lock keeps it to one instance.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Makes sure the component lookup happens once, even when both onAttach overloads run for the
     * same attach.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SettingsFragmentInjector component = (SettingsFragmentInjector) generatedComponent();
            // This cast needs the concrete subclass to be GlassesDisplayFragment; any other
            // subclass fails with ClassCastException on first attach.
            GlassesDisplayFragment fragment = (GlassesDisplayFragment) this;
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
        // The condition is true when there is no wrapper yet or the wrapper belongs to the
        // activity now attaching.
        R4_2.a((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SettingsFragmentInjector component = (SettingsFragmentInjector) generatedComponent();
            GlassesDisplayFragment fragment = (GlassesDisplayFragment) this;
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
        // When detached, super.getContext() is null; the wrapper is returned only if hasContext
        // was set when it was created, else null.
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
