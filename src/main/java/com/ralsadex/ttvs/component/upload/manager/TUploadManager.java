/*
 * Queues file uploads by priority and sends them one at a time over HTTP. Files under 30 MB go in
 * a single request; larger ones start a multipart flow with an initiate request. addToQueue puts
 * tasks in the high, normal or low list and calls notifyUpload. While the device is online and no
 * upload is in flight, notifyUpload takes the first task of the highest non-empty list and hands
 * it to doUpload. The in-flight count rises there and falls in removeCurrentTask, reached through
 * checkLocalCache, which then drains again; network-restore events also trigger a drain.
 */
package com.ralsadex.ttvs.component.upload.manager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ralsadex.ttvs.component.upload.net.FileUploadBody;
import com.ralsadex.ttvs.component.upload.net.THttpClient;
import com.ralsadex.ttvs.component.upload.net.api.UploadApi;
import com.ralsadex.ttvs.component.upload.net.callback.BulkUploadCallback;
import com.ralsadex.ttvs.component.upload.net.callback.SaasUploadCallback;
import com.ralsadex.ttvs.component.upload.room.database.AbsUploadDataBase;
import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;
import com.ralsadex.ttvs.component.upload.task.UploadTask;
import com.ralsadex.ttvs.component.upload.util.ContextUtils;
import com.ralsadex.ttvs.component.upload.util.NetworkMonitor;
import com.ralsadex.ttvs.component.upload.util.NetworkMonitorFactory;
import com.ralsadex.ttvs.component.upload.util.RequestBodyUtil;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.ralsadex.ttvs.log.TLog;

import app.misc2.A2_2;
import app.misc2.C2_2;

public class TUploadManager implements NetworkMonitor.Listener{
    private static final String TAG="TUploadManager";
    private static final String PUBLIC_TENANT ="public";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static TUploadManager _uploadManager;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private final UploadApi mUploadApi;
    private NetworkMonitor mNetworkMonitor;
    /**
     * Holds the info of every upload started by doUpload until removeCurrentTask drops it.
     */
    private static final CopyOnWriteArrayList<UploadFileInfo> uploadList = new CopyOnWriteArrayList<>();

    /**
     * Guards both insertion into the three queues and the whole drain loop, so no task is added
     * while one is being selected.
     */
    private static final Object parallelUploadLock = new Object();
    private final CopyOnWriteArrayList<UploadTask> lowList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<UploadTask> normalList = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<UploadTask> highList = new CopyOnWriteArrayList<>();
    /**
     * Number of uploads in flight; notifyUpload starts one only while it is below 1. Both atomics
     * are null after destroyUploadManager, which is why every use checks for null.
     */
    private static AtomicInteger sParallelUploadCount;
    /**
     * True while a drain runs, so a call that arrives meanwhile returns early instead of draining
     * twice.
     */
    private static AtomicBoolean sIsRunning;

    /**
     * A null or empty list adds nothing and triggers no drain.
     */
    public void addToQueue(List<UploadTask> tasks) {
        if(tasks != null && tasks.size() > 0) {
            for (UploadTask t : tasks) {
                addToQueue(t);
            }
        }
    }
    public void addToQueue(UploadTask task) {
        UploadFileInfo info = task.getInfo();
        // Tasks without info are dropped here, so they never reach a queue.
        if(info==null) return;
        int priority = info.getPriority();

        synchronized (parallelUploadLock) {
            // 2 = high, 1 = normal, 0 = low
            switch (priority) {
                case 2:
                    highList.add(task);
                    break;
                case 1:
                    normalList.add(task);
                    break;
                case 0:
                    lowList.add(task);
                    break;
            }
        }

        // Called outside the lock because notifyUpload takes the same lock itself.
        notifyUpload();
    }
    private TUploadManager() {
        mContext = ContextUtils.getContext();

        // The client must be initialised before getService builds the API from it.
        THttpClient.getInstance().init(mContext);
        mUploadApi = THttpClient.getInstance().getService(UploadApi.class);
        // The monitor gets this instance as listener, so onConnectivityChange can run as soon as
        // it starts.
        mNetworkMonitor = NetworkMonitorFactory.create(mContext, this);
        mNetworkMonitor.start();

        sParallelUploadCount = new AtomicInteger(0);
        sIsRunning = new AtomicBoolean(false);
    }

    private void bulkUploadFile(File file,MediaType mediaType,HashMap<String,String> createMap,
                                 String tenant,UploadFileInfo info, UploadTask task){
        // The same callback object goes both to the body wrapper and to enqueue, so it sees the
        // outgoing body and the server response.
        BulkUploadCallback bulkUploadCallback = new BulkUploadCallback(info,task.getCallBack());
        RequestBody requestBody = RequestBody.create(mediaType, file);
        FileUploadBody progressRequestBody = new FileUploadBody(requestBody, bulkUploadCallback);
        MultipartBody.Part body = C2_2.a("file",file.getName(),progressRequestBody);
        // Passing a null operation and a file part sets this call apart from the initiate call in
        // saasUploadFile; extra params travel as separate parts.
        mUploadApi.uploadFile(info.getAppId(), info.getAppSecret(), info.getPackageName(), null, tenant, body, RequestBodyUtil.convertToRequestBodyParams(createMap))
                .enqueue(bulkUploadCallback);
    }
    private void createSaasCommonParams(HashMap<String,String> map,String name,String uploader){
        map.put("__raw_file_name__", name);
        map.put("__uploader__", uploader);
    }

