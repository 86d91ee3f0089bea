/*
 * Hides the dialog by setting dialogVisible to false, pauses the download if the update screen is
 * in DOWNLOADING, and then ends the update flow through finishFlow.
 */
package cn.taltenex.mercury.main.mars.fota;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import x0.d0_2;

import kotlin.jvm.functions.Function0;

public final class ResetUpdateAction extends Lambda implements Function0 {

    public final UpdateActivity activity;
    public final d0_2 dialogVisible;

    public ResetUpdateAction(UpdateActivity activity, d0_2 dialogVisible) {
        super(0);
        this.activity = activity;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        // In any other view state the download is left untouched before finishFlow runs.
        if (this.activity.viewShowType == UpdateActivity.ViewShowType.DOWNLOADING) {
            this.activity.getUpdateManager().pauseDownload();
        }

        this.activity.finishFlow();
        return Unit.INSTANCE;
    }
}
