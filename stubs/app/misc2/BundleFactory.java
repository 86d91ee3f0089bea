// Stand-in for androidx.core.os.BundleKt.bundleOf under another invented name: hands on to the real function.
package app.misc2;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    @SafeVarargs
    public static Bundle create(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
