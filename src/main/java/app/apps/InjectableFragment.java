/*
 * Fragment base that prepares a wrapped context and a lazily built component manager, and exposes
 * the generated component. Both onAttach overloads build the wrapper once, then fetch the
 * component a single time, guarded by injected. getContext, the view model factory and the layout
 * inflater all hand out values derived from the wrapper, so views and view models created by the
 * fragment see it instead of the raw host context.
 */
package app.apps;

import app.di.FragmentComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;

import app.misc.R4_2;
import app.misc.h4_2;
import app.misc.v4_2;

public abstract class InjectableFragment extends BaseFragment implements Lc.c_2 {
    public Jc.k_2 injectedContext;
    public boolean contextReady;
    /**
     * volatile, together with the second check inside the synchronized block in componentManager,
     * means only one Jc.i_2 is created even when threads race on first access.
     */
    public volatile Jc.i_2 componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // This cast requires every concrete subclass to be an AppListFragment; any other
            // subclass throws ClassCastException on its first attach.
            AppListFragment fragment = (AppListFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Jc.i_2 componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Jc.i_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Jc.k_2 fragmentContextWrapper = this.injectedContext;
        // Before going on, an existing wrapper's base must be this same activity; the condition
        // and a message are passed to R4_2.a.
        R4_2.a(fragmentContextWrapper == null || Jc.i_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjectedContext();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            AppListFragment fragment = (AppListFragment) this;
            component.getClass();
        }
    }

    public final void initInjectedContext() {
        // Built only once, so later attaches keep the first wrapper, which is why a reattach to
        // another activity is checked in onAttach(Activity).
        if (this.injectedContext == null) {
            this.injectedContext = new Jc.k_2(super.getContext(), this);
            this.contextReady = h4_2.b(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false; otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initInjectedContext();
        return this.injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return v4_2.d(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new Jc.k_2(layoutInflaterOnGetLayoutInflater, this));
    }
}
