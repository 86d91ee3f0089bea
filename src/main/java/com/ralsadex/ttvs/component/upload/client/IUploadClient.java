/*
 * Contract for uploading a list of Intents, reporting results through an IUploadCallBack.
 */
package com.ralsadex.ttvs.component.upload.client;

import android.content.Intent;

import com.ralsadex.ttvs.upload.api.IUploadCallBack;

import java.util.List;

public interface IUploadClient {

    void uploadDirect(List<Intent> intentList, IUploadCallBack iUploadCallBack);
}
