/*
 * Applies each UpdateManager.DownloadProgress to the update screen: the loading bar gets the
 * current and total byte offsets, and the title shows both as formatted sizes. The title is
 * updated only while viewShowType is DOWNLOADING, or after calling showDownloading when the screen
 * is in one of the two Bluetooth error states. In any other state the bar still moves but the
 * title is left alone. The manager's current status is read only for the log line.
 */
package cn.taltenex.mercury.main.mars.fota;

import kotlin.jvm.internal.Intrinsics;

import app.camera.StringHelper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.glasses.layout.DetailBinding;

import app.device.flow.MutableStateFlow2;

import app.update.VersionUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import kotlin.ResultKt;

public final class DownloadProgressHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the DownloadProgress passed to create; it is read once when the body runs.
     */
    public Object L$0;

    public final UpdateActivity this$0;

    public DownloadProgressHandler(UpdateActivity updateActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = updateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DownloadProgressHandler downloadProgressHandler = new DownloadProgressHandler(this.this$0, continuation2);
        downloadProgressHandler.L$0 = obj;
        return downloadProgressHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own handler, with the progress object stored in L$0 by create, and
        // the body runs at once with Unit as the resume value.
        return ((DownloadProgressHandler) create((UpdateManager.DownloadProgress) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UpdateManager.DownloadProgress downloadProgress = (UpdateManager.DownloadProgress) this.L$0;
        DetailBinding detailBinding = this.this$0.binding;
        if (detailBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // ProgressBar takes int values, so both long offsets are narrowed with a cast before they
        // reach the bar.
        detailBinding.loadingBar.setProgress((int) downloadProgress.getCurrentOffset());
        DetailBinding detailBinding2 = this.this$0.binding;
        if (detailBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        detailBinding2.loadingBar.setMax((int) downloadProgress.getTotalOffset());
        Timber.tag(this.this$0.logTag);
        long currentOffset = downloadProgress.getCurrentOffset();
        long totalOffset = downloadProgress.getTotalOffset();
        // Read only to be logged; it has no effect on what is shown.
        Object value = this.this$0.getUpdateManager().statusFlow.getValue();
        Timber.d(StringHelper.newBuilderLongString("progress: currentOffset = ", currentOffset, "    totalOffset = ").append(totalOffset)
                .append("   currentState = ").append(value).toString());
        UpdateActivity.ViewShowType viewShowType = this.this$0.viewShowType;
        // Example: with 1048576 of 4194304 bytes received, the title becomes formatSize of each
        // value joined around " / ".
        if (viewShowType == UpdateActivity.ViewShowType.DOWNLOADING) {
            String current = VersionUtils.formatSize(downloadProgress.getCurrentOffset());
            String total = VersionUtils.formatSize(downloadProgress.getTotalOffset());
            DetailBinding detailBinding3 = this.this$0.binding;
            if (detailBinding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            detailBinding3.titleView.setText(StringHelper.joinThree(current, " / ", total));
        } else if (viewShowType == UpdateActivity.ViewShowType.ERROR_BT_DISCONNECTED
                || viewShowType == UpdateActivity.ViewShowType.ERROR_BT_CONNECTING) {
            // Progress arriving while a Bluetooth error is shown switches back to the download
            // view before the title is written.
            this.this$0.showDownloading();
            String current = VersionUtils.formatSize(downloadProgress.getCurrentOffset());
            String total = VersionUtils.formatSize(downloadProgress.getTotalOffset());
            DetailBinding detailBinding3 = this.this$0.binding;
            if (detailBinding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            detailBinding3.titleView.setText(StringHelper.joinThree(current, " / ", total));
        }
        return Unit.INSTANCE;
    }
}
