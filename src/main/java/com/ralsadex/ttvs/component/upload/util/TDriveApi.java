/*
 * Entry point of an upload SDK: a lazily created singleton holds the credentials and flags set
 * once through initBuilder, and turns each UploadFileMission into per-file upload requests. Paths
 * and File objects are merged and deduplicated. Each request then goes either to the installed
 * com.ralsadex.ttvs service, as read-granted content-URI Intents, or to the in-process SDK, as
 * UploadSDKIntent objects. The choice depends on a force flag, a service lookup with a version
 * check, and an asynchronous module query. Creating the singleton also starts a background reload
 * of uploads persisted in the local database. The static credentials and flags are shared by every
 * instance and read on each request, so init must run before uploads are committed.
 */
package com.ralsadex.ttvs.component.upload.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ralsadex.ttvs.component.upload.bean.UploadSDKIntent;
import com.ralsadex.ttvs.component.upload.client.UploadClientImpl;
import com.ralsadex.ttvs.component.upload.client.UploadManager;
import com.ralsadex.ttvs.component.upload.manager.CommonManager;
import com.ralsadex.ttvs.component.upload.manager.TDispatchManager;
import com.ralsadex.ttvs.component.upload.manager.TUploadManager;
import com.ralsadex.ttvs.component.upload.manager.ThreadPoolManager;
import com.ralsadex.ttvs.component.upload.room.database.AbsUploadDataBase;
import com.ralsadex.ttvs.component.upload.room.entity.UploadFileInfo;
import com.ralsadex.ttvs.component.upload.task.UploadFileMission;
import com.ralsadex.ttvs.component.upload.task.UploadTask;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.ralsadex.ttvs.common.api.TTVSModuleManager;

/**
 * 上传SDK的上传api
 */
public class TDriveApi {
    /**
     * Credentials and tenant are static, written by either init overload and copied into every
     * outgoing request; they stay null until one of them runs.
     */
    private static String mAppId;
    private static String mAppSecret;
    private static String mTenant;
    /**
     * FileProvider authority built in the constructor from the host package name, e.g. package
     * com.example.app gives com.example.app.ttvs.upload.fileprovider; both URI-building methods
     * use it.
     */
    private static String AUTHORITY;

    /**
     * Context captured by the first instance call; later calls that pass another context still
     * return this same object.
     */
    private final Context mContext;

    /**
     * Holds the callback, priority and extra params of the deprecated Builder; only the deprecated
     * upload path reads it, and it stays null until Builder.build runs.
     */
    @Deprecated
    private Builder mBuilder;

    /**
     * 是否海外节点
     */
    private static boolean mIsOverseas;

    /**
     * 是否允许Debug日志
     */
    private static boolean mIsDebug;

    /**
     * Volatile so the double-checked locking in both instance methods publishes a fully
     * constructed object to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile TDriveApi sDriveApi = null;

    @Deprecated
    public static TDriveApi instance(Context context) {
        // The unlocked check skips synchronization once the singleton exists, and the second check
        // inside the lock stops two racing threads from each constructing one, which would also
        // start a second cache reload.
        if (sDriveApi == null) {
            synchronized (TDriveApi.class) {
                if (sDriveApi == null) {
                    sDriveApi = new TDriveApi(context);
                }
            }
        }
        return sDriveApi;
    }

    /**
     * Uses the context stored by init through ContextUtils, so initBuilder.build must have run
     * before the first call.
     */
    public static TDriveApi instance() {
        if (sDriveApi == null) {
            synchronized (TDriveApi.class) {
                if (sDriveApi == null) {
                    sDriveApi = new TDriveApi(ContextUtils.getContext());
                }
            }
        }
        return sDriveApi;
    }

    /**
     * Collects configuration and applies it through init on build; appId, appSecret, tenant,
     * context and isOverSeas are all required.
     */
    public static class initBuilder {
        private String appId;
        private String appSecret;
        private String tenant;
        private Context context;

        /**
         * appId，必填
         */
        public initBuilder appId(String mAppId) {
            this.appId = mAppId;
            return this;
        }
        /**
         * appSecret，必填
         */
        public initBuilder appSecret(String mAppSecret) {
            this.appSecret = mAppSecret;
            return this;
        }

