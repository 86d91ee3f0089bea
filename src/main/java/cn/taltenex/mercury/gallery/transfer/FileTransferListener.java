/*
 * Callback contract through which FileTransferManager passes each transfer's start, progress,
 * finish and error events.
 */
package cn.taltenex.mercury.gallery.transfer;

public interface FileTransferListener {

    void onError(String targetFile);

    void onFinish(String remoteFile, String localFile);

    void onProgress(String targetFile, long bytesOfPieceFinished, long totalFileSize);

    void onStart(String targetFile);
}
