/*
 * Hilt base that AiFragment builds on. On attach it builds a k_2 over the base context once, then
 * injects AiFragment's noteTransferRepository from the singleton component once per instance. The
 * component manager is created lazily under double-checked locking. getContext, the layout
 * inflater and the view-model factory are routed through k_2 or v4_2.d rather than the plain
 * fragment values.
 */
package app.ai;

import Jc.i_2;
import Jc.k_2;

import Lc.c_2;

import app.di.FragmentComponent;
import app.dialog4.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.notes.domain.NoteTransferRepository;

import app.misc.R4_2;
import app.misc.h4_2;
import app.misc.v4_2;

public abstract class HiltFragmentBase extends BaseFragment implements c_2 {

  public k_2 contextWrapper;
  public boolean hiltAttached;
  /**
   * volatile plus componentLock make componentManager create the instance once, even under
   * concurrent calls.
   */
  public volatile i_2 componentManagerInstance;
  public final Object componentLock = new Object();
  /**
   * Guards inject, so it runs once even when both onAttach overloads are called for the same
   * attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final i_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new i_2(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    k_2 fragment = this.contextWrapper;
    // On a repeat attach, i_2.b of the existing wrapper must equal the new activity; on the first
    // attach the wrapper is null and the check passes.
    R4_2.a(
        fragment == null || i_2.b(fragment) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  public final void initializeContext() {
    // Only the first call builds the wrapper, so hiltAttached reflects the context seen at first
    // attach.
    if (this.contextWrapper == null) {
      this.contextWrapper = new k_2(super.getContext(), this);
      this.hiltAttached = h4_2.b(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no base context and hiltAttached is false; otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !this.hiltAttached) {
      return null;
    }
    initializeContext();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v4_2.d(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (this.injected) {
      return;
    }
    this.injected = true;
    RememberFragmentCallback injector = (RememberFragmentCallback) generatedComponent();
    // This base can only back AiFragment: any other subclass fails this cast with
    // ClassCastException.
    AiFragment aiFragment = (AiFragment) this;
    FragmentComponent fragmentComponent = (FragmentComponent) injector;
    aiFragment.noteTransferRepository =
        (NoteTransferRepository) fragmentComponent.singletonComponent.noteTransferRepositoryProvider.get();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }
}
