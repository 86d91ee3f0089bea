/*
 * Client-side binder proxy that asks a remote barcode service for a native barcode detector.
 * newNativeDetector fills a parcel from v() with the object wrapper and a TextLine, gets a reply
 * from x with code 1, and turns the returned binder into a RemoteQueryProxy, or null when the
 * reply holds no binder.
 */
package app.misc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorProxy extends l9.a_2 implements BarcodeDetector {
    public BarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final RemoteQueryProxy newNativeDetector(j9.b_2 objectWrapper, TextLine textLine) throws RemoteException {
        Parcel data = v();
        ParcelUtils.writeInterface(data, objectWrapper);
        // The 1 marks the TextLine as present before its fields are written inline, the usual
        // Parcel convention for a non-null Parcelable argument.
        data.writeInt(1);
        textLine.writeToParcel(data, 0);
        Parcel reply = x(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        RemoteQueryProxy remoteQueryProxy = null;
        if (strongBinder != null) {
            // queryLocalInterface yields the object itself when the binder belongs to this
            // process; otherwise a new RemoteQueryProxy wraps the remote binder with the same
            // descriptor and code 2.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            remoteQueryProxy = localInterface instanceof RemoteQueryProxy ? (RemoteQueryProxy) localInterface : new RemoteQueryProxy(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
        }
        reply.recycle();
        return remoteQueryProxy;
    }
}
