/*
 * Pairs a stored UploadFileInfo record with the callback that reports its progress, forming the
 * unit that WrapRunnable adds to the upload manager's queue.
 */
package com.ralsadex.ttvs.component.upload.task;

import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

public class UploadTask {
    private UploadFileInfo info;
    private IUploadCallBack callBack;

    public UploadTask(UploadFileInfo info, IUploadCallBack callBack) {
        this.info = info;
        this.callBack = callBack;
    }

    public IUploadCallBack getCallBack() {
        return callBack;
    }

    public UploadFileInfo getInfo() {
        return info;
    }

    public void setCallBack(IUploadCallBack callBack) {
        this.callBack = callBack;
    }

    public void setInfo(UploadFileInfo info) {
        this.info = info;
    }
}
