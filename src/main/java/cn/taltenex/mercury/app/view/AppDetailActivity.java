/*
 * Single-fragment screen for one app's details. It builds an AppDetailFragment from the
 * package_name and app_name extras of the launching intent and supplies a lazily resolved
 * AppViewModel. A component manager is created once per activity and backs generatedComponent.
 * While resumed, it subscribes to the default EventBus and answers each wifi-check event with a
 * prompt dialog, which is dismissed again on pause.
 */
package cn.taltenex.mercury.app.view;

import Jc.b_2;
import Jc.j_2;

import Lc.c_2;

import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0_2;

import app.appdetail.AppDetailFragment;
import app.appdetail.AppDetailViewModelLambda;
import app.appdetail.LifecycleResumedJob;

import app.dialog4.SingleFragmentActivity;

import app.dialog3.WifiPromptDialog;

import app.connectivity3.StateHolder;

import app.dispatch.ActivityInjector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.misc.v4_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import ye.A_2;

public final class AppDetailActivity extends SingleFragmentActivity implements c_2 {
   public final ViewModelLazy appViewModel$delegate;
   /**
    * Volatile so that the double-checked locking in componentManager() sees a fully built instance
    * from any thread.
    */
   public volatile b_2 componentManagerCache;
   public final Object componentLock;
   public j_2 creationHolder;
   public boolean injected;
   public String packageName;
   public WifiPromptDialog wifiCheckDialog;

   public AppDetailActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so it fires when ComponentActivity.onCreate dispatches
      // context availability, ahead of the rest of onCreate.
      this.addOnContextAvailableListener(new ActivityInjector(this, 23));
      AppDetailViewModelLambda factoryProducer = new AppDetailViewModelLambda(this, 0);
      AppDetailViewModelLambda storeProducer = new AppDetailViewModelLambda(this, 1);
      AppDetailViewModelLambda extrasProducer = new AppDetailViewModelLambda(this, 2);
      // ViewModelLazy takes the store, factory and extras producers in that order, so the lambdas
      // with indexes 1, 0 and 2 fill those roles.
      this.appViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), storeProducer, factoryProducer, extrasProducer);
   }

   public final ViewModelLazy<AppViewModel> getAppViewModel() {
      return this.appViewModel$delegate;
   }

   @Override
   public final b_2 componentManager() {
      if(this.componentManagerCache == null) {
         synchronized(this.componentLock) {
            if(this.componentManagerCache == null) {
               this.componentManagerCache = new b_2(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   @Override
   public final Fragment createFragment() {
      Intent intent = this.getIntent();
      String appName = null;
      String pkg;
      if(intent != null) {
         pkg = intent.getStringExtra("package_name");
      } else {
         pkg = null;
      }

      // Both extras are required: a launch intent missing package_name or app_name throws here
      // instead of showing an empty screen.
      Intrinsics.checkNotNull(pkg);
      this.packageName = pkg;
      intent = this.getIntent();
      if(intent != null) {
         appName = intent.getStringExtra("app_name");
      }

      Intrinsics.checkNotNull(appName);
      String currentPackage = this.packageName;
      if(currentPackage != null) {
         AppDetailFragment fragment = new AppDetailFragment();
         Bundle arguments = new Bundle();
         arguments.putString("package_name", currentPackage);
         arguments.putString("app_name", appName);
         fragment.setArguments(arguments);
         return fragment;
      } else {
         this.finish();
         return null;
      }
   }

   /**
    * Called first from onCreate. The view-model creation extras are captured after super.onCreate
    * and released again in onDestroy.
    */
   public final void initActivity(Bundle bundle) {
      super.onCreate(bundle);
      if(this.getApplication() instanceof Lc.b_2 && (this.creationHolder = this.componentManager().b()).a()) {
         this.creationHolder.a = this.getDefaultViewModelCreationExtras();
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      return v4_2.c(this, defaultFactory);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      this.initActivity(bundle);
      // Lets content draw under the status bar while keeping the layout stable as the bars change.
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      A_2.w(f0_2.i(this), null, null, new LifecycleResumedJob(this, null), 3);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      j_2 holder = this.creationHolder;
      if(holder != null) {
         holder.a = null;
      }

   }

   @Override
   public final void onPause() {
      // Registration is paired with onResume. EventBus rejects registering the same subscriber
      // twice, so both halves must stay matched.
      EventBus.getDefault().unregister(this);
      super.onPause();
      WifiPromptDialog dialog = this.wifiCheckDialog;
      if(dialog != null) {
         // Allowing state loss avoids an IllegalStateException if the activity state was already
         // saved when the dialog is dismissed.
         dialog.dismissAllowingStateLoss();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      EventBus.getDefault().register(this);
   }

   @Subscribe
   public final void onWifiCheck(@NotNull StateHolder wifiCheck) {
      // The field keeps the newest dialog so onPause can dismiss it, and the tag check_wifi names
      // it in the fragment manager.
      this.wifiCheckDialog = new WifiPromptDialog();
      this.wifiCheckDialog.show(this.getSupportFragmentManager(), "check_wifi");
   }
}
