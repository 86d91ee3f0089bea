/*
 * Reacts to each UpdateManager.DownloadError by rewriting the update screen of the UpdateActivity
 * held in this$0. invoke builds a fresh handler through create, which stores the error in L$0, and
 * then runs invokeSuspend with Unit, so every error gets its own instance and the body never
 * suspends. The two network errors record a new viewShowType, call showNetError and then fill or
 * clear the text views, while a low battery only matters during a download. WifiInfoHandler later
 * reads the viewShowType written here to decide whether the screen can leave a network error.
 */
package cn.taltenex.mercury.main.mars.fota;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MyWifiInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.glasses.layout.DetailBinding;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import kotlin.ResultKt;
import app.misc2.ToastKt;
import cn.taltenex.mercury.R;

public final class DownloadErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the error passed to create; it is read back once when invokeSuspend runs.
     */
    public Object L$0;

    public final UpdateActivity this$0;

    public DownloadErrorHandler(UpdateActivity updateActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DownloadErrorHandler downloadErrorHandler = new DownloadErrorHandler(this.this$0, continuation2);
        downloadErrorHandler.L$0 = obj;
        return downloadErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to DownloadError before it is stored, so any other type fails
        // here with a ClassCastException; the Unit passed on is the resume value that
        // throwOnFailure checks.
        return ((DownloadErrorHandler) create((UpdateManager.DownloadError) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failed Result; with the Unit passed from invoke
        // it returns normally.
        ResultKt.throwOnFailure(obj);
        UpdateManager.DownloadError downloadError = (UpdateManager.DownloadError) this.L$0;
        Timber.tag(this.this$0.logTag);
        Timber.d("downloadError: " + downloadError);
        // Only the three errors below change anything; any other DownloadError falls to default
        // and leaves the screen as it is.
        switch (downloadError) {
            case NETNOTAVAILABLE: {
                // Set before the text changes so that WifiInfoHandler, on the next Wi-Fi update,
                // compares the shown SSID against the new one.
                this.this$0.viewShowType = UpdateActivity.ViewShowType.ERROR_NET_NOT_AVALIABLE;
                this.this$0.showNetError();
                // A missing general status, missing Wi-Fi info or missing SSID all end up as a
                // null ssid here.
                GeneralStatusRequest.GeneralStatus value = GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
                MyWifiInfo wifiInfo = value != null ? value.getWifiInfo() : null;
                String ssid = wifiInfo != null ? wifiInfo.getSsid() : null;
                DetailBinding detailBinding5 = this.this$0.binding;
                // binding is a lateinit-style property: reading it before it is set throws
                // UninitializedPropertyAccessException, and the throw null after that call is
                // never reached.
                if (detailBinding5 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // A null SSID is formatted as two spaces, so the body still renders without a
                // network name.
                String string2 = this.this$0.getString(R.string.fota_wifi_body, ssid == null ? "  " : ssid);
                ((TextView) detailBinding5.bodyView).setText(string2);
                DetailBinding detailBinding6 = this.this$0.binding;
                if (detailBinding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                String string3 = this.this$0.getString(R.string.fota_wifi_title);
                detailBinding6.titleView.setText(string3);
                DetailBinding detailBinding7 = this.this$0.binding;
                if (detailBinding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                String string4 = this.this$0.getString(R.string.fota_wifi_author);
                detailBinding7.authorView.setText(string4);
                DetailBinding detailBinding8 = this.this$0.binding;
                if (detailBinding8 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // INVISIBLE rather than GONE hides the bar while keeping its space in the layout.
                detailBinding8.loadingBar.setVisibility(View.INVISIBLE);
                UpdateActivity.setPanelVisibility$default(this.this$0, false, true, true, 3);
                break;
            }
            case NETDISCONNECTED: {
                this.this$0.viewShowType = UpdateActivity.ViewShowType.ERROR_NET_DISCONNECTED;
                this.this$0.showNetError();
                // The body is cleared so no SSID from an earlier NETNOTAVAILABLE message stays on
                // screen while the title reports connecting.
                DetailBinding detailBinding2 = this.this$0.binding;
                if (detailBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) detailBinding2.bodyView).setText("");
                DetailBinding detailBinding3 = this.this$0.binding;
                if (detailBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding3.titleView.setText(this.this$0.getString(R.string.fota_wifi_connecting));
                DetailBinding detailBinding4 = this.this$0.binding;
                if (detailBinding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                detailBinding4.loadingBar.setVisibility(View.INVISIBLE);
                UpdateActivity.setPanelVisibility$default(this.this$0, false, true, false, 11);
                break;
            }
            case LOWBATTERY:
                // A low battery pauses and warns only while the view is DOWNLOADING; in every
                // other view state it is ignored.
                if (this.this$0.viewShowType == UpdateActivity.ViewShowType.DOWNLOADING) {
                    this.this$0.pauseDownload(false);
                    UpdateActivity updateActivity = this.this$0;
                    String string = updateActivity.getString(R.string.fota_battery_low);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastKt.showToast(updateActivity, string, updateActivity.getDrawable(R.drawable.download_error_handler_image), 8);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
