/*
 * Client-side binder proxy with one call that sends a binder and an options parcelable, then reads
 * back an array of QueryResult.
 */
package app.misc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import j9.b_2;
import l9.a_2;

public final class RemoteQueryProxy
extends a_2 {
    public final QueryResult[] queryTypedArray(b_2 wrapper, RememberOwnerGroup options) throws RemoteException {
        Parcel data = v();
        ParcelUtils.writeBinder(data, wrapper);
        // The 1 written before the options marks a present parcelable, as AIDL-style readers
        // expect.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = x(data, 1);
        QueryResult[] results = reply.createTypedArray(QueryResult.CREATOR);
        // The array is fully read before the reply parcel is released.
        reply.recycle();
        return results;
    }

    public RemoteQueryProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
