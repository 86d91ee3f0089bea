/*
 * Gives the feedback fragment a lazily built ComponentManager2, a FragmentContextWrapper around
 * its context, and one-time injection of an AccountRepository. Both onAttach overloads call
 * ensureContextWrapper and then inject, and the injected flag stops a second injection.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all go through the
 * wrapper or the generated component, so views and view models created for this fragment share
 * that setup. inject casts this to FeedbackFragment, so it expects every instance to be one.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountRepository;
import app.di.ComponentManager2;
import app.di.FragmentComponent;
import app.di.FragmentContextWrapper;
import app.di.GeneratedComponentOwner;
import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * volatile so that the unlocked first null check in componentManager sees a holder published
     * by another thread.
     */
    public volatile ComponentManager2 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean contextReady;
    public FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking: the outer check skips the lock once a holder exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentHolder == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManager2(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A repeat attach passes only when no wrapper exists yet or the wrapper's activity is the
        // same activity passed now; a different activity makes checkState fail with this message.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager2.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    /**
     * Creates the wrapper only on the first call. Later calls keep it, so contextReady records the
     * isHiltContext result for the first base context only.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentContextUtil.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Hands out the wrapper while a base context exists, or after it is gone if contextReady
        // was set; in every other case it returns null.
        if (super.getContext() != null || this.contextReady) {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so inject is not run again even if the lookup
            // below throws.
            this.injected = true;
            AppViewHolder appViewHolder = (AppViewHolder)this.generatedComponent();
            FeedbackFragment feedbackFragment = (FeedbackFragment)this;
            feedbackFragment.accountRepository = (AccountRepository)((FragmentComponent)appViewHolder).singletonComponent.accountManagerProvider.get();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext returns a copy of the inflater bound to a new wrapper, so views inflated
        // for this fragment see the fragment's wrapped context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }
}
