/*
 * Fragment base that wraps its context and layout inflater in a FragmentContextWrapper bound to
 * itself, and reads its component from a ComponentManager2 it creates on first use. Either
 * onAttach overload builds the wrapper once and then calls inject, which the injected flag limits
 * to its first call. The Activity overload first checks that any earlier wrapper belongs to the
 * same activity instance. The default ViewModel factory is passed through FragmentFactoryHelper
 * before being returned.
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

public abstract class ContextFragmentBase extends BaseFragment implements GeneratedComponentOwner {

   /**
    * Volatile so that the unlocked read in componentManager is safe with the double-checked lock.
    */
   public volatile ComponentManager2 componentManagerInstance;
   public FragmentContextWrapper componentContext;
   /**
    * Stays true after detach if the context was a parent context when the wrapper was built, which
    * keeps getContext returning the wrapper.
    */
   public boolean hasParentContext;
   public final Object lock;
   public boolean injected;

   public ContextFragmentBase() {
      this.lock = new Object();
      this.injected = false;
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
         // A second thread that passed the outer check waits here, then sees the instance set and
         // does not build another.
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
      // With no wrapper yet this always passes; with one, the activity it unwraps to must be
      // identical to the new activity.
      Preconditions.checkArgument(wrapper == null || ComponentManager2.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         // This reads super.getContext() because this class's getContext calls back into this
         // method.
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
      // Null only when the host context is null now and hasParentContext was never set.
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
      // A new wrapper is made per inflater so that inflated views resolve their context through
      // this fragment.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   private void inject() {
      if (!this.injected) {
         // The flag is set before the component lookup, so a throwing lookup is not retried on a
         // second attach.
         this.injected = true;
         // This throws ClassCastException if the component does not implement
         // ContextFragmentComponent.
         ContextFragmentComponent component = (ContextFragmentComponent) this.generatedComponent();
         RestoreGuideFragment fragment = (RestoreGuideFragment) this;
         // The component has no members to inject into this fragment.
         component.getClass();
      }

   }
}
