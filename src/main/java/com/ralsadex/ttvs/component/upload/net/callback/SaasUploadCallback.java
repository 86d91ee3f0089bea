/*
 * Drives a multipart upload of one file as a chain of calls on one UploadApi endpoint, with this
 * object as the callback for every call. The T-UPLOAD-ACTION header of the finished call picks the
 * next step. An initiate result stores the file key and upload id and opens the file. Each
 * transfer result records its part and either reads the next 10 MiB chunk on the thread pool or,
 * once all parts are in, sends complete, which reports the file URL. A failed transfer sends
 * abort.
 */
package com.ralsadex.ttvs.component.upload.net.callback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.os.RemoteException;
import android.text.TextUtils;

import com.ralsadex.ttvs.component.upload.bean.SaasUploadParamsStore;
import com.ralsadex.ttvs.component.upload.bean.UploadResult;
import com.ralsadex.ttvs.component.upload.manager.TUploadManager;
import com.ralsadex.ttvs.component.upload.manager.ThreadPoolManager;
import com.ralsadex.ttvs.component.upload.net.FileUploadBody;
import com.ralsadex.ttvs.component.upload.net.api.UploadApi;
import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;
import com.ralsadex.ttvs.component.upload.util.GsonUtils;
import com.ralsadex.ttvs.component.upload.util.RequestBodyUtil;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;

import app.misc2.PartFactory;

import org.ralsadex.ttvs.log.TLog;

import retrofit2.Call;
import retrofit2.Response;

public class SaasUploadCallback extends UploadCallback<UploadResult> {
    private final IUploadCallBack mCallBack;
    /**
     * to upload
     */
    private final File mFileToUpload;
    private static final String TAG = "SaasUploadCallback";
    private final String mFileName;
    /**
     * Null until an initiate result is accepted; progress reports are skipped while it is null.
     */
    private SaasUploadParamsStore mSUPStore;
    /**
     * Opened read-only after initiate and read in sequence, so each part starts where the last
     * read stopped; handed to the cache update at the end.
     */
    private RandomAccessFile mRAFile;
    /**
     * The caller's map, not a copy. Initiate adds __specifiedFilePath__ to it, so every later
     * request built from it carries that path.
     */
    private final HashMap<String, String> mCommonParams;
    private final UploadFileInfo mFileInfo;
    private final MediaType mMediaType;
    /**
     * Keeps a transfer part's failure so that the cache update after the abort records that
     * message, not the abort's own.
     */
    private Throwable mTransferThrow;
    private final UploadApi mUploadApi;

    public SaasUploadCallback(UploadFileInfo fileInfo, IUploadCallBack callBack, File fileToUpload,
                              HashMap<String, String> commonParams, MediaType mediaType, UploadApi uploadApi) {
        mFileInfo = fileInfo;
        mFileName = fileInfo.getFileName();
        mCallBack = callBack;
        mFileToUpload = fileToUpload;
        mCommonParams = commonParams;
        mMediaType = mediaType;
        mUploadApi = uploadApi;
    }

