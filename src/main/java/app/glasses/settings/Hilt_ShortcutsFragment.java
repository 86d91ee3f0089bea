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
 * and view-model factory hooks are final and cannot be overridden.
 */
public abstract class Hilt_ShortcutsFragment extends BaseFragment
    implements GeneratedComponentOwner {
  // Lazily initialized in componentManager();
  public volatile ComponentManager2 componentManager;

  /**
   * Guards the second null check in componentManager(). The volatile field lets unlocked reads see
   * a fully built manager.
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
    // Double-checked creation: the outer check avoids locking after the first build, and the inner
    // one prevents a second manager when two threads race.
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
    // Fails only if the existing wrapper was built for a different activity. A repeat attach to
    // the same activity passes.
    Preconditions.checkCondition((this.viewContext == null || ComponentManager2.unwrapActivity(this.viewContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // If both onAttach overloads run for one attach, the flag limits the cast check to the first.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and this fragment are only type- and null-checked.
      ShortcutsComponent component = (ShortcutsComponent) generatedComponent();
      ShortcutsFragment fragment = (ShortcutsFragment) this;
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
      ShortcutsComponent component = (ShortcutsComponent) generatedComponent();
      ShortcutsFragment fragment = (ShortcutsFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    if (viewContext == null) {
      viewContext = new FragmentContextWrapper(super.getContext(), this);
      // Set once, alongside the wrapper, from the base context present at that time.
      contextCreated = FragmentContextUtil.isHiltWrapper(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views see the wrapper context instead of the plain one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach, with no wrapper flag recorded, this returns null like an ordinary fragment.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContext();
    return viewContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped, so view models created without an explicit factory go
    // through FragmentFactoryHelper.
    return FragmentFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
