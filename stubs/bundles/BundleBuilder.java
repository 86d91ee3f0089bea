// Stand-in for androidx.core.os.BundleKt (bundleOf) under an invented name: hands on to the real function.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle of(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
