/*
 * Abstract fragment base that connects a Hilt fragment component to the fragment lifecycle for
 * AutoLockSettingsFragment. The first onAttach of either overload builds the context wrapper and
 * fetches the generated component as a DeviceFragmentInjector; componentManager creates its
 * FragmentComponentManager lazily, guarded by a lock and a volatile field. getContext and
 * onGetLayoutInflater return or clone with the wrapped context so work done through them can reach
 * that component.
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

public abstract class HiltDeviceFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
    /**
     * volatile so the null check outside the lock in componentManager sees a manager created on
     * another thread; the check repeated inside the lock keeps creation to a single instance.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Stops the component lookup from running twice when both onAttach overloads fire for one
     * attach.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            DeviceFragmentInjector component = (DeviceFragmentInjector) generatedComponent();
            // The cast requires the concrete subclass to be AutoLockSettingsFragment; any other
            // subclass throws ClassCastException on first attach.
            AutoLockSettingsFragment fragment = (AutoLockSettingsFragment) this;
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
        // The condition is true when no wrapper exists yet or the wrapper was built for the
        // activity now attaching.
        R4_2.a((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            DeviceFragmentInjector component = (DeviceFragmentInjector) generatedComponent();
            AutoLockSettingsFragment fragment = (AutoLockSettingsFragment) this;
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
        // Once detached, super.getContext() is null; the wrapper is then returned only if
        // hasContext was set when it was built, otherwise null.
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
