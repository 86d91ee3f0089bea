/*
 * Immutable description of a batch upload request, assembled through the nested Builder. The
 * Builder collects file paths or File objects, a callback, a priority, extra parameters and a flag
 * for forcing SDK upload. build() copies these references into a new mission. Neither class checks
 * that any file was supplied.
 */
package com.ralsadex.ttvs.component.upload.task;

import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 文件上传任务 支持批量上传
 */
public class UploadFileMission {
    private List<String> filePaths;
    private List<File> files;
    private IUploadCallBack callBack;
    private int priority;
    private Map<String, String> extraParam;
    private boolean forceUploadBySDK;

    /**
     * Lists and the map are assigned by reference, so later changes by the caller to those
     * collections show through the mission.
     */
    private UploadFileMission(Builder builder) {
        filePaths = builder.filePaths;
        files = builder.files;
        callBack = builder.callBack;
        priority = builder.priority;
        extraParam = builder.extraParam;
        forceUploadBySDK = builder.forceUploadBySDK;
    }

    public IUploadCallBack getCallBack() {
        return callBack;
    }

    public Map<String, String> getExtraParam() {
        return extraParam;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public List<File> getFiles() {
        return files;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isForceUploadBySDK() {
        return forceUploadBySDK;
    }

    public static final class Builder {
        private List<String> filePaths;
        private List<File> files;
        private IUploadCallBack callBack;
        /**
         * A mission built without setPriority gets priority 1, and without setForceUploadBySDK
         * gets false.
         */
        private int priority = 1;//default value
        private Map<String, String> extraParam;
        private boolean forceUploadBySDK = false;

        public Builder() {

        }

        /**
         * Each call reads the builder's current fields, so one builder can produce several
         * missions that share the same collections.
         */
        public UploadFileMission build(){
            return new UploadFileMission(this);
        }

        public Builder setCallBack(IUploadCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setExtraParam(Map<String, String> extraParam) {
            this.extraParam = extraParam;
            return this;
        }

        /**
         * Paths and File objects are held separately, and nothing here stops both from being set.
         */
        public Builder setFilePaths(List<String> filePaths) {
            this.filePaths = filePaths;
            return this;
        }

        public Builder setFiles(List<File> files) {
            this.files = files;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setForceUploadBySDK(boolean forceUploadBySDK) {
            this.forceUploadBySDK = forceUploadBySDK;
            return this;
        }
    }
}
