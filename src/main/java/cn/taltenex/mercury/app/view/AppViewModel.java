/*
 * View model for the app-detail screen that reads shared app-market state and forwards user
 * actions. The constructor takes several flows directly from AppMarketManager and builds four
 * local mutable flows, each paired with a D0_2. It also starts collecting
 * AppMarketManager.stateHolder through an AppListPartitioner bound to this view model. The static
 * lookups read the current app set and install status. performAction maps an install status to
 * download, cancel or launch, and openMap picks a map screen by the overseas flag.
 */
package cn.taltenex.mercury.app.view;

import Be.C0_2;
import Be.D0_2;
import Be.H_2;
import Be.J0_2;
import Be.M0_2;
import Be.M_2;
import Be.W0_2;
import Be.a0_2;
import Be.j_2;

import app.device.flow.MutableStateFlow2;

import ae.w_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import app.appdetail.AppListPartitioner;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;

import com.blankj.utilcode.util.ActivityUtils;

import data.AppViewModelDeps;

import app.install.AppInfo;
import app.install.AvailableStatus;
import app.install.InstallStatus;
import app.install.InstalledStatus;
import app.install.UpdatableStatus;
import app.install.WaitingStatus;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.AppMarketResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.manager.AppMarketManager;

import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

public final class AppViewModel extends ViewModel {
   public final AppViewModelDeps deps;
   public final D0_2 appListState;
   public final D0_2 connectState;
   public final MutableStateFlow2 detailFlow;
   public final D0_2 detailState;
   public final J0_2 viewedApps;
   public final MutableStateFlow2 statusFlow;
   public final D0_2 statusState;
   public final C0_2 sdkInfo;
   public final C0_2 sdkStatus;
   public final D0_2 updateState;
   public final MutableStateFlow2 updateFlow;
   public final j_2 wifiState;
   public final MutableStateFlow2 appListFlow;

   public AppViewModel(AppViewModelDeps deps) {
      this.deps = deps;
      this.wifiState = AppMarketManager.requestFlowShared;
      this.sdkStatus = AppMarketManager.progressSender;
      this.sdkInfo = AppMarketManager.statusSender;
      this.viewedApps = AppMarketManager.deviceTypeFlow;
      // The same f0_2.k(this) scope is used for the collection started at the end of the
      // constructor.
      this.connectState = H_2.B(ConnectStateMachine.INSTANCE.getStateFlow(), f0_2.k(this), M0_2.a, ConnectStateMachine.State.Idle.INSTANCE);
      // All four local flows start from the same w_2.a value.
      this.appListFlow = H_2.c(w_2.a);
      this.updateFlow = H_2.c(w_2.a);
      this.statusFlow = H_2.c(w_2.a);
      this.detailFlow = H_2.c(w_2.a);
      this.appListState = new D0_2(this.appListFlow);
      this.updateState = new D0_2(this.updateFlow);
      this.statusState = new D0_2(this.statusFlow);
      this.detailState = new D0_2(this.detailFlow);
      D0_2 stateHolder = AppMarketManager.stateHolder;
      a0_2 source = new a0_2(stateHolder, 2);
      AppListPartitioner partitioner = new AppListPartitioner(this, null);
      M_2 collectJob = new M_2(7, source, partitioner);
      H_2.y(collectJob, f0_2.k(this));
   }

   /**
    * Linear scan of the current app set for the first entry whose packageName equals pkg. It
    * returns null when the set is null or nothing matches.
    */
   public static AppInfo getAppDetail(String pkg) {
      Set apps = (Set)((W0_2)AppMarketManager.stateHolder.a).getValue();
      Object match = null;
      Object none = null;
      AppInfo result;
      if(apps != null) {
         Iterator iterator = apps.iterator();

         while(true) {
            // Resetting match to null at the top of each pass is what makes a search that runs off
            // the end return null. For {a, b} and pkg "c", match is b after the last pass, is
            // reset, and the loop breaks with null; for pkg "b" it breaks holding b.
            match = none;
            if(!iterator.hasNext()) {
               break;
            }

            match = iterator.next();
            if(((AppInfo)match).packageName.equals(pkg)) {
               break;
            }
         }

         result = (AppInfo)match;
      } else {
         result = null;
      }

      return result;
   }

   public static InstallStatus getInstallStatus(String pkg) {
      return AppMarketManager.getStatus(pkg);
   }

   /** Asks the glasses to uninstall pkg. */
   public final void uninstallPackage(String pkg) {
      AppMarketManager.sendResponse(new AppMarketResponse(new Payload("uninstall", pkg)), false);
   }

   /** Stops the running download or install of pkg. */
   public final void pauseInstall(String pkg) {
      AppMarketManager.INSTANCE.cancelDownload(pkg);
   }

   /**
    * The detail screen's main button: available and updatable start the download, waiting cancels
    * it, installed launches the app (a 2D app with its width and height as extras).
    */
   public final void performAction(String pkg, InstallStatus status) {
      // Any other status, or null, falls through every branch and does nothing.
      if(status instanceof AvailableStatus || status instanceof UpdatableStatus) {
         AppMarketManager.startUpdateOrDownload(pkg, status);
      } else if(status instanceof WaitingStatus) {
         AppMarketManager.INSTANCE.cancelDownload(pkg);
      } else if(status instanceof InstalledStatus) {
         AppInfo appInfo = getAppDetail(pkg);
         Map<String, String> extras = null;
         // Extras are built only for a known 2D app, and the values go as strings: width 1280 and
         // height 720 become "1280" and "720". Otherwise launchApp gets null.
         if(appInfo != null && appInfo.twoD) {
            extras = new HashMap<>();
            extras.put("twoD", "true");
            extras.put("width", String.valueOf(appInfo.width));
            extras.put("height", String.valueOf(appInfo.height));
         }
         AppMarketManager.launchApp(pkg, extras);
      }
   }

   /** The navigation app's extra button opens the map screen. */
   public final void onNavigationClick(String pkg) {
      openMap();
   }

   public final void openMap() {
      AppViewModelDeps deps = this.deps;
      GeneralStatusRequest.GeneralStatus status = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
      Context context = deps.context;
      Intent intent;
      // A null general status counts as not overseas, so the domestic map action is used.
      if(status != null && status.getOverSeas()) {
         intent = new Intent("com.ffalconxr.mercury.mobile.overseas.map");
         // setPackage limits resolution to this app's own package, so only its own activities can
         // answer the action.
         intent.setPackage(context.getPackageName());
      } else {
         intent = new Intent("com.ffalconxr.mercury.mobile.map");
         intent.setPackage(context.getPackageName());
      }

      PackageManager packageManager = context.getPackageManager();
      // Checking resolveActivity first avoids ActivityNotFoundException when no activity handles
      // the action; the user sees a toast instead.
      if(intent.resolveActivity(packageManager) != null) {
         ActivityUtils.startActivity(intent);
      } else {
         ToastUtils.show(context, R.string.app_no_handler, null, 6);
      }

   }
}
