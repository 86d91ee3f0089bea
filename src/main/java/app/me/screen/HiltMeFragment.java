/*
 * Base fragment for MeFragment that wraps its context, builds a component object on demand and
 * injects MeFragment's appUpdateManager once. Both onAttach overloads run initContext and then
 * inject, so the wrapper exists before injection. The injected flag keeps a second attach from
 * injecting again. getContext returns the Jc.k_2 wrapper, and onGetLayoutInflater clones the
 * inflater into a new one, instead of handing out the raw host context.
 */
package app.me.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.main.me.MeFragment;

import app.dialog4.BaseFragment;
import app.di.FragmentComponent;
import app.upgrade.UpgradeRepository;

import app.misc.R4_2;
import app.misc.h4_2;
import app.misc.v4_2;

public abstract class HiltMeFragment extends BaseFragment implements Lc.c_2 {
    public Jc.k_2 contextWrapper;
    public boolean contextCreated;
    /**
     * Created lazily by componentManager with double-checked locking on componentLock. volatile
     * makes the fully built instance visible to other threads.
     */
    public volatile Jc.i_2 componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Jc.i_2 componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new Jc.i_2(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Jc.k_2 wrapper = this.contextWrapper;
        // Attaching again is allowed only with the same activity. When a wrapper already exists,
        // the value Jc.i_2.b gives for it must equal the new activity; otherwise R4_2.a receives
        // false together with the message.
        R4_2.a(wrapper == null || Jc.i_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new Jc.k_2(super.getContext(), this);
            this.contextCreated = h4_2.b(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and initContext never recorded
        // contextCreated as true.
        if (super.getContext() != null || this.contextCreated) {
            initContext();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return v4_2.d(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            FlowWrapper delegate = (FlowWrapper) generatedComponent();
            // The cast requires this object to be a MeFragment; any other subclass throws
            // ClassCastException here.
            MeFragment meFragment = (MeFragment) this;
            FragmentComponent delegate2 = (FragmentComponent) delegate;
            meFragment.appUpdateManager = (UpgradeRepository) delegate2.singletonComponent.upgradeManagerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new Jc.k_2(inflater, this));
    }
}
