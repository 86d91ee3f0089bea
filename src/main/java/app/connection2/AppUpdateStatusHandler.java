/*
 * Reacts to app-update download status bytes for the main activity. create copies the status into
 * a fresh instance, and invoke builds that instance and runs its body once with Unit.
 * invokeSuspend logs the status and acts on two values. Status -1 resets the activity's update
 * manager and shows the download-progress dialog over whichever activity is on top. Status -3 only
 * resets the manager, and any other status is only logged.
 */
package app.connection2;

import android.app.Activity;

import cn.taltenex.mercury.main.MainActivity;

import app.ui.compose.StringFormat;
import app.upgrade.UpgradeDialogs;
import timber.log.Timber;
import app.misc2.N2_2;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppUpdateStatusHandler extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Status byte set by create from the incoming value and read once in invokeSuspend.
     */
    public byte status;
    public final MainActivity activity;

    public AppUpdateStatusHandler(MainActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        AppUpdateStatusHandler appUpdateStatusHandler = new AppUpdateStatusHandler(activity, continuation);
        // Any boxed Number is accepted and narrowed with byteValue, so an Integer 255 arrives here
        // as -1 and takes the progress-dialog path.
        appUpdateStatusHandler.status = ((Number) value).byteValue();
        return appUpdateStatusHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte byteValue = ((Number) o).byteValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        // A fresh instance per value keeps each status in its own object instead of overwriting
        // this one's field.
        AppUpdateStatusHandler appUpdateStatusHandler = (AppUpdateStatusHandler) create(Byte.valueOf(byteValue), continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        appUpdateStatusHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        byte downloadStatus = status;
        Timber.d(StringFormat.format("AppUpdateManager download status: ", downloadStatus));
        MainActivity mainActivity = activity;
        if (downloadStatus == -1) {
            mainActivity.getAppUpdateManager().reset();
            mainActivity.getAppUpdateManager();
            UpgradeDialogs upgradeDialogs = UpgradeDialogs.INSTANCE;
            // The dialog is shown on the top activity, which may not be the captured MainActivity;
            // checkNotNullExpressionValue throws if getTopActivity returns null.
            Activity topActivity = ActivityUtils.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
            UpgradeDialogs.showDownloadProgress(topActivity);
        } else if (downloadStatus == -3) {
            // On -3 the manager is only reset; no dialog is shown.
            mainActivity.getAppUpdateManager().reset();
        }
        return Unit.INSTANCE;
    }
}
