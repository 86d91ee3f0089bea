/*
 * Gives GuideCompleteFragment the same Hilt plumbing GuideFragment2 gets: a lazily built component
 * manager, Jc.k_2 wrappers for the context and layout inflater, and a view model factory passed
 * through v4_2.d. Either onAttach overload builds the wrapper and then, once per instance, fetches
 * HiltFragmentHostComponent and casts this to GuideCompleteFragment, so any other subclass fails
 * on its first attach.
 */
package app.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.misc.R4_2;
import app.misc.h4_2;
import app.misc.v4_2;

// Hilt base for HiltFragmentHost: wraps the fragment context and resolves the generated component once.
public abstract class HiltInjectedFragmentBase extends GuideBaseFragment implements Lc.c_2 {
    /**
     * Written at most once, under lock; volatile so threads reading it outside the lock see the
     * finished manager.
     */
    public volatile Jc.i_2 componentManagerCache;

    public final Object lock = new Object();

    /**
     * Never reset, so only the first onAttach of either kind fetches the component.
     */
    public boolean injected = false;

    public Jc.k_2 contextWrapper;

    /**
     * Records h4_2.b for the base context at wrapper creation; getContext checks it when the base
     * context is null.
     */
    public boolean wrapperInitialized;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        GuideCompleteFragment host;
        HiltFragmentHostComponent component;
        // Both overloads share this guard, so attaching through Context and then Activity still
        // fetches the component once.
        if (!this.injected) {
            this.injected = true;
            component = (HiltFragmentHostComponent) this.generatedComponent();
            host = (GuideCompleteFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Jc.i_2 componentManager() {
        if (this.componentManagerCache == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                // Second check under the lock keeps two racing callers from building separate
                // Jc.i_2 instances.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new Jc.i_2(this);
                }
            }
        }

        return this.componentManagerCache;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Jc.k_2 wrapper = this.contextWrapper;
        boolean sameContext;
        // With no wrapper yet the check passes. Afterwards Jc.i_2.b(wrapper) must be this same
        // activity, or R4_2.a gets false with the retained-fragment message.
        if (wrapper == null || Jc.i_2.b(wrapper) == activity) {
            sameContext = true;
        } else {
            sameContext = false;
        }

        R4_2.a(
                sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        GuideCompleteFragment host;
        HiltFragmentHostComponent component;
        if (!this.injected) {
            this.injected = true;
            component = (HiltFragmentHostComponent) this.generatedComponent();
            host = (GuideCompleteFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment, null is returned unless wrapperInitialized is true; after that the
        // wrapper is created if missing and returned instead of the base context.
        if (super.getContext() == null && !this.wrapperInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory the framework would give is handed to v4_2.d with this fragment, and
        // whatever v4_2.d returns is used.
        return v4_2.d(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Runs its body only while contextWrapper is null, so the first context seen is the one
        // kept for the fragment's lifetime.
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new Jc.k_2(superContext, this);
            this.wrapperInitialized = h4_2.b(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a new Jc.k_2 made from the parent inflater on every call,
        // separate from the cached contextWrapper.
        return inflater.cloneInContext(new Jc.k_2(inflater, this));
    }
}
