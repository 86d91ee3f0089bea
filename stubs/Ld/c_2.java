// Stand-in for RxJava 3's ExceptionHelper (io.reactivex.rxjava3.internal.util) under its minified name (R8):
// a is wrapOrThrow, handed on to the real one (an Error is thrown, a RuntimeException returned, any other
// Throwable wrapped).
package Ld;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class c_2 {
    private c_2() {
    }

    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
