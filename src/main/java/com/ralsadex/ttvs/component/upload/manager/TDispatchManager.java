/*
 * Routes upload requests along two paths. dispatchToTCS hands the Intents to the shared
 * upload-service client from UploadManager and relays each callback event to the caller's
 * listener; when the service reports a decode, copy, save or space error for a name carrying the
 * down-grade prefix, that one file is rebuilt as an UploadSDKIntent and sent through dispatchToSDK
 * instead. dispatchToSDK reports dispatch states to the listener and posts one WrapRunnable per
 * non-empty file path onto CommonManager's single worker thread, where the queued tasks run in
 * posting order.
 */
package com.ralsadex.ttvs.component.upload.manager;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ralsadex.ttvs.component.upload.bean.UploadSDKIntent;
import com.ralsadex.ttvs.component.upload.client.UploadManager;
import com.ralsadex.ttvs.component.upload.consts.Priority;
import com.ralsadex.ttvs.component.upload.consts.UploadStateConst;
import com.ralsadex.ttvs.component.upload.task.WrapRunnable;
import com.ralsadex.ttvs.component.upload.util.ContextUtils;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;
import com.ralsadex.ttvs.utils.Singleton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ralsadex.ttvs.log.TLog;

public class TDispatchManager {
    private static final String TAG = TDispatchManager.class.getSimpleName();
    /**
     * Read once when the instance is built; its only use here is to get the shared upload client.
     */
    private final Context mContext = ContextUtils.getContext();

    /**
     * create() supplies the instance that getInstance obtains through get().
     */
    private static final Singleton<TDispatchManager> _INSTANCE = new Singleton<TDispatchManager>() {
        @Override
        public TDispatchManager create() {
            return new TDispatchManager();
        }
    };
    /**
     * Keys each Intent by its "filePath" extra so callbacks can find the request for a failed
     * path; with duplicate paths the later Intent wins, and an Intent without the extra lands
     * under the null key, which HashMap allows.
     */
    private Map<String, Intent> downGradeMap(List<Intent> list){
        Map<String, Intent> map = new HashMap<>();
        for(Intent intent:list){
            map.put(intent.getStringExtra("filePath"),intent);
        }
        return map;
    }

    /**
     * Copies the extras of one request into a single-element list, the shape dispatchToSDK takes;
     * a missing "priority" extra becomes Priority.NORMAL (1).
     */
    private List<UploadSDKIntent> createSDKIntentListFromOneIntent(Intent intent){
        List<UploadSDKIntent> list = new ArrayList<>();

        UploadSDKIntent uploadSDKIntent = new UploadSDKIntent.Builder()
                .setPackageName(intent.getStringExtra("packageName"))
                .setAppId(intent.getStringExtra("appId"))
                .setAppSecret(intent.getStringExtra("appSecret"))
                .setTenant(intent.getStringExtra("tenant"))
                .setPriority(intent.getIntExtra("priority",Priority.NORMAL))
                .setFilePath(intent.getStringExtra("filePath"))
                .setExtraParam(intent.getStringExtra("extraParam"))
                .build();

        list.add(uploadSDKIntent);
        return list;
    }

    public static TDispatchManager getInstance() {
        return _INSTANCE.get();
    }

