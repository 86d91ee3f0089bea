/*
 * A Hilt-aware base fragment that builds its FragmentComponentManager on first use and wraps the
 * fragment's context and layout inflater through that manager. It injects once, on whichever
 * onAttach overload runs first. getContext, onGetLayoutInflater and both onAttach methods go
 * through initializeContext, which creates the context wrapper a single time. The injection step
 * casts the component to ErrorMessages and this to GestureGuideFragment, so any subclass other
 * than GestureGuideFragment fails on attach.
 */
package app.gesture.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile lets a thread that skips the lock see a fully built manager made by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextCreated;
    public FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking once the manager exists. The inner check stops two
        // threads that both passed the outer check from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The method returns null only while the platform context is null and contextCreated is
        // false. Once contextCreated is true, the wrapper is returned even when the platform
        // context is gone.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed through FragmentFactoryHelper instead of being
        // returned directly.
        return FragmentFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // The wrapper is built at most once, so a later change of the platform context is not
        // picked up here. onAttach(Activity) guards against that case.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentContextUtil.isEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapped context so views it inflates see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // The injected flag makes injection happen once even when both onAttach overloads run for
        // one attach.
        if (!this.injected) {
            this.injected = true;
            // Injection reduces to a null check of the component
            ErrorMessages injector = (ErrorMessages) generatedComponent();
            GestureGuideFragment fragment = (GestureGuideFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached. Otherwise the given message is reported.
        app.misc.R4_2.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ErrorMessages injector = (ErrorMessages) generatedComponent();
            GestureGuideFragment fragment = (GestureGuideFragment) this;
            injector.getClass();
        }
    }
}
