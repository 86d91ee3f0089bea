// Stand-in for the host of the PAG composition views (libpag's view/renderer internals, unidentified; R8 merged
// its release runnable into app.dispatch2.DispatchTask mode 4) under an invented name: the handler its release
// steps are posted to and the entries it keeps per view index, which app.tasks.ClearTask drops.
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class CompositionHost {
    public final Handler handler;
    public final SparseArray<Object> entries = new SparseArray<>();

    public CompositionHost(Looper looper) {
        this.handler = new Handler(looper);
    }
}
