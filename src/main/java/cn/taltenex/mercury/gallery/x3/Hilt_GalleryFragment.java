/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. Both onAttach overloads
 * first build a wrapped component context and then call inject(), which takes the component from
 * the lazily created FragmentComponentManager and injects this fragment once. getContext() and
 * onGetLayoutInflater() hand out the wrapped context, so later lookups and inflated views see it.
 */
package cn.taltenex.mercury.gallery.x3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;

import common.Checks;
import common.GetContextFix;
import common.ViewModelFactories;

public abstract class Hilt_GalleryFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the unlocked read is the fast path, and the
    // second null check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects an attach to a different activity than the one the existing wrapper resolves to; a
    // first attach, with no wrapper yet, always passes.
    Checks.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built only once; later attaches keep the first wrapper and the first reading of the
    // get-context flag.
    if (componentContext == null) {
      componentContext =
          (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the base fragment has no context, unless the flag is set, in which case
    // the wrapper is returned anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return ViewModelFactories.fragmentFactory(this, superFactory);
  }

  public void inject() {
    // Both onAttach overloads call this; the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      GalleryFragment_GeneratedInjector injector = (GalleryFragment_GeneratedInjector) generatedComponent();
      injector.injectGalleryFragment((GalleryFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment get
    // that context.
    return inflater.cloneInContext(
            (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
