/*
 * Hilt base for the glasses fragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater in Hilt's FragmentContextWrapper, and routes default view
 * model creation through Hilt's fragment factory. Both onAttach overloads create the wrapper and
 * do a one-time component lookup guarded by the injected flag. The Activity overload also rejects
 * an attach to a different activity than the one that created the existing wrapper. Once attached,
 * getContext returns the wrapper rather than the raw context.
 */
package app.glasses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import app.dialog4.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.misc.Preconditions;

public abstract class HiltGlassesFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    public FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's get-context fix flag; while true, getContext keeps returning the wrapper
     * even when the raw context is null.
     */
    public boolean contextChecked;
    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps the component lookup to a single run even when both onAttach overloads are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GlassesMarker marker = (GlassesMarker) generatedComponent();
            // This cast throws ClassCastException if a subclass other than X2GlassesFragment
            // extends this base.
            X2GlassesFragment fragment = (X2GlassesFragment) this;
            // nothing is injected; only the component is checked
            marker.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner
        // check stops two threads from each creating a manager.
        if (componentManager == null) {
            Object l = lock;
            synchronized(l){
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // An existing wrapper must belong to the same activity, so a fragment reattached to a new
        // activity fails here instead of reusing a stale context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;

            GlassesMarker marker = (GlassesMarker) generatedComponent();
            X2GlassesFragment fragment = (X2GlassesFragment) this;
            // nothing is injected; only the component is checked
            marker.getClass();
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it, which is why the activity
        // check above matters.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no raw context and the fix enabled, returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !contextChecked) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the Hilt wrapper as their context instead of the plain one.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
