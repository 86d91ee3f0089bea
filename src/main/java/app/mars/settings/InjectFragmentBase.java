/*
 * Fragment base that builds a FragmentContextWrapper around its host context, serves it from
 * getContext and the layout inflater, and fills the update manager of GlassesSettingsFragment from
 * the component during attach. Both onAttach overloads build the wrapper and then call inject, and
 * the injected flag stops a second fill. The component comes from a ComponentManager2 created once
 * under a lock, and the Activity overload first checks that an earlier wrapper belongs to the same
 * activity. Because the field is filled in onAttach, it is not yet set during construction.
 */
package app.mars.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog4.BaseFragment;
import app.di.FragmentComponent;
import app.fota.UpdateManager;
import app.misc.FragmentContextUtil;
import app.misc.FragmentFactoryHelper;
import app.misc.Preconditions;
import components.ComponentManager2;
import components.FragmentContextWrapper;
import generated.GeneratedComponentOwner;

public abstract class InjectFragmentBase extends BaseFragment implements GeneratedComponentOwner {

   /**
    * Volatile, paired with the lock, so the lazy creation in componentManager is safely published.
    */
   public volatile ComponentManager2 componentManagerInstance;
   public FragmentContextWrapper componentContext;
   /**
    * Recorded once with the wrapper; getContext uses it to keep answering after the host context
    * is gone.
    */
   public boolean hasParentContext;
   public final Object lock;
   public boolean injected;

   public InjectFragmentBase() {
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
      // A stored wrapper whose activity differs from this one fails the check before any new
      // wrapper or injection happens.
      Preconditions.checkArgument(wrapper == null || ComponentManager2.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         // This uses super.getContext() because this class's getContext calls
         // ensureComponentContext.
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
      // Returns null only with no host context and no parent context recorded earlier.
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

   /**
    * Public and reached from both attach overloads, and the flag makes any call after the first do
    * nothing.
    */
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The component must implement SettingsListener and also be a FragmentComponent, or a
         // cast throws; the update manager is then taken from its singleton component's provider
         // and stored on the fragment.
         SettingsListener component = (SettingsListener) this.generatedComponent();
         ((GlassesSettingsFragment) this).updateManager = (UpdateManager) ((FragmentComponent) component).singletonComponent.updateManagerProvider.get();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each inflater is cloned around a new wrapper, so views inflated through it resolve their
      // context through this fragment.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }
}
