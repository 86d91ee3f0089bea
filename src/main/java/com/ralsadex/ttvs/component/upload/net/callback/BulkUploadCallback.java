/*
 * Handles the result of uploading one file in a single request, reporting both to the local cache
 * through TUploadManager and to a client IUploadCallBack. Success needs a response, a body and a
 * non-null data bean; anything else goes into onFailure, so the cache and the client both see a
 * failure with a message. Progress is forwarded as it arrives. A RemoteException from the client
 * is logged and not rethrown, and the cache is always updated before the client is called.
 */
package com.ralsadex.ttvs.component.upload.net.callback;

import android.os.RemoteException;

import com.ralsadex.ttvs.component.upload.bean.UploadResult;
import com.ralsadex.ttvs.component.upload.manager.TUploadManager;
import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import org.ralsadex.ttvs.log.TLog;

import retrofit2.Call;
import retrofit2.Response;

public class BulkUploadCallback extends UploadCallback<UploadResult> {
    private final IUploadCallBack mCallBack;
    private static final String TAG = "BulkUploadCallback";
    private final String mFileName;
    private final UploadFileInfo mFileInfo;

    public BulkUploadCallback(UploadFileInfo fileInfo, IUploadCallBack callBack) {
        mCallBack = callBack;
        mFileInfo = fileInfo;
        // The name is captured once here and sent with every client report.
        mFileName = fileInfo.getFileName();
    }

    @Override
    public void onFailure(Call<UploadResult> call, Throwable throwable) {
        // The cache hears of the failure before the client does. The trailing null fills the
        // argument where SaasUploadCallback passes its open file.
        TUploadManager.getInstance().checkLocalCache(false, true,throwable.getMessage(), mFileInfo, mFileName,null);
        if (mCallBack != null) {
            try {
                mCallBack.onUploadFailed(throwable.getMessage(), mFileName);
            } catch (RemoteException e) {
                TLog.e(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onProgress(long countSize, long writtenSize) {
        if (mCallBack != null) {
            try {
                // Argument order swaps here: UploadCallback gives the total first, while the
                // client receives bytes written first.
                mCallBack.onUploadProgress(writtenSize, countSize, mFileName);
            } catch (RemoteException e) {
                TLog.e(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Call<UploadResult> call, Response<UploadResult> response) {
        // On a missing call, response or body, a log line is written and the upload is reported
        // as failed to the cache and mCallBack.
        if (response == null || response.body() == null || call == null) {
            TLog.e(TAG, "response null?=" + (response == null)
                    + "|call null?=" + (call == null)
            );
            onFailure(call, new IllegalStateException("response body is null"));
            return;
        }

        UploadResult.DataBean dataBean = response.body().getData();
        if (dataBean != null) {
            handleBulkUploadSuccess(mCallBack, dataBean, mFileName);
        } else {
            TLog.e(TAG, "response data is null");
            onFailure(call, new IllegalStateException("response data is null"));
        }
    }


    private void handleBulkUploadSuccess(IUploadCallBack callBack, UploadResult.DataBean data, String fileName) {
        // Success is recorded in the cache first; the client then gets the file URL from the data
        // bean.
        TUploadManager.getInstance().checkLocalCache(true, true,null, mFileInfo, mFileName,null);
        if (data != null) {
            if (callBack != null) {
                try {
                    callBack.onUploadSuccess(data.getFileUrl(), fileName);
                } catch (RemoteException e) {
                    TLog.d(TAG, e.getMessage());
                }
            }
        }
    }

}