    // first dispatch to tcs, while tcs partially fail, then dispatch the failed file to t-upload
    public void dispatchToTCS(List<Intent> sdkIntentList, IUploadCallBack u_uploadCallBack) {
        // Built before the call so the anonymous callback, which captures it, can map a down-grade
        // name back to the original Intent.
        Map<String, Intent> intentMap = downGradeMap(sdkIntentList);
        UploadManager.getClient(mContext).uploadDirect(sdkIntentList, new IUploadCallBack.Stub() {

            @Override
            public void onUploadFailed(String errorInfo, String fileName) throws RemoteException {
                TLog.i("dispatchTCS", "uploadDirect onUploadFailed errorInfo : " + errorInfo+" ; fileName : "+fileName);
                if (u_uploadCallBack != null) {
                    u_uploadCallBack.onUploadFailed(errorInfo,fileName);
                }
            }

            @Override
            public void onUploadProgress(long progress, long total, String key) throws RemoteException {
                TLog.i("dispatchTCS", "uploadDirect onUploadProgress uploadedSize : " + progress+" ; totalSize : "+total+" ; fileName : "+key);
                if (u_uploadCallBack != null) {
                    u_uploadCallBack.onUploadProgress(progress,total,key);
                }
            }

            @Override
            public void onUploadState(int state, String fileName, String desc) throws RemoteException {
                TLog.i("dispatchTCS", "uploadDirect onUploadState state : " + state +" ; fileName : "+fileName+" ; desc : "+desc);
                // Only the codes -2, -5, -4 and -3 can lead to a fallback; any other state,
                // including progress stages, is forwarded unchanged.
                if(state==UploadStateConst.ERROR_DECODE_SCHEME || state==UploadStateConst.ERROR_COPY_FILE
                        || state==UploadStateConst.ERROR_SAVE_DATABASE || state==UploadStateConst.ERROR_SPACE_INSUFFICIENT){
                    if(!TextUtils.isEmpty(fileName) && fileName.contains(UploadStateConst.DOWN_GRADE_FILE_PREFIX)){
                        int substringLength = UploadStateConst.DOWN_GRADE_FILE_PREFIX.length();
                        String filePath = fileName.substring(substringLength);
                        // Whether the Intent is found or not, the error state itself is not passed
                        // to u_uploadCallBack; on a hit the same listener then receives the events
                        // of the local dispatch.
                        Intent intent = intentMap.get(filePath);
                        if(intent != null){
                            TLog.e("dispatchTCS","fileName="+filePath+" upload fail,retry upload by sdk");
                            dispatchToSDK(createSDKIntentListFromOneIntent(intent),u_uploadCallBack);
                        }else{
                            TLog.d("dispatchTCS","there can not find intent for file" + filePath);
                        }
                    }else{
                        // A qualifying error on a name without the prefix has no Intent to fall
                        // back to, so it is reported as is.
                        TLog.e("dispatchTCS","fileName="+fileName+" upload state="+state+" ,no need to retry");
                        if (u_uploadCallBack != null) {
                            u_uploadCallBack.onUploadState(state,fileName,desc);
                        }
                    }
                }else{
                    TLog.e("dispatchTCS","fileName="+fileName+" upload state="+state+" ,no need to retry");
                    if (u_uploadCallBack != null) {
                        u_uploadCallBack.onUploadState(state,fileName,desc);
                    }
                }
            }

            @Override
            public void onUploadSuccess(String key, String value) throws RemoteException {
                TLog.i("dispatchTCS", "uploadDirect onUploadSuccess downLoadUrl : " + key);
                if (u_uploadCallBack != null) {
                    u_uploadCallBack.onUploadSuccess(key, value);
                }
            }
        });
    }

    /**
     * Reports the list start, then queues each file; a null or empty list gets
     * ERROR_FILE_LIST_EMPTY under the name "All" and nothing is queued.
     */
    public void dispatchToSDK(List<UploadSDKIntent> sdkIntentList, IUploadCallBack iUploadCallBack) {
        if (sdkIntentList == null || sdkIntentList.size() <= 0) {
            try {
                if (iUploadCallBack != null) {
                    iUploadCallBack.onUploadState(UploadStateConst.ERROR_FILE_LIST_EMPTY, "All", "upload file list is empty");
                }
            } catch (RemoteException e) {
                TLog.e(TAG,e.getMessage());
            }
            TLog.i(TAG, "dispatch fileList is null or empty");
            return;
        }

        // Every listener call is wrapped in its own try, so a RemoteException from the caller's
        // process is logged and dispatch goes on; for three files the description ends in "size :
        // 3".
        try {
            if (iUploadCallBack != null) {
                iUploadCallBack.onUploadState(UploadStateConst.DISPATCH_FILE_LIST, "All", "start dispatch file list , size : " + sdkIntentList.size());
            }
        } catch (RemoteException e) {
            TLog.e(TAG,e.getMessage());
        }

        for (UploadSDKIntent model : sdkIntentList) {
            String filePath = model.getFilePath();

            // A null or empty path is skipped without any state being reported.
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (!file.exists()) {
                    // A missing file is reported as ERROR_DECODE_SCHEME under its full path, then
                    // queued like the others: the upload reports it failed ("file not exists").
                    try {
                        if (iUploadCallBack != null) {
                            iUploadCallBack.onUploadState(UploadStateConst.ERROR_DECODE_SCHEME, filePath, "file not exits");
                        }
                    } catch (RemoteException e) {
                        TLog.e(TAG,e.getMessage());
                    }
                }
                // file.getName() keeps only the last path segment, so "/sdcard/a.mp4" is reported
                // onward as "a.mp4", while the missing-file error above used the full path.
                addTask(model, file.getName(), iUploadCallBack);
            }
        }
    }

    /**
     * CACHE_START goes out before the task is queued, so the listener hears of the file before its
     * runnable runs on the worker thread.
     */
    private void addTask(UploadSDKIntent model, String fileName, IUploadCallBack iUploadCallBack) {
        if (iUploadCallBack != null) {
            try {
                iUploadCallBack.onUploadState(UploadStateConst.CACHE_START, fileName, "Cache files and related information");
            } catch (RemoteException e) {
                TLog.e(TAG,e.getMessage());
            }
        }
        WrapRunnable uploadCacheRunnable = new WrapRunnable(model, fileName, iUploadCallBack);
        // All tasks share CommonManager's one HandlerThread, so they run one at a time in the
        // order posted; getInstance builds a new thread if the old one was released.
        CommonManager.getInstance().getHandler().post(uploadCacheRunnable);
    }
}
