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
 * and view-model factory hooks are final, so subclasses cannot replace any of them.
 */
public abstract class Hilt_DeviceNameFragment extends BaseFragment
    implements GeneratedComponentOwner {
  // Lazily initialized in componentManager();
  public volatile ComponentManager2 componentManager;

  /**
   * Guards the second null check in componentManager(). The volatile field lets reads outside the
   * lock see a fully built manager.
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
    // Double-checked creation: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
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
    // Only fails when an earlier attach built the wrapper for a different activity. A repeat
    // attach to the same activity passes.
    Preconditions.checkCondition((this.viewContext == null || ComponentManager2.unwrapActivity(this.viewContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // If both onAttach overloads run for one attach, this flag makes the cast check run only once.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and this fragment are only type- and null-checked.
      AccountRepository component = (AccountRepository) generatedComponent();
      DeviceNameFragment fragment = (DeviceNameFragment) this;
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
      AccountRepository component = (AccountRepository) generatedComponent();
      DeviceNameFragment fragment = (DeviceNameFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    if (viewContext == null) {
      viewContext = new FragmentContextWrapper(super.getContext(), this);
      // Evaluated once, together with the wrapper, from the base context present at that moment.
      contextCreated = FragmentContextUtil.isHiltWrapper(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that inflated views get the wrapper context instead of the plain
    // one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach, with no wrapper flag recorded, this returns null like a plain fragment.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContext();
    return viewContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through FragmentFactoryHelper, so view models resolved without
    // an explicit factory go through it.
    return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
