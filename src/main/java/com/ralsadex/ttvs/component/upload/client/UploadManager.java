/*
 * Holds one UploadClientImpl per process, created on first use under double-checked locking; the
 * Context given on later calls is ignored.
 */
package com.ralsadex.ttvs.component.upload.client;

import android.content.Context;

public class UploadManager {

    private volatile static UploadClientImpl sClient;

    public static UploadClientImpl getClient(Context context) {
        if (sClient == null) {
            synchronized (UploadManager.class) {
                if (sClient == null) {
                    sClient = new UploadClientImpl(context);
                }
            }
        }
        return sClient;
    }
}
