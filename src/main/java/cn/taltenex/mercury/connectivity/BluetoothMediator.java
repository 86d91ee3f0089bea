package cn.taltenex.mercury.connectivity;

import Be.W0_2;

import Zd.o;

import alipay.bridge.AliPayBleHelper;

import app.di.PipelineInit;

import cn.taltenex.mercury.connectivity.tethering.TetheringManager;
import cn.taltenex.mercury.connectivity.util.GlassesDebugCommands;

import app.countdown.CountdownHandler;

import logging.Logger;
import logging.Logging;

import app.manager.AppMarketManager;

import kotlin.jvm.internal.Intrinsics;

import app.notification.NotificationListenerManager;

import org.jetbrains.annotations.NotNull;

import app.fota.UpdateManager;

import wifi.ui.WifiConnectionManager;

/**
 * Constructing this class forces a fixed set of singletons to initialize and logs each one as it
 * comes up.
 */
public final class BluetoothMediator {
    public static final int $stable = 0;

    /**
     * Both arguments are null-checked but never stored. They only make the DI graph build them
     * before this runs.
     */
    public BluetoothMediator(@NotNull UpdateManager updateManager, @NotNull OnConnected onConnected) {
        Intrinsics.checkNotNullParameter(updateManager, "updateManager");
        Intrinsics.checkNotNullParameter(onConnected, "onConnected");
        // The order of these reads is the initialization order. Moving a line changes which
        // singleton starts first.
        GeneralStatusRepository generalStatusRepository = GeneralStatusRepository.INSTANCE;
        Logger logger = Logging.logger;
        logger.log("Init ".concat(generalStatusRepository.getClass().getSimpleName()));
        logger.log("Init ".concat(GeneralSettingsRepository.INSTANCE.getClass().getSimpleName()));
        // Reading a static field forces the class to initialize
        int pipelineStable = PipelineInit.$stable;
        logger.log("Init ".concat(PipelineInit.class.getSimpleName()));
        logger.log("Init ".concat(AppMarketManager.INSTANCE.getClass().getSimpleName()));
        // The delegate value is unused. Only the class-initializing read matters.
        kotlin.Lazy wifiDelegate = WifiConnectionManager.lazyInstance;
        logger.log("Init ".concat(WifiConnectionManager.class.getSimpleName()));
        kotlin.Lazy notificationDelegate = NotificationListenerManager.INSTANCE.getApplicationLazy();
        logger.log("Init ".concat(NotificationListenerManager.class.getSimpleName()));
        logger.log("Init ".concat(TetheringManager.INSTANCE.getClass().getSimpleName()));
        logger.log("Init ".concat(VerifyGlassesHandler.INSTANCE.getClass().getSimpleName()));
        GlassesDebugCommands commands = GlassesDebugCommands.INSTANCE;
        logger.log("Init GlassesDebugCommands");
        W0_2 countdownState = CountdownHandler.countdownFlow;
        logger.log("Init CountdownHandler");
        // Same pattern for a static boolean: read only so the class initializes.
        boolean alipayEnabled = AliPayBleHelper.isBonded;
        logger.log("Init AlipayBleHelper");
    }
}
