/*
 * Base fragment for NoGlassesFragment that lazily builds one ComponentManager and routes the
 * fragment's Context, LayoutInflater and default ViewModel factory through wrappers. The first
 * onAttach creates the context wrapper and fetches and casts the generated component a single
 * time. Later calls to getContext reuse that wrapper, while componentLock guards creation of the
 * manager so all callers see the same instance.
 */
package app.glasses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.component.ComponentManager;
import app.component.FragmentContextWrapper;
import app.component.GeneratedComponentOwner;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import cn.taltenex.mercury.main.glasses.NoGlassesFragment;

public abstract class HiltNoGlassesFragment extends BaseFragment implements GeneratedComponentOwner {
    /**
     * Recorded from FragmentContextUtil.isHiltContext when the wrapper is created; it lets
     * getContext return the wrapper even after the base context has become null.
     */
    public boolean contextCreated;
    public volatile ComponentManager cachedComponentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // The volatile field is read once without locking; the repeated null check under
        // componentLock ensures only one manager is ever assigned.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guarded by injected so the cast runs at most once per instance, whichever onAttach
        // overload runs first.
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected
            SettingsMarker component = (SettingsMarker) generatedComponent();
            NoGlassesFragment fragment = (NoGlassesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // An existing wrapper must unwrap to this same Activity; attaching again to another
        // Activity fails checkCondition.
        Preconditions.checkCondition(fragmentContextWrapper == null || ComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected
            SettingsMarker component = (SettingsMarker) generatedComponent();
            NoGlassesFragment fragment = (NoGlassesFragment) this;
            component.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextCreated = FragmentContextUtil.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextCreated is false; in every
        // other case the wrapper is returned, built on demand.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around each inflater instead of sharing contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
