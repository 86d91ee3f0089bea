/*
 * Starts a file transfer from a parameter object, or cancels it with a stated cause.
 */
package cn.taltenex.mercury.gallery.x3.transfertask.transfer;

import org.jetbrains.annotations.NotNull;

public interface FileTransferInterface {
    void cancel(@NotNull String cause);

    void transfer(@NotNull FileTransferParam fileTransferParam);
}
