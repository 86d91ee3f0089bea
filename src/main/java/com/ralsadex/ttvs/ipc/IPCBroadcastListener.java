package com.ralsadex.ttvs.ipc;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told the broadcasts of the actions it was registered for, possibly from another process (AIDL interface).
 */
public interface IPCBroadcastListener extends IInterface {

    void onReceive(Intent intent) throws RemoteException;

    /** Local implementation side. */
    abstract class Stub extends Binder implements IPCBroadcastListener {
        public static final String DESCRIPTOR = "com.ralsadex.ttvs.ipc.IPCBroadcastListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
