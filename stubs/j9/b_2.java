// Stand-in for com.google.android.gms.dynamic.ObjectWrapper under its minified name (R8). The real
// class is final, so this is the same kind of binder stub (IObjectWrapper.Stub) holding the object.
package j9;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class b_2 extends IObjectWrapper.Stub implements a_2 {
    public final Object object;

    public b_2(Object object) {
        this.object = object;
    }
}
