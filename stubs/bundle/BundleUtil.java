// Stand-in for androidx.core.os.BundleKt.bundleOf under an invented name: hands on to the real function.
package bundle;

import android.os.Bundle;

public final class BundleUtil {
    private BundleUtil() {
    }

    public static Bundle bundleOf(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