        /**
         * 租户名，必填
         */
        public initBuilder tenant(String mTenant) {
            this.tenant = mTenant;
            return this;
        }

        /**
         * 上下文
         */
        public initBuilder context(Context mContext) {
            this.context = mContext;
            return this;
        }

        /**
         * Boxed so that a never-called isOverSeas stays null and init can reject it, while the
         * primitive isDebug simply defaults to false.
         */
        private Boolean isOverSeas;

        private boolean isDebug;

        /**
         * 是否属于海外节点上传，必填
         */
        public initBuilder isOverSeas(boolean mIsOverseas) {
            this.isOverSeas = mIsOverseas;
            return this;
        }

        /**
         * 是否允许Debug日志
         */
        public initBuilder isDebug(boolean mIsDebug) {
            this.isDebug = mIsDebug;
            return this;
        }

        /**
         * Throws NullPointerException from init when a required value is missing or empty; nothing
         * is returned, and the values land in TDriveApi's static fields.
         */
        public void build() {
            init(this);
        }
    }


    /**
     * Returns early only when both lists are null; an empty but non-null list flows on and ends as
     * an empty-list log in the routing method.
     */
    public void commitMission(UploadFileMission uploadFileMission) {
        List<File> mFiles = uploadFileMission.getFiles();
        List<String> mFilePaths = uploadFileMission.getFilePaths();
        if (mFilePaths == null && mFiles == null) {
            TLog.e("illegal mission,there is no files need to upload");
            return;
        }
        List<File> files = mergeUploadFileList(mFilePaths, mFiles);

        uploadDirectByFile(files, uploadFileMission.getCallBack(),
                uploadFileMission.getPriority(),
                uploadFileMission.getExtraParam(),
                uploadFileMission.isForceUploadBySDK());
    }

    /**
     * Starts from the mission's own File list when present, so the path-derived files are appended
     * to that same list object. A HashSet then removes duplicates by File equality, which compares
     * abstract paths, and order is not kept. Example: files [a, b] plus existing paths [a, c] give
     * the three files a, b, c in set order.
     */
    private List<File> mergeUploadFileList(List<String> mFilePaths, List<File> mFiles) {
        List<File> files;
        if (mFiles == null) {
            files = new ArrayList<>();
        } else {
            files = mFiles;
        }
        files.addAll(checkFileByPath(mFilePaths));
        files = new ArrayList<>(new HashSet<>(files));
        return files;
    }

