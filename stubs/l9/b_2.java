// Stand-in for Play services' internal binder stub base (com.google.android.gms.internal.*.zzb)
// under its minified name (R8): a Binder that is its own interface, attached under the descriptor
// when one is given.
package l9;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b_2 extends Binder implements IInterface {
    public b_2(String descriptor, int flags) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
