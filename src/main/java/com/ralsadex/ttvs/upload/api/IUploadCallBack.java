package com.ralsadex.ttvs.upload.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of an upload (AIDL interface of the helper's upload service): progress, state, success, failure.
 */
public interface IUploadCallBack extends IInterface {

    void onUploadProgress(long progress, long total, String fileName) throws RemoteException;

    void onUploadState(int state, String fileName, String desc) throws RemoteException;

    void onUploadSuccess(String url, String fileName) throws RemoteException;

    void onUploadFailed(String errorInfo, String fileName) throws RemoteException;

    /** Local implementation side. */
    abstract class Stub extends Binder implements IUploadCallBack {
        public static final String DESCRIPTOR = "com.ralsadex.ttvs.upload.api.IUploadCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUploadCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IUploadCallBack ? (IUploadCallBack) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