    @Override
    public void onFailure(Call<UploadResult> call, Throwable throwable) {
        // A transfer failure sends abort and tells the client at once. The abort's outcome, failed
        // or successful via handleSaasAbortSuccess, only updates the cache and returns, so the
        // client is not told twice. Any other action updates the cache and tells the client.
        String action = call.request().header("T-UPLOAD-ACTION");
        if (TextUtils.equals(action, "transfer")) {
            // if transfer part failed, then need abort saas upload
            sendAbortAction();
            mTransferThrow = throwable;
        } else {
            if (TextUtils.equals(action, "abort")) {
                TUploadManager.getInstance().checkLocalCache(false, true, mTransferThrow != null ?
                        mTransferThrow.getMessage() : throwable.getMessage(), mFileInfo, mFileName, mRAFile);
                return;
            } else {
                TUploadManager.getInstance().checkLocalCache(false, true, mTransferThrow != null ?
                        mTransferThrow.getMessage() : throwable.getMessage(), mFileInfo, mFileName, mRAFile);
            }
        }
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
        if (mCallBack != null && mSUPStore != null) {
            try {
                // writtenSize is the running count within the current part. The value
                // addAndGetDownloadLength returns is reported against the store's total length.
                mCallBack.onUploadProgress(mSUPStore.addAndGetDownloadLength(writtenSize), mSUPStore.getTotalLength(), mFileName);
            } catch (RemoteException e) {
                TLog.e(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Call<UploadResult> call, Response<UploadResult> response) {
        // Unlike BulkUploadCallback, a null call is only logged, since onFailure reads the call's
        // request header.
        if (response == null || response.body() == null || call == null) {
            TLog.e(TAG, "response null?=" + (response == null)
                    + "|call null?=" + (call == null)
            );
            if (call != null) {
                onFailure(call, new IllegalStateException("response body is null"));
            }
            return;
        }
        UploadResult result = response.body();
        String action = call.request().header("T-UPLOAD-ACTION");
        UploadResult.DataBean dataBean = result.getData();

        if (dataBean != null) {
            if (TextUtils.isEmpty(action)) {
                TLog.e(TAG, "This should not happen");
                return;
            }
            // An action other than these four matches no case and nothing is done.
            switch (action) {
                case "initiate":
                    TLog.i(TAG, "handleSaasInitSuccess");
                    handleSaasInitSuccess(call, dataBean);
                    break;
                case "transfer":
                    TLog.i(TAG, "handleSaasTransferSuccess");
                    handleSaasTransferSuccess(call, dataBean);
                    break;
                case "complete":
                    TLog.i(TAG, "handleSaasCompleteSuccess");
                    handleSaasCompleteSuccess(mCallBack, dataBean, mFileName);
                    break;
                case "abort":
                    TLog.i(TAG, "handleSaasAbortSuccess");
                    handleSaasAbortSuccess(call);
                    break;
            }
        } else {
            TLog.e(TAG, "response data is null");
            onFailure(call, new IllegalStateException("response data is null"));
        }
    }

    private void sendAbortAction() {
        //send abort action
        HashMap<String, String> sparseArray = new HashMap<>(mCommonParams);
        // Abort names the upload by file key and upload id and sends no file part. Its result
        // returns here under the action abort.
        sparseArray.put("__file_key__", mSUPStore.getFileKey());
        sparseArray.put("__upload_id__", mSUPStore.getUploadId());
        sparseArray.put("__multipart_upload_operation__", "abort");
        mUploadApi.uploadFile(mFileInfo.getAppId(), mFileInfo.getAppSecret(), mFileInfo.getPackageName(),
                        "abort", mFileInfo.getTenant(), null, RequestBodyUtil.convertToRequestBodyParams(sparseArray))
                .enqueue(this);
        TLog.e(TAG, "send Abort Action");
    }

    private void handleSaasAbortSuccess(Call<UploadResult> call) {
        // Even a successful abort ends the upload as failed: the kept transfer error goes to
        // onFailure under the abort call.
        onFailure(call, mTransferThrow);
    }

    private void handleSaasCompleteSuccess(IUploadCallBack callBack, UploadResult.DataBean dataBean, String fileName) {
        TUploadManager.getInstance().checkLocalCache(true, true, null, mFileInfo, mFileName, mRAFile);
        if (dataBean != null && callBack != null) {
            try {
                callBack.onUploadSuccess(dataBean.getFileUrl(), fileName);
            } catch (RemoteException e) {
                TLog.e(TAG, e.getMessage());
            }
        }
    }

    private void sendCompleteAction(Call<UploadResult> call) {
        //send complete action with the list of uploaded parts
        HashMap<String, String> sparseArray = new HashMap<>(mCommonParams);
        sparseArray.put("__file_key__", mSUPStore.getFileKey());
        sparseArray.put("__upload_id__", mSUPStore.getUploadId());
        sparseArray.put("__multipart_upload_operation__", "complete");
        try {
            // The part list is the JSON of the store's transfers, filled by addTransfer. An
            // exception while building or sending reports failure against the last transfer call,
            // which sends abort.
            sparseArray.put("__part_list__", GsonUtils.toJson(mSUPStore.getTransfersList()));
            mUploadApi.uploadFile(mFileInfo.getAppId(), mFileInfo.getAppSecret(), mFileInfo.getPackageName(),
                            "complete", mFileInfo.getTenant(), null, RequestBodyUtil.convertToRequestBodyParams(sparseArray))
                    .enqueue(this);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.e(TAG, "throw exception when send complete action exception=" + e.getMessage());
            onFailure(call, e);
        }
    }

    private void handleSaasTransferSuccess(Call<UploadResult> call, UploadResult.DataBean dataBean) {
        String partNumber = dataBean.getPartNumber();
        String eTag = dataBean.geteTag();
        // Both values are needed for the part list. A part missing either goes to onFailure as a
        // transfer failure, which sends abort.
        if (TextUtils.isEmpty(partNumber) || TextUtils.isEmpty(eTag)) {
            TLog.e(TAG, "empty partNumber or tag in transfer part");
            onFailure(call, new Throwable("transfer response is empty"));
            return;
        }
        mSUPStore.addTransfer(partNumber, eTag);

        // Counts are compared after recording this part: if three parts are expected, the first
        // two results start another transfer and the third sends complete.
        if (mSUPStore.getUploadFinishedCount() == mSUPStore.getToUploadCount()) {
            sendCompleteAction(call);
        } else {
            startNextTransfer(call);
        }
    }

    private void handleSaasInitSuccess(Call<UploadResult> call, UploadResult.DataBean dataBean) {

        if (dataBean == null) {
            return;
        }

        String uploadId = dataBean.getUploadId();
        String fileKey = dataBean.getFileKey();

        // Failing here happens before the store exists, so mSUPStore stays null and onFailure
        // treats it as an initiate failure.
        if (TextUtils.isEmpty(uploadId) || TextUtils.isEmpty(fileKey)) {
            TLog.e(TAG, "detect empty id or key in init response");
            onFailure(call, new IllegalArgumentException("init saas part id or key is empty"));
            return;
        }

        // The store is created before the path check, so an empty path still leaves it set.
        mSUPStore = new SaasUploadParamsStore(fileKey, uploadId, mFileToUpload);
        String filePath = dataBean.getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            onFailure(call, new IllegalArgumentException("init saas part filePath is empty"));
            return;
        }
        TLog.d(TAG, "use the path in init part = " + filePath);
        mCommonParams.put("__specifiedFilePath__", filePath);

        try {
            // Opened once; each read in uploadNextPart advances the file pointer, so parts go out
            // in file order.
            mRAFile = new RandomAccessFile(mFileToUpload, "r");
            //start first transfer
            startNextTransfer(call);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.e(TAG, "throw exception when open RandomAccessFile exception" + e.getMessage());
            onFailure(call, e);
        }
    }

    private void startNextTransfer(Call<UploadResult> call) {
        ThreadPoolManager.getInstance().executeByFixedThreadPool(() -> uploadNextPart(call));
    }

    private void uploadNextPart(Call call) {
        //send transfer action for each 10M memory
        HashMap<String, String> sparseArray = new HashMap<>(mCommonParams);
        sparseArray.put("__file_key__", mSUPStore.getFileKey());
        sparseArray.put("__upload_id__", mSUPStore.getUploadId());
        // The part number is one past the finished count: none finished gives part 1, two finished
        // gives part 3.
        sparseArray.put("__part_number__", String.valueOf(mSUPStore.getUploadFinishedCount() + 1));
        sparseArray.put("__multipart_upload_operation__", "transfer");

        try {
            // A new 10 × 1024 × 1024 = 10,485,760-byte buffer per part; size is how many bytes
            // read filled.
            byte[] data = new byte[10 * 1024 * 1024];
            int size = mRAFile.read(data, 0, data.length);
            sparseArray.put("__part_size__", String.valueOf(size));
            //前一个分片已上传完，下个分片上传开始
            RequestBody requestBody;
            // A short read is trimmed to its size. If every read fills what it can, a 25 MiB file
            // goes as 10, 10 and 5 MiB parts, and the last is copied down to 5,242,880 bytes.
            if (size < 10485760) {
                byte[] data1 = Arrays.copyOf(data, size);
                requestBody = RequestBody.create(mMediaType, data1);
            } else {
                requestBody = RequestBody.create(mMediaType, data);
            }
            // Wrapping in FileUploadBody feeds per-part write progress back to onProgress here.
            FileUploadBody<UploadResult> multipartBody = new FileUploadBody<>(requestBody, this);
            MultipartBody.Part filePart = PartFactory.createFormData("file", mFileToUpload.getName(), multipartBody);
            mUploadApi.uploadFile(mFileInfo.getAppId(), mFileInfo.getAppSecret(), mFileInfo.getPackageName(),
                            "transfer", mFileInfo.getTenant(), filePart, RequestBodyUtil.convertToRequestBodyParams(sparseArray))
                    .enqueue(this);
        } catch (Exception e) {
            e.printStackTrace();
            TLog.e(TAG, "throw exception when create transfer part," + "exception=" + e.getMessage());
            // call is the previous call passed along, so its action decides how onFailure treats
            // this error. After initiate it counts as an initiate failure; after a transfer it
            // sends abort.
            onFailure(call, e);
        }
    }

}
