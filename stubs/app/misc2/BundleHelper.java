// Stand-in for androidx.core.os.BundleKt.bundleOf under an invented name: hands on to the real function.
package app.misc2;

import android.os.Bundle;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle bundleOf(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
