// Stand-in for androidx.core.os.BundleKt.bundleOf under a minified name (R8): hands on to the real function
// (Zd.j_2 is kotlin.Pair under its minified name).
package app.misc2;

import android.os.Bundle;
import androidx.core.os.BundleKt;

public final class u4_2 {
    private u4_2() {
    }

    public static Bundle a(kotlin.Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle a(Zd.j_2... pairs) {
        kotlin.Pair<String, ?>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].c();
        }
        return BundleKt.bundleOf(real);
    }
}
