package com.ralsadex.ttvs.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Answer of the service broker (AIDL interface): a status code, the service binder and its extras.
 */
public interface ITTVSCallbacks extends IInterface {

    void onPostInitComplete(int statusCode, IBinder binder, Bundle extras) throws RemoteException;

    /** Local implementation side. */
    abstract class Stub extends Binder implements ITTVSCallbacks {
        public static final String DESCRIPTOR = "com.ralsadex.ttvs.common.internal.ITTVSCallbacks";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
