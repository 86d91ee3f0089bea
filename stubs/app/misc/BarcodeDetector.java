// Stand-in for Play services vision's INativeBarcodeDetectorCreator (not served) under an invented name: makes
// the native barcode detector for an object wrapper (the context) and detector options.
package app.misc;

import android.os.RemoteException;

public interface BarcodeDetector {
    RemoteQueryProxy newNativeDetector(j9.b_2 objectWrapper, TextLine options) throws RemoteException;
}
