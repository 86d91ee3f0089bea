/*
 * Reacts to byte status values for CheckUpdateActivity. Status -1 unregisters the activity's
 * update manager and shows the download-progress dialog on the current top activity. Status -3
 * only unregisters, and any other value does nothing. invoke narrows the incoming Number to a
 * byte, create stores it in status, and invokeSuspend acts on it without suspending.
 */
package app.me.screen;

import android.app.Activity;

import cn.taltenex.mercury.main.me.CheckUpdateActivity;

import app.upgrade.UpgradeDialogs;
import com.blankj.utilcode.util.ActivityUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CheckUpdateActivity activity;

    public byte status;

    public UpdateStatusCollector(CheckUpdateActivity checkUpdateActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = checkUpdateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final UpdateStatusCollector updateStatusCollector = new UpdateStatusCollector(this.activity, completion);
        // byteValue keeps only the low 8 bits, so an Integer 255 is stored as -1 and 253 as -3.
        updateStatusCollector.status = ((Number) obj).byteValue();
        return updateStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte bByteValue = ((Number) obj).byteValue();
        return ((UpdateStatusCollector) create(Byte.valueOf(bByteValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        byte b = this.status;
        final CheckUpdateActivity checkUpdateActivity = this.activity;
        if (b == -1) {
            checkUpdateActivity.getAppUpdateManager().unregister();
            checkUpdateActivity.getAppUpdateManager();
            UpgradeDialogs upgradeDialogs = UpgradeDialogs.INSTANCE;
            // The dialog uses the top activity, which need not be this CheckUpdateActivity.
            Activity topActivity = ActivityUtils.getTopActivity();
            // getTopActivity must return an activity here; a null throws before the dialog is
            // shown.
            Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
            UpgradeDialogs.showDownloadProgress(topActivity);
        } else if (b == -3) {
            checkUpdateActivity.getAppUpdateManager().unregister();
        }
        return Unit.INSTANCE;
    }
}
