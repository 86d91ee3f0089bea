/*
 * Defines a Binder interface that declares no calls of its own, so an IObjectWrapper passed
 * between processes carries only a binder identity. Stub registers itself under the descriptor,
 * asInterface returns that same object when the binder is local, and Proxy wraps a binder that
 * lives elsewhere.
 */
package com.ralsadex.ttvs.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IObjectWrapper extends IInterface {
    public static abstract class Stub extends Binder implements IObjectWrapper {
        private static final String DESCRIPTOR = "com.ralsadex.ttvs.dynamic.IObjectWrapper";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IObjectWrapper asInterface(android.os.IBinder paramIBinder) {
            if (paramIBinder == null)
                return null;
            // queryLocalInterface finds an owner only in the process that created the Stub;
            // anywhere else it yields null and the binder is wrapped in a new Proxy on every call.
            IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
            if ((localIInterface != null) && ((localIInterface instanceof IObjectWrapper))) {
                return (IObjectWrapper) localIInterface;
            }
            return new Proxy(paramIBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2) throws RemoteException {
            switch (paramInt1) {
                default:
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                // This code is answered by writing the descriptor into the reply; any other code
                // falls to Binder's default handling.
                case 1598968902:
                    paramParcel2.writeString(DESCRIPTOR);
                    return true;
            }

        }

        public static class Proxy implements IObjectWrapper {
            private IBinder mRemote;

            public Proxy(IBinder paramIBinder) {
                this.mRemote = paramIBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
