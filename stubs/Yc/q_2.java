// Stand-in for an R8-outlined API 31 helper (an Api31Impl-like class under a minified name):
// A(e) tells whether e is a ForegroundServiceStartNotAllowedException.
package Yc;

import android.app.ForegroundServiceStartNotAllowedException;

public final class q_2 {
    private q_2() {
    }

    public static boolean A(Object e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }
}
