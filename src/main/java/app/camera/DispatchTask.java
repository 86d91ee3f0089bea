/*
 * Runs one of several fixed actions, picked by the id given at construction, so one Runnable class
 * covers several separate deferred jobs.
 */
package app.camera;

import cn.taltenex.mercury.gallery.transfer.FileTransferManager;
import cn.taltenex.mercury.gallery.transfer.TransferSessionManager;

import com.ralsadex.ttvs.component.upload.util.TDriveApi;

public final class DispatchTask implements Runnable {
    public final int taskId;

    public DispatchTask(int taskId) {
        this.taskId = taskId;
    }

    private final void cleanup() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 does nothing, 1 calls retryTransfer, 2 shows the Wi-Fi toast, and any other id,
        // negatives included, resumes cached uploads.
        switch (this.taskId) {
            case 0:
                break;
            case 1:
                FileTransferManager.retryTransfer();
                break;
            case 2:
                TransferSessionManager.showWifiToast();
                return;
            default:
                TDriveApi.resumeCachedUploads();
                return;
        }
    }
}
