// Stand-in for o9.g0_2 (R8 package o9 = app.misc): a = Compose IntOffset(x, y) (app.misc.g0_2.a);
// c(window, decorFits) = androidx.core's WindowCompat.setDecorFitsSystemWindows.
package o9;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class g0_2 {
    private g0_2() {
    }

    public static long a(int x, int y) {
        return app.misc.g0_2.a(x, y);
    }

    public static void c(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
