/*
 * Exists for its constructor, which touches a fixed list of app singletons and static fields one
 * after another so their classes load and initialize, logging a Timber debug line after each.
 * Building one instance brings up, in this order, the status and settings repositories,
 * PipelineInit, the app market manager, Wi-Fi, the notification listener, tethering, glasses
 * verification, debug commands, CountdownHandler and AliPayBleHelper.
 */
package cn.taltenex.mercury.connectivity;

import Be.W0_2;

import Zd.o;

import alipay.bridge.AliPayBleHelper;

import app.di.PipelineInit;

import cn.taltenex.mercury.connectivity.tethering.TetheringManager;
import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands;

import app.countdown.CountdownHandler;

import timber.log.Timber;

import app.manager.AppMarketManager;

import kotlin.jvm.internal.Intrinsics;

import app.notification.NotificationListenerManager;

import org.jetbrains.annotations.NotNull;

import app.fota.UpdateManager;

import wifi.ui.WifiConnectionManager;

public final class BluetoothMediator {
    public static final int $stable = 0;

    public BluetoothMediator(@NotNull UpdateManager updateManager, @NotNull OnConnected onConnected) {
        Intrinsics.checkNotNullParameter(updateManager, "updateManager");
        Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        GeneralStatusRepository generalStatusRepository = GeneralStatusRepository.INSTANCE;
        Timber.d("Init ".concat(generalStatusRepository.getClass().getSimpleName()));
        Timber.d("Init ".concat(GeneralSettingsRepository.INSTANCE.getClass().getSimpleName()));
        // Reading a static field forces the class to initialize
        int pipelineStable = PipelineInit.$stable;
        Timber.d("Init ".concat(PipelineInit.class.getSimpleName()));
        Timber.d("Init ".concat(AppMarketManager.INSTANCE.getClass().getSimpleName()));
        // Only the kotlin.Lazy holder is read. That starts WifiConnectionManager's static
        // initialization, but the Lazy's own value is not computed until getValue is called.
        kotlin.Lazy wifiDelegate = WifiConnectionManager.lazyInstance;
        Timber.d("Init ".concat(WifiConnectionManager.class.getSimpleName()));
        // The notification listener works the same way: its application Lazy is fetched but not
        // evaluated.
        kotlin.Lazy notificationDelegate = NotificationListenerManager.INSTANCE.getApplicationLazy();
        Timber.d("Init ".concat(NotificationListenerManager.class.getSimpleName()));
        Timber.d("Init ".concat(TetheringManager.INSTANCE.getClass().getSimpleName()));
        Timber.d("Init ".concat(VerifyGlassesHandler.INSTANCE.getClass().getSimpleName()));
        GlassesDebugCommands commands = GlassesDebugCommands.INSTANCE;
        Timber.d("Init GlassesDebugCommands");
        // Reading countdownFlow here, and isBonded below, initializes those classes in the same
        // way.
        W0_2 countdownState = CountdownHandler.countdownFlow;
        Timber.d("Init CountdownHandler");
        boolean alipayEnabled = AliPayBleHelper.isBonded;
        Timber.d("Init AlipayBleHelper");
    }
}
