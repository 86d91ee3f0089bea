// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under its minified name
// (R8 package order): a(value) sets the value, handing on to the real completer it wraps.
package H1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class i_2 {
    public final CallbackToFutureAdapter.Completer real;

    public i_2() {
        this(null);
    }

    public i_2(CallbackToFutureAdapter.Completer real) {
        this.real = real;
    }

    /** set(value). */
    public void a(Object value) {
        if (real != null) real.set(value);
    }

    /** setException(t). */
    public boolean b(Throwable t) {
        return real != null && real.setException(t);
    }

    /** setCancelled(). */
    public boolean c() {
        return real != null && real.setCancelled();
    }
}
