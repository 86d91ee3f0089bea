/*
 * Abstract fragment base that ties a Hilt fragment component to the lifecycle of
 * GyroCalibrationFragment. On the first attach through either onAttach overload it builds the
 * context wrapper and fetches the generated component as a StatusLoader; componentManager makes
 * its FragmentComponentManager lazily with double-checked locking. getContext and
 * onGetLayoutInflater expose the wrapped context, so views and lookups made through them are tied
 * to that component.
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

public abstract class HiltPairingFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
    /**
     * volatile lets the unlocked null check in componentManager see a manager set by another
     * thread; the inner check under the lock prevents a second one being built.
     */
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Limits the component lookup to the first attach even if both onAttach overloads are called
     * for it.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            StatusLoader component = (StatusLoader) generatedComponent();
            // The concrete subclass must be GyroCalibrationFragment for this cast; any other
            // subclass fails with ClassCastException on its first attach.
            GyroCalibrationFragment fragment = (GyroCalibrationFragment) this;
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
        // The condition holds if no wrapper exists yet or the wrapper's activity is the activity
        // now attaching.
        R4_2.a((this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            StatusLoader component = (StatusLoader) generatedComponent();
            GyroCalibrationFragment fragment = (GyroCalibrationFragment) this;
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
        // After detach super.getContext() is null; the built wrapper is still returned when
        // hasContext was set, and null is returned otherwise.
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
