/*
 * Wraps one DataBean holding an upload result's fields as nullable objects, with plain getters and
 * setters and no logic.
 */
package com.ralsadex.ttvs.component.upload.bean;

public class UploadResult {
    /**
     * Null until setData is called, so a chained getData().getX() must handle that case.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field starts null and changes only through its setter. cancel is a Boolean, so
     * unboxing getCancel() into a boolean throws NullPointerException when it was never set.
     */
    public static class DataBean {

        private String cdnUrl;
        private String eTag;
        private String fileUrl;
        private String uploadId;
        private String partNumber;
        private String fileKey;
        private String fileCRC64;
        private String filePath;
        private Boolean cancel;

        public Boolean getCancel() {
            return cancel;
        }

        /**
         * The strings are stored as given; nothing checks or parses them, so a value is just
         * whatever was last passed to its setter.
         */
        public String getCdnUrl() {
            return cdnUrl;
        }

        public String getFileCRC64() {
            return fileCRC64;
        }

        public String getFileKey() {
            return fileKey;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getUploadId() {
            return uploadId;
        }

        public String geteTag() {
            return eTag;
        }

        public void setCancel(Boolean cancel) {
            this.cancel = cancel;
        }

        public void setCdnUrl(String cdnUrl) {
            this.cdnUrl = cdnUrl;
        }

        public void setFileCRC64(String fileCRC64) {
            this.fileCRC64 = fileCRC64;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }

        public void seteTag(String eTag) {
            this.eTag = eTag;
        }
    }
}
