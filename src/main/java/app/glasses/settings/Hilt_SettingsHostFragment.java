package app.glasses.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import components.GeneratedComponentOwner;
import managers.ComponentManager2;
import managers.FragmentContextWrapper;

/**
 * Base for a fragment whose component comes from ComponentManager2. Its attach, context, inflater
 * and view-model factory hooks are final, so subclasses cannot replace them.
 */
public abstract class Hilt_SettingsHostFragment extends BaseFragment
    implements GeneratedComponentOwner {
  // Lazily initialized in componentManager();
  public volatile ComponentManager2 componentManager;

  /**
   * Guards the second null check in componentManager(). The volatile field lets reads outside the
   * lock see a fully constructed manager.
   */
  public final Object componentManagerLock = new Object();

  // Indicates whether this fragment has been injected.
  public boolean injected = false;

  // Context wrapper returned by getContext(); created on attach or on the first getContext() call.
  public FragmentContextWrapper viewContext;

  // When true, getContext() returns the wrapper even while there is no base context.
  public boolean contextCreated;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns an instance of ComponentManager.
  @Override
  public final ComponentManager2 componentManager() {
    // Double-checked creation: once set, the lock is skipped, and the inner check keeps two
    // threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity){
    super.onAttach(activity);
    // Fails only when an earlier attach built the wrapper for a different activity. Re-attaching
    // to the same activity is accepted.
    Preconditions.checkCondition((this.viewContext == null || ComponentManager2.unwrapActivity(this.viewContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // If both onAttach overloads run for one attach, the flag makes the cast check happen only
    // once.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and this fragment are only type- and null-checked.
      SettingsHostComponent component = (SettingsHostComponent) generatedComponent();
      SettingsHostFragment fragment = (SettingsHostFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and this fragment are only type- and null-checked.
      SettingsHostComponent component = (SettingsHostComponent) generatedComponent();
      SettingsHostFragment fragment = (SettingsHostFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    if (viewContext == null) {
      viewContext = new FragmentContextWrapper(super.getContext(), this);
      // Computed once, with the wrapper, from whatever base context exists at that moment.
      contextCreated = FragmentContextUtil.isHiltWrapper(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater makes inflated views receive the wrapper context rather than the plain
    // one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach, with no wrapper flag recorded, this returns null as a plain fragment would.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContext();
    return viewContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped, so view models obtained without an explicit factory pass
    // through FragmentFactoryHelper.
    return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