    private void doUpload(UploadTask task) {
        UploadFileInfo info = task.getInfo();
        if(info==null)return;
        TLog.i(TAG,"doUpload fileName : " + info.getFileName() + " ; priority : " + info.getPriority());
        // 关键参数
        String filename = info.getFileName();
        String localPath = info.getFilePath();
        File file = new File(localPath);
        // Missing file: the callback hears of the failure, then checkLocalCache deletes the stored
        // row and, on a pool thread, frees the slot that notifyUpload counts after this returns.
        if(!file.exists()){
            IUploadCallBack callback = task.getCallBack();
            if(callback!=null){
                try {
                    callback.onUploadFailed("file not exists",filename);
                } catch (RemoteException e) {
                   TLog.e(TAG,e.getMessage());
                }
            }
            checkLocalCache(false,true,"file not exists",info,filename,null);
            return;
        }

        String fileType = URLConnection.getFileNameMap().getContentTypeFor(localPath);
        MediaType fileMediaType;
        if (TextUtils.isEmpty(fileType)) {
            fileMediaType = A2_2.b("application/octet-stream");
            TLog.d(TAG, filename + " unRecognize file Type,assume it's octet-steam");
        } else {
            fileMediaType = A2_2.b(fileType);
        }

        String extraParam = info.getExtraParam();
        HashMap<String,String> extraMap = new HashMap<>();
        // Each top-level key becomes a string param; if parsing fails partway, keys read before
        // the error stay and the upload still proceeds.
        if(!TextUtils.isEmpty(extraParam)){
            try {
                JSONObject jsonObject = new JSONObject(extraParam);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()){
                    String next = keys.next();
                    extraMap.put(next,jsonObject.getString(next));
                }
            }catch (Exception e){
                TLog.e(TAG,"parse extraParam error : " +e.getMessage());
            }
        }
        // Recorded before the request is sent; removeCurrentTask removes it.
        uploadList.add(info);

        String tenant = info.getTenant();
        // An empty or null tenant falls back to the public tenant.
        if (TextUtils.isEmpty(tenant)) {
            tenant = PUBLIC_TENANT;
        }

