/*
 * Carries out a transfer by passing the glass-side path and the local save path of a
 * FileTransferParam to FileTransferManager.requestFile, tagged with the gallery task type.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer;

import cn.taltenex.mercury.gallery.transfer.FileTransferManager;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.camera.StringHelper;

public final class SingleFileTransfer implements FileTransferInterface {
    public static final int $stable = 0;

    @Override
    public void cancel(@NotNull String cause) {
        String strConcat;
        Intrinsics.checkNotNullParameter(cause, "cause");
        strConcat = "cancel:".concat(cause);
        Timber.i(strConcat);
        // Cancelling only logs the cause and calls FileTransferManager.reset. The cause itself
        // does not reach the manager.
        FileTransferManager.reset();
    }

    @Override
    public void transfer(@NotNull FileTransferParam fileTransferParam) {
        String strConcat;
        Intrinsics.checkNotNullParameter(fileTransferParam, "fileTransferParam");
        String glassFilePath = fileTransferParam.getGlassFilePath();
        String toSaveLocalPath = fileTransferParam.getToSaveLocalPath();
        strConcat = StringHelper.concatFour("singleFileTransfer: glassPath:", glassFilePath, ", localPath:", toSaveLocalPath);
        Timber.i(strConcat);
        // The type string passed is "gallery", from TaskType.GALLERY.
        FileTransferManager.requestFile(glassFilePath, toSaveLocalPath, TaskType.GALLERY.getType());
    }
}
