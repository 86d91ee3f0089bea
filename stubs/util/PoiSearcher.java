// Stand-in for androidx.core.view.WindowCompat under a renamed name (setDecorFitsSystemWindows as setEdgeToEdge):
// hands on to the real class.
package util;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class PoiSearcher {
    private PoiSearcher() {}

    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
