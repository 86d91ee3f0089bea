package com.ralsadex.ttvs.component.upload.client;

import android.content.Context;
import android.content.Intent;

import com.ralsadex.ttvs.common.api.Api;
import com.ralsadex.ttvs.common.api.TCLApi;
import com.ralsadex.ttvs.tasks.TaskCompletionSource;
import com.ralsadex.ttvs.upload.api.IUploadCallBack;
import com.ralsadex.ttvs.upload.api.IUploadService;

import java.util.List;

public class UploadClientImpl extends TCLApi<Api.ApiOptions.NoOptions> implements IUploadClient {

    /**
     * All instances share one Api descriptor, so every client is built by UploadClientApiBuilder.
     */
    private static final Api<Api.ApiOptions.NoOptions> API = new Api<>(new UploadClientApiBuilder());

    public UploadClientImpl(Context context) {
        super(context, API);
    }

    private static void uploadFileTask(final List fileList,
                                       final IUploadCallBack mListener,
                                       final UploadClientApi mClient,
                                       TaskCompletionSource source) {
        try {
            // Any exception ends here, including a RemoteException or a null service interface. It
            // is printed and handed to the task source, so the caller learns of the failure.
            IUploadService iUploadService = mClient.getmServiceInterface();
            iUploadService.uploadFile(fileList, mListener);
        } catch (Exception e) {
            e.printStackTrace();
            source.setException(e);
        }
    }

    /** The upload task in the form the merged API-call class (CallbackDispatcher) runs it. */
    public static void startUpload(List fileList, IUploadCallBack listener, UploadClientApi client,
                                   TaskCompletionSource source) {
        uploadFileTask(fileList, listener, client, source);
    }

    public void onDisconnect() {
        disconnect();
    }

    @Override
    public void uploadDirect(List<Intent> intentList, IUploadCallBack iUploadCallBack) {
        // The cast holds because API's builder always creates an UploadClientApi.
        scheduleTask((client, source) ->
                uploadFileTask(intentList, iUploadCallBack, (UploadClientApi) client, source));
    }
}
