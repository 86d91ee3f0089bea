/*
 * Reacts to each Wi-Fi info update by deciding whether the update screen can leave a network error
 * or start a pending download. The decision rests on viewShowType, which DownloadErrorHandler sets
 * for the two network errors and which this handler only reads. Leaving an error means calling
 * showMainPanel and then pauseDownload(false). In any view state not checked here, the update is
 * only logged.
 */
package cn.taltenex.mercury.main.mars.fota;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.glasses.layout.DetailBinding;
import cn.taltenex.mercury.R;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import text.StringContainsUtils;

import kotlin.ResultKt;

public final class WifiInfoHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final UpdateActivity this$0;

    public WifiInfoHandler(UpdateActivity updateActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        WifiInfoHandler wifiInfoHandler = new WifiInfoHandler(this.this$0, continuation2);
        wifiInfoHandler.L$0 = obj;
        return wifiInfoHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WifiInfoHandler) create((MyWifiInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MyWifiInfo myWifiInfo = (MyWifiInfo) this.L$0;
        Timber.tag(this.this$0.logTag);
        Timber.d("wifiInfo: " + myWifiInfo);
        UpdateActivity.ViewShowType viewShowType = this.this$0.viewShowType;
        // Any Wi-Fi info arriving while the disconnected error is shown returns to the main panel,
        // whatever its SSID.
        if (viewShowType == UpdateActivity.ViewShowType.ERROR_NET_DISCONNECTED) {
            this.this$0.showMainPanel();
            this.this$0.pauseDownload(false);
        } else if (viewShowType == UpdateActivity.ViewShowType.ERROR_NET_NOT_AVALIABLE) {
            DetailBinding detailBinding2 = this.this$0.binding;
            if (detailBinding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            String obj2 = ((TextView) detailBinding2.bodyView).getText().toString();
            String string = this.this$0.getString(R.string.fota_wifi_body_suffix);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Strip the surrounding text to get the SSID shown in the error
            String replaced = StringContainsUtils.replace(obj2, string, "");
            // Example: if the body reads a network name followed by the suffix and the new SSID is
            // that same name, the error stays; a different SSID, or a null one, leaves it.
            if (!replaced.equals(myWifiInfo.getSsid())) {
                this.this$0.showMainPanel();
                this.this$0.pauseDownload(false);
            }
        } else if (viewShowType == UpdateActivity.ViewShowType.NEWVERSION && System.currentTimeMillis() - this.this$0.lastResultTime < 300L) {
            // When isConnected returns true the download starts at once; otherwise
            // checkConnectState runs instead.
            if (UpdateActivity.isConnected()) {
                this.this$0.startDownload();
            } else {
                this.this$0.checkConnectState();
            }
        }
        return Unit.INSTANCE;
    }
}
