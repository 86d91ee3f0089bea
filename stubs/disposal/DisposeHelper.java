// Stand-in for RxJava 3's DisposableHelper under an invented name: dispose(d) disposes d.
package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposeHelper {
    public static boolean dispose(Disposable d) {
        if (d == null || d.isDisposed()) return false;
        d.dispose();
        return true;
    }
}
