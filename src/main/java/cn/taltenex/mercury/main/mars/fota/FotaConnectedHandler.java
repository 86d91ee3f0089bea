/*
 * Runs for each BleRequest received while the glasses are connected during a firmware update. It
 * passes the current update file ID and URL to the update manager's pushFotaStatus. If the screen
 * was showing a Bluetooth error or connecting view, it then returns to the main panel. The request
 * value itself is never used, because create builds a fresh instance without it.
 */
package cn.taltenex.mercury.main.mars.fota;


import kotlin.Unit;

import cn.taltenex.mercury.connectivity.BleRequest;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coreutils.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class FotaConnectedHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UpdateActivity activity;

    public FotaConnectedHandler(UpdateActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FotaConnectedHandler(activity, continuation);
    }

    @Override
    public final Object invoke(Object request, Object continuation) {
        return ((FotaConnectedHandler) create((BleRequest) request, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        zf.d_2.a.f("State.Connected   receive 1 message ");
        app.fota.UpdateManager updateManager = activity.getUpdateManager();

        // A null fotaInfo or a null field becomes an empty string, so pushFotaStatus never
        // receives null. For example, a fotaInfo with a file ID but no URL pushes that file ID
        // together with "".
        UpdateManager.FotaInfo fotaInfo = updateManager.fotaInfo;
        String fileId;
        String url;
        if (fotaInfo == null) {
            fileId = "";
        } else {
            fileId = fotaInfo.getFileId();
            if (fileId == null) {
                fileId = "";
            }
        }

        UpdateManager.FotaInfo urlInfo = updateManager.fotaInfo;
        if (urlInfo == null) {
            url = "";
        } else {
            url = urlInfo.getUrl();
            if (url == null) {
                url = "";
            }
        }

        updateManager.pushFotaStatus(fileId, url);
        // Other view types, such as DOWNLOADING, stay as they are; only ERROR_BT_DISCONNECTED and
        // ERROR_BT_CONNECTING are replaced by the main panel.
        UpdateActivity.ViewShowType viewShowType = activity.viewShowType;
        if (viewShowType == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED
                || viewShowType == UpdateActivity.ViewShowType.ERROR_BT_CONNECTING) {
            activity.showMainPanel();
        }

        return Unit.INSTANCE;
    }
}