        // An alias, not a copy: saasUploadFile adds its common keys to this same map.
        HashMap<String, String> createMap = extraMap;
        int mb = 1024 * 1024;
        // 30 MB is 31,457,280 bytes. A 10 MB file goes the bulk way; a file of exactly 31,457,280
        // bytes goes the saas way.
        if (file.length() < 30 * mb) {/* 直传 */
            TLog.i(TAG,"fileName : "+filename + " way : bulk");
            bulkUploadFile(file,fileMediaType,createMap, tenant,info,task);
        } else {
            TLog.i(TAG,"fileName : "+filename + " way : saas");
            saasUploadFile(file,fileMediaType,createMap,tenant,info,task);
        }
        // Sent after the request is enqueued, so a fast asynchronous response may reach the
        // callback before this state does.
        IUploadCallBack callback = task.getCallBack();
        if(callback!=null){
            try {
                callback.onUploadState(4,filename,"Start uploading files");
            } catch (RemoteException e) {
                TLog.e(TAG,e.getMessage());
            }
        }
    }

    /**
     * Double-checked locking; the first call runs the constructor, which takes its context from
     * ContextUtils.
     */
    public static TUploadManager getInstance() {
        if (_uploadManager == null) {
            synchronized (TUploadManager.class) {
                if (_uploadManager == null) {
                    _uploadManager = new TUploadManager();
                }
            }
        }

        return _uploadManager;
    }

    /* 尝试上传 */
    private void notifyUpload() {
        // A call made while a drain is running returns at once. The running drain checks the
        // queues again once it ends.
        if ((sIsRunning != null && sIsRunning.get())) {
            TLog.e(TAG, "isRunning=" + sIsRunning);
            return;
        }
        // While offline, queued tasks stay put until onConnectivityChange reports the network
        // back.
        final boolean online = mNetworkMonitor.isOnline();
        if (!online) {
            TLog.e(TAG, "online=" + online);
            return;
        }

        if (sIsRunning != null) {
            // Two callers can both pass the earlier check; the lock below still lets only one of
            // them select tasks at a time.
            sIsRunning.compareAndSet(false, true);
        }

        synchronized(parallelUploadLock){
            // With a limit of 1 the loop starts at most one task: after the first doUpload the
            // count is 1 and the next pass breaks. Example: high [h1], low [l1], count 0 gives h1
            // started and l1 left waiting.
            while (highList.size()>0 || normalList.size()>0 || lowList.size()>0){
                UploadTask oneTask = null;
                if (sParallelUploadCount == null) {
                    break;
                }
                if (sParallelUploadCount.get() < 1) {
                    if (highList.size() > 0) {
                        oneTask = highList.remove(0);
                    }else if (normalList.size() > 0) {
                        oneTask = normalList.remove(0);
                    }else{
                        oneTask = lowList.remove(0);
                    }
                    if(oneTask!=null){
                        doUpload(oneTask);
                        // Incremented after doUpload returns; the matching decrement comes from
                        // removeCurrentTask.
                        sParallelUploadCount.incrementAndGet();
                    }
                }else{
                    TLog.d(TAG,"parallelUpload task count :" + sParallelUploadCount.get());
                    break;
                }
            }
        }
        if (sIsRunning != null) {
            // Cleared outside the lock, before the re-check below.
            sIsRunning.compareAndSet(true, false);
        }
        AtomicInteger count = sParallelUploadCount;
        // Catches tasks whose notifyUpload returned early while this drain held the flag; it
        // recurses only when no upload is in flight.
        if (count != null && count.get() < 1
                && (highList.size() > 0 || normalList.size() > 0 || lowList.size() > 0)) {
            notifyUpload();
        }
    }

    /**
     * Closes the file handle if one is given, frees the in-flight slot, starts the next queued
     * task, then drops the info from uploadList.
     */
    private void removeCurrentTask(RandomAccessFile raf, UploadFileInfo info) {
        if(raf!=null){
            try {
                raf.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if(sParallelUploadCount!=null){
            int taskCount = sParallelUploadCount.decrementAndGet();
            TLog.d(TAG,"parallelUpload task reduce count ="+taskCount);
        }
        // Runs before uploadList.remove, so the next task can start while this info is still
        // listed.
        notifyUpload();
        uploadList.remove(info);
    }

    private void saasUploadFile(File file,MediaType mediaType,HashMap<String,String> createMap,
                                        String tenant,UploadFileInfo info, UploadTask task) {
        // The tenant is passed as the uploader value; the keys land in doUpload's extraMap.
        createSaasCommonParams(createMap,info.getFileName(),tenant);

        // A copy, so the initiate marker goes only on this request and the map given to the
        // callback stays without it.
        HashMap<String,String> initMap = new HashMap<>(createMap);
        initMap.put("__multipart_upload_operation__","initiate");

        // The callback is handed the file, the param map, the media type and the API.
        SaasUploadCallback completeUploadCallback = new SaasUploadCallback(info,
                task.getCallBack(),file,createMap,mediaType, mUploadApi);
        // No file part is sent here; this method issues only the initiate request.
        mUploadApi.uploadFile(info.getAppId(), info.getAppSecret(), info.getPackageName(),
                "initiate", tenant, null, RequestBodyUtil.convertToRequestBodyParams(initMap))
                .enqueue(completeUploadCallback);
    }

    /**
     * doUpload calls this for a missing file. The work runs on the shared pool, so the caller
     * returns before the row is deleted or the slot is freed.
     */
    public void checkLocalCache(final boolean success,final boolean isDeleteCache,
                                final String errorInfo,final UploadFileInfo info,
                                final String fileName, final RandomAccessFile raf){
        ThreadPoolManager.getInstance().executeByFixedThreadPool(() -> {
            int num;
            if(isDeleteCache){
                num = AbsUploadDataBase.getInstance(mContext).deleteFileInfo(info);
            }else {
                // MIN_VALUE only marks the "not deleted" case in the log.
                num = Integer.MIN_VALUE;
            }
            if (success) {
                TLog.i(TAG, "UploadCallBackImpl onSuccess delete fileName : " + fileName + " ; NUM : " + num);
            } else {
                TLog.i(TAG, "UploadCallBackImpl onFailure fileName : " + fileName + " ; errorInfo : " + errorInfo);
            }

            // Runs on success and on failure alike, so each call frees one in-flight slot.
            removeCurrentTask(raf, info);
        });
    }

    /**
     * The queues are instance fields and are discarded with this instance, while the static
     * uploadList is kept.
     */
    public void destroyUploadManager() {
        if (mNetworkMonitor != null) {
            mNetworkMonitor.shutDown();
            mNetworkMonitor = null;
        }

        if (sIsRunning != null) {
            sIsRunning = null;
        }

        if (sParallelUploadCount != null) {
            sParallelUploadCount = null;
        }

        // The next getInstance builds a new manager with new counters and a new monitor.
        _uploadManager = null;
    }
    @Override
    public void onConnectivityChange(boolean isOnline, String connectivityType) {
        TLog.i(TAG,"Network flush new state="+ isOnline);
        // Offline events are only logged; pending tasks wait for the next online event.
        if(isOnline){
            notifyUpload();
        }
    }
}
