package com.ralsadex.ttvs.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The broker a service returns from onBind (AIDL interface): hands the service's binder to callbacks.
 */
public interface ITTVServiceBroker extends IInterface {

    void getService(ITTVSCallbacks callback, GetServiceRequest request) throws RemoteException;

    /** Local implementation side; asInterface gives the broker of a binder in this process. */
    abstract class Stub extends Binder implements ITTVServiceBroker {
        public static final String DESCRIPTOR = "com.ralsadex.ttvs.common.internal.ITTVServiceBroker";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITTVServiceBroker asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ITTVServiceBroker ? (ITTVServiceBroker) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
