/*
 * Base fragment that serves its context, layout inflater and default ViewModel factory through a
 * FragmentContextWrapper tied to this fragment, and gets its component from a ComponentManager2
 * that is built lazily. Both onAttach overloads build the wrapper first and then call inject, so
 * the component can be read during attach. The Activity overload also checks that a wrapper left
 * from an earlier attach unwraps to this same activity. The injected flag limits inject to one run
 * per instance, even though two attach callbacks reach it.
 */
package app.mars.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import components.ComponentManager2;
import components.FragmentContextWrapper;
import generated.GeneratedComponentOwner;

public abstract class ComponentFragmentBase extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager that another
     * thread published under the lock.
     */
    public volatile ComponentManager2 componentManagerInstance;
    public FragmentContextWrapper componentContext;
    /**
     * Recorded when the wrapper is built, so that getContext can keep returning the wrapper after
     * super.getContext() has gone null.
     */
    public boolean hasParentContext;
    public final Object lock = new Object();
    public boolean injected = false;

    public ComponentFragmentBase() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.inject();
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Lazily created once, guarded by the lock.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // Passes when no wrapper exists yet; once one exists, the activity behind it must be this
        // exact instance, so a fragment attached again to another activity fails here.
        Preconditions.checkArgument(wrapper == null || ComponentManager2.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.inject();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // This reads super.getContext() rather than this.getContext(), because the override
            // below calls this method and would recurse.
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.hasParentContext = FragmentContextUtil.isParentContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context now and none was seen when the wrapper
        // was built; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the inflater anew, so views inflated through it see a context bound to
        // this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    private void inject() {
        // The flag is set before the component is read, so if that read throws, a later attach
        // does not retry.
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // LocationStreamController.
            LocationStreamController component = (LocationStreamController) this.generatedComponent();
            DeviceNameFragment fragment = (DeviceNameFragment) this;
            // The component has no members to inject into this fragment.
            component.getClass();
        }
    }
}
