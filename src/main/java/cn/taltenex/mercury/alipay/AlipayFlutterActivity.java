/*
 * Hosts a Flutter screen for a payment module. When the engine is configured, it sets up
 * FlutterChannelManager on that engine. It then asks Flutter, over a method channel, to start the
 * alipay module with the current bond and tutorial flags. onCreate makes the navigation bar
 * transparent and, from Android 11, hides it. onDestroy detaches and drops the manager's
 * translation channel.
 */
package cn.taltenex.mercury.alipay;

import Na.d_2;

import Yc.c_2;

import ae.B_2;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import alipay.bridge.AliPayBleHelper;
import alipay.bridge.FlutterChannelManager;

import compat.SdkExtensions;

import helper.ReleaseRequestHandler;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

import ye.A_2;

public final class AlipayFlutterActivity extends c_2 {
   @Override
   public final void a(Zc.c_2 flutterEngine) {
      if(!b.f) {
         d_2.c(flutterEngine);
      }

      Timber.tag("FlutterChannelManager");
      Timber.d("configureFlutterEngine");
      FlutterChannelManager.setUpWithEngine(flutterEngine);
      MethodChannel channel = new MethodChannel(flutterEngine.c.d, "com.taltenex/native_channel");
      String moduleName = "alipay";
      // Both flags are read once here, so later changes to them are not sent by this method.
      Pair bondPair = new Pair("isBond", AliPayBleHelper.isBonded);
      Pair tutorialPair = new Pair("needTutorial", AliPayBleHelper.needTutorial);
      Map initialState = B_2.e(new Pair[]{bondPair, tutorialPair});
      channel.invokeMethod("startModule", B_2.e(new Pair[]{new Pair("moduleName", moduleName), new Pair("initialState", initialState)}));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Contrast enforcement is turned off so the system does not tint the bar and the transparent
      // color 0 actually shows.
      this.getWindow().setNavigationBarContrastEnforced(false);
      this.getWindow().setNavigationBarColor(0);
      // getInsetsController exists only from API 30, so older devices keep a visible navigation
      // bar.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         ReleaseRequestHandler.configureWindow(this.getWindow());
         WindowInsetsController insetsController = this.getWindow().getInsetsController();
         if(insetsController != null) {
            insetsController.hide(WindowInsets.Type.navigationBars());
         }

         if(insetsController != null) {
            SdkExtensions.configureInsets(insetsController);
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Timber.tag("FlutterChannelManager");
      Timber.d("on destroy");
      MethodChannel channel = FlutterChannelManager.translationChannel;
      if(channel != null) {
         channel.setMethodCallHandler(null);
      }

      FlutterChannelManager.translationChannel = null;
      A_2.f(FlutterChannelManager.scope, null);
   }
}
