/*
 * Base fragment that installs a wrapped context and fills a dependency of MarsGlassesFragment when
 * attached. Both onAttach overloads call initContextWrapper and then inject; the wrapper is built
 * once from the superclass context, and getContext and onGetLayoutInflater hand out wrapped
 * versions. componentManager creates one Jc.i_2 per fragment, and inject casts the generated
 * component to reach the update-manager provider and assigns what it returns to
 * MarsGlassesFragment.updateManager.
 */
package app.mars.glasses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.FragmentComponent;
import app.dialog4.BaseFragment;
import app.fota.UpdateManager;

import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc.R4_2;
import app.misc.h4_2;
import app.misc.v4_2;

public abstract class HiltGlassesFragmentBase extends BaseFragment implements Lc.c_2 {

    public Jc.k_2 contextWrapper;
    public boolean hasOwnContext;
    /**
     * volatile lets the double-checked locking in componentManager publish a fully built instance
     * to other threads.
     */
    public volatile Jc.i_2 componentManagerCache;
    public final Object componentLock;
    /**
     * Guards inject so the update manager is assigned once, even though both onAttach overloads
     * call inject.
     */
    public boolean injected;

    public HiltGlassesFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final Jc.i_2 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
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
        // The condition given to R4_2.a holds on a first attach, when no wrapper exists yet, or
        // when the existing wrapper resolves to this same activity; the message describes the
        // other case.
        R4_2.a(this.contextWrapper == null
                || Jc.i_2.b(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new Jc.k_2(baseContext, this);
            this.hasOwnContext = h4_2.b(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the superclass context is null and hasOwnContext is false;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.hasOwnContext) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory enhancedFactory = v4_2.d(this, super.getDefaultViewModelProviderFactory());
        return enhancedFactory;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // These casts fail unless this object is a MarsGlassesFragment and the component
            // implements both MarsGlassesFragmentInjector and FragmentComponent.
            MarsGlassesFragmentInjector injector = (MarsGlassesFragmentInjector) generatedComponent();
            MarsGlassesFragment fragment = (MarsGlassesFragment) this;
            FragmentComponent fragmentComponent = (FragmentComponent) injector;
            UpdateManager fotaManager = (UpdateManager) fragmentComponent.singletonComponent.fotaManagerProvider.get();
            fragment.updateManager = fotaManager;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        // Clones the superclass inflater into a new Jc.k_2 built from that inflater and this
        // fragment; the default inflater itself is left unchanged.
        LayoutInflater contextInflater = defaultInflater.cloneInContext(new Jc.k_2(defaultInflater, this));
        return contextInflater;
    }
}
