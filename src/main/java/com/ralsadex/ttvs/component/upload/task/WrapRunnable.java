/*
 * Background step that turns an upload request into a queued task. run() builds an UploadFileInfo
 * from the intent and the file name, inserts it through the shared database, then reads it back by
 * file name. When a record is found, it reports state 3 and queues an UploadTask. Otherwise it
 * reports -4.
 */
package com.ralsadex.ttvs.component.upload.task;

import android.content.Context;
import android.os.RemoteException;

import com.ralsadex.ttvs.component.upload.bean.UploadSDKIntent;
import com.ralsadex.ttvs.component.upload.manager.TUploadManager;
import com.ralsadex.ttvs.component.upload.room.database.AbsUploadDataBase;
import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;
import com.ralsadex.ttvs.component.upload.util.ContextUtils;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import org.ralsadex.ttvs.log.TLog;

/**
 * 1、待上传文件信息存入数据库
 * 2、生成上传任务，加入上传管理中心的队列
 * 3、通过回调返回上传任务添加到队列的结果
 */
public class WrapRunnable implements Runnable {

    private final static String TAG = WrapRunnable.class.getSimpleName();

    private final UploadSDKIntent mIntent;
    private final Context mContext;
    private final IUploadCallBack mCallBack;
    //文件名称
    private final String mFileName;

    public WrapRunnable(UploadSDKIntent intent, String fileName, IUploadCallBack callback) {
        mIntent = intent;
        mFileName = fileName;
        mCallBack = callback;
        // The context is captured at construction, not when run executes.
        mContext = ContextUtils.getContext();
    }

    /**
     * A null callback is skipped. A RemoteException from the remote callback is logged and
     * swallowed, so a dead caller never aborts run.
     */
    private void callBack(int state, String message) {
        if (mCallBack != null) {
            try {
                mCallBack.onUploadState(state, mFileName, message);
            } catch (RemoteException e) {
                TLog.e(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void run() {
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.setPackageName(mIntent.getPackageName());
        uploadFileInfo.setAppId(mIntent.getAppId());
        uploadFileInfo.setAppSecret(mIntent.getAppSecret());
        uploadFileInfo.setTenant(mIntent.getTenant());
        uploadFileInfo.setFilePath(mIntent.getFilePath());
        uploadFileInfo.setFileName(mFileName);
        uploadFileInfo.setPriority(mIntent.getPriority());
        uploadFileInfo.setExtraParam(mIntent.getExtraParam());
        // A row id of -1 means the insert threw, but run still goes on to the lookup.
        long rowId = AbsUploadDataBase.getInstance(mContext).insertFileInfo(uploadFileInfo);
        TLog.i(TAG, "AbsUploadDataBase insertFileInfo : " + mFileName + " ; " + "rowId : " + rowId);

        // The task is built from the row read back from the database, not from the local object,
        // so the queued record carries what was actually stored, including its generated _id.
        UploadFileInfo fileInfo = AbsUploadDataBase.getInstance(mContext).findByFileName(mFileName);
        if (fileInfo != null) {
            // State 3 tells the caller the task is about to be queued; it is sent before
            // addToQueue runs.
            callBack(3, "Upload a file to the queue");
            UploadTask uploadTask = new UploadTask(fileInfo, mCallBack);
            TUploadManager.getInstance().addToQueue(uploadTask);
        } else {
            // State -4 is reported when the read-back finds nothing or the lookup throws, and in
            // that case no task is queued.
            callBack(-4, "Description Failed to save the file information to the database");
        }
    }
}
