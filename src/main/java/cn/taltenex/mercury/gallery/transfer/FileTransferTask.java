/*
 * One queued file request: the remote path to fetch, the local path to store it at, and an
 * optional type tag that FileTransferManager.containsType searches for among queued tasks.
 */
package cn.taltenex.mercury.gallery.transfer;

import app.camera.StringHelper;

public class FileTransferTask {

    public String remotePath;
    public String localPath;

    public String type = "";

    /**
     * Uses the same path for both the remote and the local end.
     */
    public FileTransferTask(String path) {
        this.remotePath = path;
        this.localPath = path;
    }

    public FileTransferTask(String remotePath, String localPath) {
        this.remotePath = remotePath;
        this.localPath = localPath;
    }

    public FileTransferTask(String remotePath, String localPath, String type) {
        this.remotePath = remotePath;
        this.localPath = localPath;
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FileTransferTask{remotePath='").append(remotePath)
                .append("', localPath='").append(localPath).append("', type='");
        return StringHelper.appendTwoAndGet(type, "'}", builder);
    }
}
