/*
 * Keeps the state of one multipart upload: its key and upload id, the part count from the file
 * size in 10 MB slices, completed parts with their eTags, and progress clamped to the file length.
 * Construct it once per file, then call addTransfer for each finished part and
 * addAndGetDownloadLength for each progress step. No method synchronizes.
 */
package com.ralsadex.ttvs.component.upload.bean;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.ralsadex.ttvs.log.TLog;

/**
 * 上传参数保存
 */
public class SaasUploadParamsStore {
    private static final String TAG = "SaasUploadParamsStore";
    /**
     * 上传文件key
     */
    private final String FILE_KEY;
    /**
     * 上传文件id
     */
    private final String UPLOAD_ID;
    /**
     * 记录分段上传成功的PartNumber和ETage
     */
    private final List<SaasUploadPartBean> transfersList;
    /**
     * 当前已上传总数
     */
    private int uploadFinishedCount;
    /**
     * 当前总共需要上传的分段数量
     */
    private final int TO_UPLOAD_COUNT;
    /**
     * 需要上传文件的总长度
     */
    private final long LENGTH_FILE_TO_UPLOAD;
    /**
     * 记录已经上传文件的进度
     */
    private long downloadedLength = 0;

    public SaasUploadParamsStore(String fileKey, String uploadId, File file) {
        this.FILE_KEY = fileKey;
        this.UPLOAD_ID = uploadId;
        transfersList = new LinkedList<>();
        uploadFinishedCount = 0;
        // The length is read once here, so later changes to the file do not alter the part count
        // or the progress cap.
        LENGTH_FILE_TO_UPLOAD = file.length();
        // 每个分段最大 10 MB
        int count = (int) (LENGTH_FILE_TO_UPLOAD / 10485760L);
        // Rounds up. A 25 MB file of 26214400 bytes gives count 2 with a remainder of 5242880, so
        // 3 parts. A file of length 0 gives 0 parts.
        TO_UPLOAD_COUNT = LENGTH_FILE_TO_UPLOAD % 10485760L != 0L ? count + 1 : count;
        TLog.i(TAG, "to upload part count = " + TO_UPLOAD_COUNT);
    }

    /**
     * 上传文件总长度
     */
    public long getTotalLength() {
        return LENGTH_FILE_TO_UPLOAD;
    }

    /**
     * 文件进度累加
     *
     * @param increment 跟新的进度增量
     * @return 返回最后上传的进度
     */
    public long addAndGetDownloadLength(long increment) {
        // Clamps at the file length: with a length of 100, 90 already reached and an increment of
        // 30, the result is 100, not 120.
        downloadedLength = Math.min(downloadedLength + increment, LENGTH_FILE_TO_UPLOAD);
        return downloadedLength;
    }

    /**
     * 根据分段上传id将其以及eTag记录
     */
    public void addTransfer(String partNumber, String eTag) {
        SaasUploadPartBean bean = new SaasUploadPartBean(partNumber, eTag);
        transfersList.add(bean);
        // Counts calls, not distinct parts: recording the same partNumber twice adds two entries
        // and raises the count by two.
        uploadFinishedCount++;
    }

    /**
     * 获取当前上传文件key
     */
    public String getFileKey() {
        return FILE_KEY;
    }

    /**
     * 获取总的分段上传数量
     *
     * @return 需要上传的分段数量
     */
    public int getToUploadCount() {
        return TO_UPLOAD_COUNT;
    }

    /**
     *
     * @return 当前文件上传id
     */
    public String getUploadId() {
        return UPLOAD_ID;
    }

    /**
     *
     * @return 所有分段上传的partNumber和eTag
     */
    public List<SaasUploadPartBean> getTransfersList() {
        // Returns the internal list itself, in insertion order, so changes made by the caller
        // alter the stored parts.
        return transfersList;
    }

    /**
     *
     * @return 当前上传成功的分段数量
     */
    public int getUploadFinishedCount() {
        return uploadFinishedCount;
    }
}