    /**
     * 初始化配置信息
     */
    private static void init(initBuilder builder){
        mAppId = builder.appId;
        mAppSecret = builder.appSecret;
        mTenant = builder.tenant;
        // Credentials are assigned before this check, while the context and both flags are stored
        // only after it passes.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppSecret) || TextUtils.isEmpty(mTenant) || builder.context == null || builder.isOverSeas == null) {
            throw new NullPointerException("Necessary configuration information for uploading files must not be null");
        }
        // This stored context is what instance() and loadCachedUploads read later.
        ContextUtils.setContext(builder.context);
        mIsOverseas = builder.isOverSeas;
        mIsDebug = builder.isDebug;
    }

    /**
     * 根据文件列表上传文件
     */
    @Deprecated
    public void uploadDirectByFile(List<File> list){
        // Reads priority and extra params from the deprecated Builder, so Builder.build must have
        // attached one first; files whose URI cannot be built are dropped, and an empty result
        // sends nothing.
        if (list != null && list.size() > 0){
            List<Intent> intentUris = checkUriByFile(list);
            if (intentUris.size() > 0){
                UploadClientImpl uploadClient = UploadManager.getClient(mContext);
                IUploadCallBack uploadCallBack = mBuilder.getCallBack();
                // If the callback is null, a logging-only implementation is given
                uploadClient.uploadDirect(intentUris, uploadCallBack == null ? new IUploadCallBack.Stub() {
                    @Override
                    public void onUploadFailed(String errorInfo, String fileName) throws RemoteException {
                        TLog.i("uploadDirect onUploadFailed errorInfo : " + errorInfo + " ; fileName : " + fileName);
                    }

                    @Override
                    public void onUploadProgress(long uploadedSize, long totalSize, String fileName) throws RemoteException {
                        TLog.i("uploadDirect onUploadProgress uploadedSize : " + uploadedSize + " ; totalSize : " + totalSize + " ; fileName : " + fileName);
                    }

                    @Override
                    public void onUploadState(int state, String fileName, String desc) throws RemoteException {
                        TLog.i("uploadDirect onUploadState state : " + state + " ; fileName : " + fileName + " ; desc : " + desc);
                    }

                    @Override
                    public void onUploadSuccess(String downLoadUrl, String fileName) throws RemoteException {
                        TLog.i("uploadDirect onUploadSuccess downLoadUrl : " + downLoadUrl);
                    }
                } : uploadCallBack);
            }
        }else {
            TLog.e("upload file list is empty");
        }
    }

    /**
     * 根据文件列表上传文件
     */
    private void uploadDirectByFile(List<File> files, IUploadCallBack callBack, int priority, Map<String, String> extraParam, boolean forceUploadBySDK) {
        // There are three routes: a forced SDK upload; otherwise, if the service passes the lookup
        // and version check, the module query decides asynchronously between the service and the
        // SDK; otherwise the SDK. In the module branch the dispatch happens in the callback, after
        // this method has returned.
        if (files != null && files.size() > 0) {
            if (forceUploadBySDK) {
                TLog.i("force to upload by sdk");
                List<UploadSDKIntent> sdkIntents = createSDKIntentsByFiles(files, priority, extraParam);
                TDispatchManager.getInstance().dispatchToSDK(sdkIntents, callBack);
            } else {
                if (checkTTVSUploadModuleAvailable()) {
                    TTVSModuleManager.get().getModule(mContext, "com.ralsadex.ttvs.upload.core", new TTVSModuleManager.Callback() {
                        @Override
                        public void onResult(Bundle bundle) {
                            // A missing bundle or an absent enable key counts as disabled and
                            // falls back to the SDK.
                            if (bundle != null && bundle.getBoolean("enable", false)) {
                                List<Intent> intentUris = checkUriByFile(files, priority, extraParam);
                                // When no file yields a URI, nothing is dispatched, because this
                                // branch has no SDK fallback.
                                if (intentUris.size() > 0) {
                                    TLog.i("TCS take this job,upload by TCS");
                                    TDispatchManager.getInstance().dispatchToTCS(intentUris, callBack);
                                } else {
                                    TLog.e("there are not illegal intent,TCS won't do this job");
                                }
                            } else {
                                //TCS不能处理上传任务，走sdk上传
                                TLog.i("TCS can not handle this job,upload by sdk");
                                List<UploadSDKIntent> sdkIntents = createSDKIntentsByFiles(files, priority, extraParam);
                                TDispatchManager.getInstance().dispatchToSDK(sdkIntents, callBack);
                            }
                        }
                    });
                } else {
                    TLog.e("TTVS's upload service not available,upload by sdk");
                    //TCS服务不可用，走sdk上传
                    List<UploadSDKIntent> sdkIntents = createSDKIntentsByFiles(files, priority, extraParam);
                    TDispatchManager.getInstance().dispatchToSDK(sdkIntents, callBack);
                }
            }
        } else {
            TLog.e("upload file list is empty");
        }
    }

    /**
     * Stores the builder on this object but returns the singleton, which is the same object when
     * called from Builder.build.
     */
    @Deprecated
    private TDriveApi setBuilder(Builder builder){
        mBuilder = builder;
        return sDriveApi;
    }

    /**
     * Private so objects come only from instance(); each construction overwrites the static
     * AUTHORITY and queues a reload of cached uploads on the shared thread pool.
     */
    private TDriveApi(Context context){
        mContext = context;
        AUTHORITY = context.getPackageName() + ".ttvs.upload.fileprovider";
        checkUnfinishedUploadTask();
    }

    /**
     * 加载待上传任务
     */
    public static void resumeCachedUploads() {
        loadCachedUploads();

    }

    /**
     * Per-request options for the deprecated upload path; build attaches them to the existing
     * singleton, so instance must have been called first.
     */
    @Deprecated
    public static class Builder {
        private IUploadCallBack mCallBack;
        private Map<String, String> extraParam;

        // priority优先级，默认为1
        private int mPriority = 1;

        public Builder setCallBack(IUploadCallBack callBack){
            this.mCallBack = callBack;
            return this;
        }

        public IUploadCallBack getCallBack() {
            return mCallBack;
        }

        public Builder setExtraParam(Map<String, String> extraParam) {
            this.extraParam = extraParam;
            return this;
        }

        public Map<String, String> getExtraParam() {
            return extraParam;
        }

        public Builder setPriority(int priority) {
            this.mPriority = priority;
            return this;
        }

        public int getPriority() {
            return mPriority;
        }

        public TDriveApi build(){
            return sDriveApi.setBuilder(this);
        }
    }

    /**
     * Stores only the credentials; context, overseas and debug flags keep whatever values they
     * already had.
     */
    @Deprecated
    public static void init(String appId, String appSecret, String tenant) throws NullPointerException{
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(tenant)){
            throw new NullPointerException("Necessary configuration information for uploading files must not be null");
        }
        TDriveApi.mAppId = appId;
        TDriveApi.mAppSecret = appSecret;
        TDriveApi.mTenant = tenant;
    }

    @Deprecated
    public void disConnect(){
        UploadManager.getClient(mContext).onDisconnect();
    }

    /**
     * Tears down in sequence: the service client connection, the upload manager, the common
     * manager, then the thread pool; the singleton itself stays referenced.
     */
    public void release() {
        UploadManager.getClient(mContext).onDisconnect();
        TUploadManager.getInstance().destroyUploadManager();
        CommonManager.getInstance().releaseToExit();
        ThreadPoolManager.getInstance().shutDownPool();
    }

    /**
     * 根据文件路径列表上传文件
     */
    @Deprecated
    public void uploadDirectByPath(List<String> list){
        // Paths that are empty, not regular files or missing are filtered out before the
        // deprecated file upload runs; if none survive, nothing is sent.
        if (list != null && list.size() > 0){
            List<File> files = checkFileByPath(list);
            if (files.size() > 0){
                TLog.i("upload file by path is valid");
                uploadDirectByFile(files);
            }
        }else {
            TLog.e("upload file path is empty");
        }
    }

    @Deprecated
    @NotNull
    private List<Intent> checkUriByFile(List<File> list) {
        ArrayList<Intent> intentUris = new ArrayList<>();
        for (File file : list) {
            try {
                Uri uri = FileProvider.getUriForFile(mContext, AUTHORITY, file);
                if (uri != null) {
                    Intent intent = new Intent();
                    mContext.grantUriPermission("com.ralsadex.ttvs", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, mContext.getContentResolver().getType(uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.putExtra("packageName", mContext.getPackageName());
                    intent.putExtra("appId", mAppId);
                    intent.putExtra("appSecret", mAppSecret);
                    intent.putExtra("tenant", mTenant);
                    intent.putExtra("priority", mBuilder.getPriority());

                    Map<String, String> extraParam = mBuilder.getExtraParam();

                    if (extraParam != null) {
                        intent.putExtra("extraParam", new JSONObject(extraParam).toString());
                    }

                    intentUris.add(intent);
                }
            }catch (Exception e) {
                TLog.e("checkUriByFile is error : " + e.getMessage());
            }
        }
        return intentUris;
    }

    @NotNull
    private List<Intent> checkUriByFile(List<File> list, int priority, Map<String, String> extraParam) {
        ArrayList<Intent> intentUris = new ArrayList<>();
        for (File file : list) {
            try {
                Uri uri = FileProvider.getUriForFile(mContext, AUTHORITY, file);
                if (uri != null) {
                    Intent intent = new Intent();
                    // The explicit grant gives the service package read access directly,
                    // independent of how the Intent is later delivered.
                    mContext.grantUriPermission("com.ralsadex.ttvs", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, mContext.getContentResolver().getType(uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.putExtra("packageName", mContext.getPackageName());
                    intent.putExtra("appId", mAppId);
                    intent.putExtra("appSecret", mAppSecret);
                    intent.putExtra("tenant", mTenant);
                    intent.putExtra("priority", priority);
                    intent.putExtra("filePath", file.getPath());
                    if (extraParam != null) {
                        intent.putExtra("extraParam", new JSONObject(extraParam).toString());
                    }
                    intentUris.add(intent);
                }
            }catch (Exception e) {
                TLog.e("checkUriByFile is error : " + e.getMessage());
            }
        }
        return intentUris;
    }

    @NotNull
    private List<File> checkFileByPath(List<String> list){
        ArrayList<File> files = new ArrayList<>();
        if(list != null && !list.isEmpty()){
            for (String path : list) {
                if(!TextUtils.isEmpty(path)){
                    File file = new File(path);
                    //判断文件是否存在
                    if (file.isFile() && file.exists()){
                        files.add(file);
                    }else {
                        TLog.e("upload file is not file or not exist : " + path);
                    }
                }
            }
        }
        return files;
    }

    public static boolean checkIfDebug() {
        return mIsDebug;
    }

    public static boolean checkIfOverseas() {
        return mIsOverseas;
    }

    /**
     * The check has two steps: a service answering the START action must exist in
     * com.ralsadex.ttvs, and that package's versionCode must lie outside the excluded range.
     * Example: versionCode 80000 gives false and the caller uploads through the SDK, while 62993
     * or 102124 gives true.
     */
    private boolean checkTTVSUploadModuleAvailable() {
        //服务端版本号在62993与102124之间时判定服务不可用，走sdk上传
        Intent intent = new Intent("com.ralsadex.ttvs.upload.services.START");
        intent.setPackage("com.ralsadex.ttvs");
        PackageManager pm = mContext.getPackageManager();
        // MATCH_ALL asks the platform to skip any filtering of the query results.
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(intent, PackageManager.MATCH_ALL);
        if (resolveInfos == null || resolveInfos.size() == 0) {
            TLog.e("unable to resovle upload service");
            return false;
        }
        int verCode;
        try {
            verCode = pm.getPackageInfo("com.ralsadex.ttvs", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            TLog.e(e.getMessage());
            return false;
        }
        return verCode <= 62993 || verCode >= 102124;
    }

    private static void checkUnfinishedUploadTask() {
        ThreadPoolManager.getInstance().executeByFixedThreadPool(() -> loadCachedUploads());
    }

    /**
     * Creates one UploadSDKIntent per file, all sharing the static credentials, the priority and
     * the same JSON serialization of extraParam, which is null when absent; no existence check
     * happens here.
     */
    private List<UploadSDKIntent> createSDKIntentsByFiles(List<File> files, int priority, Map<String, String> extraParam) {
        List<UploadSDKIntent> intents = new ArrayList<>();
        for (File file : files) {
            UploadSDKIntent sdkIntent = new UploadSDKIntent.Builder().setAppId(mAppId)
                    .setAppSecret(mAppSecret)
                    .setPackageName(mContext.getPackageName())
                    .setTenant(mTenant)
                    .setExtraParam(extraParam == null ? null : new JSONObject(extraParam).toString())
                    .setPriority(priority)
                    .setFilePath(file.getPath())
                    .build();
            intents.add(sdkIntent);
        }
        return intents;
    }

    /**
     * Reads every stored UploadFileInfo row, wraps each in an UploadTask with a null second
     * argument, and hands them to the upload manager in a single addToQueue call; a null or empty
     * result queues nothing.
     */
    private static void loadCachedUploads() {
        List<UploadFileInfo> uploadCache = AbsUploadDataBase.getInstance(ContextUtils.getContext()).getAll();
        if (uploadCache != null && uploadCache.size() > 0) {
            List<UploadTask> uploadTasks = new ArrayList<>();
            for (UploadFileInfo info : uploadCache) {
                UploadTask task = new UploadTask(info, null);
                uploadTasks.add(task);
            }
            TLog.i("loadCacheUploadInfo uploadCache size : " + uploadTasks.size());
            TUploadManager.getInstance().addToQueue(uploadTasks);
        }
    }
}
