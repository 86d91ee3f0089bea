// Stand-in for androidx.core.os.BundleKt.bundleOf under an invented name: hands on to the real function.
package app.misc2;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    public static Bundle bundleOf(Zd.j_2... pairs) {
        return u4_2.a(pairs);
    }

    public static Bundle toBundle(Zd.j_2... pairs) {
        return u4_2.a(pairs);
    }
}
