package com.ralsadex.ttvs.upload.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The helper package's upload service (AIDL interface): uploads the files the intents name.
 */
public interface IUploadService extends IInterface {

    void uploadFile(List fileList, IUploadCallBack callBack) throws RemoteException;

    /** Local implementation side; asInterface gives the service of a binder in this process. */
    abstract class Stub extends Binder implements IUploadService {
        public static final String DESCRIPTOR = "com.ralsadex.ttvs.upload.api.IUploadService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUploadService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IUploadService ? (IUploadService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
