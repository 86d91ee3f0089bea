/*
 * A Hilt-aware base fragment, the same as HiltBaseFragment except for its injection casts. It
 * creates its FragmentComponentManager lazily under a lock, wraps context and layout inflater
 * through it, and injects once on attach. Injection casts the component to FragmentComponent and
 * this to TrackpadGestureFragment, so any other subclass fails when attached. Each path that needs
 * a context first calls initializeContext, which creates the wrapper only once.
 */
package app.gesture.settings;

import app.di.FragmentComponent;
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

public abstract class HiltBaseFragmentAlt extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * volatile is needed by the double-checked creation below, so that an unlocked read sees a
     * completed object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextCreated;
    public FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The manager is checked before and again inside the lock, so it is created exactly once
        // even if two threads race.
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
        // null is returned only when the platform has no context and contextCreated is false.
        // Otherwise the wrapper is returned, creating it first if needed.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory through FragmentFactoryHelper.
        return FragmentFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContext() {
        // A wrapper that already exists is kept, so later calls with another platform context
        // reuse the first one.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentContextUtil.isEnabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this inflater get the wrapped context, not the bare platform one.
        return onGetLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Both onAttach overloads check this flag, so the component is fetched and cast only on
        // the first attach.
        if (!this.injected) {
            this.injected = true;
            // Injection reduces to a null check of the component
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            TrackpadGestureFragment fragment = (TrackpadGestureFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes if no wrapper has been made yet or if the wrapper's activity matches
        // the incoming one. Otherwise the message is raised.
        app.misc.R4_2.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            TrackpadGestureFragment fragment = (TrackpadGestureFragment) this;
            injector.getClass();
        }
    }
}
