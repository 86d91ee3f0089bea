// Stand-in for a clock interface (elapsedRealtime) under an invented name, as R8 merged it with other callbacks.
package app.io;

public interface BindingConstants {
    default long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
