package app.connection2;

import android.app.Activity;

import cn.taltenex.mercury.main.MainActivity;

import app.ui.compose.StringFormat;
import app.upgrade.UpgradeDialogs;
import logging.Logger3;
import app.misc2.N2_2;
import utils.AppContext;

/**
 * Handles each download status byte from the app update manager.
 */
public final class AppUpdateStatusHandler extends fe.j_2 implements me.e_2 {
    public byte status;
    public final MainActivity activity;

    public AppUpdateStatusHandler(MainActivity activity, de.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final de.d_2 create(Object value, de.d_2 continuation) {
        AppUpdateStatusHandler appUpdateStatusHandler = new AppUpdateStatusHandler(activity, continuation);
        // The value is narrowed to a byte, so anything outside -128 to 127 wraps. For example, 255
        // arrives as -1 and is handled like it.
        appUpdateStatusHandler.status = ((Number) value).byteValue();
        return appUpdateStatusHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte byteValue = ((Number) o).byteValue();
        de.d_2 continuation = (de.d_2) o1;
        AppUpdateStatusHandler appUpdateStatusHandler = (AppUpdateStatusHandler) create(Byte.valueOf(byteValue), continuation);
        Zd.r_2 unit = Zd.r_2.a;
        appUpdateStatusHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 suspended = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        byte downloadStatus = status;
        Logger3.logger.debug(StringFormat.format("AppUpdateManager download status: ", (byte) downloadStatus));
        MainActivity mainActivity = activity;
        // Status -1 resets the manager and shows the upgrade dialog on whatever activity is on
        // top, not necessarily this one. Status -3 only resets, and any other status is just
        // logged.
        if (downloadStatus == -1) {
            mainActivity.getAppUpdateManager().reset();
            mainActivity.getAppUpdateManager();
            UpgradeDialogs upgradeDialogs = UpgradeDialogs.INSTANCE;
            Activity topActivity = AppContext.getTopActivity();
            ne.k_2.e(topActivity, "getTopActivity(...)");
            UpgradeDialogs.show(topActivity);
        } else if (downloadStatus == -3) {
            mainActivity.getAppUpdateManager().reset();
        }
        return Zd.r_2.a;
    }
}
