/*
 * Provides Hilt plumbing for ChatLogFragment. It lazily creates the component manager, builds a
 * Jc.k_2 object from the attach context and hands it out through getContext and the layout
 * inflater. It also injects the account repository once on attach. Both onAttach overloads run
 * ensureContextWrapper before inject. inject casts this to ChatLogFragment, so any other subclass
 * fails with ClassCastException.
 */
package app.chatlog;

import app.account.AccountRepository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;

import app.di.FragmentComponent;

import app.dialog4.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.misc.Preconditions;

import cn.taltenex.mercury.main.ai.chatlog.ChatLogFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean contextCreated;

    public Jc.k_2 viewContextWrapper;

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // This is double-checked locking: the volatile field lets the unlocked read see a fully
        // built manager, and the re-check under the lock stops two threads from creating two
        // managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Jc.k_2 wrapper = this.viewContextWrapper;
        // A second attach must come from the same activity as the existing object; a different
        // activity fails the precondition.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        boolean hasWrapper = viewContextWrapper != null;
        // The object is built only once, and contextCreated records FragmentContextUtil's answer
        // for the attach context at that moment.
        if (!hasWrapper) {
            viewContextWrapper = new Jc.k_2(super.getContext(), this);
            Context c = super.getContext();
            contextCreated = FragmentContextUtil.isGetContextFixDisabled(c);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context c = super.getContext();
        // With no host context, null is returned unless contextCreated was set; otherwise the
        // stored object is returned.
        if (c == null) {
            if (!contextCreated) {
                return null;
            }
        }
        ensureContextWrapper();
        return viewContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Fragment.onAttach(Context) itself calls onAttach(Activity), so both overrides run on a
        // single attach; this flag limits injection to one pass.
        if (!injected) {
            injected = true;
            ComponentHolder injector = (ComponentHolder) generatedComponent();
            ((ChatLogFragment) this).accountManager = (AccountRepository) ((FragmentComponent) injector).singletonComponent.accountRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        Jc.k_2 wrapper = new Jc.k_2(base, this);
        return base.cloneInContext(wrapper);
    }
}
