// Stand-in for androidx.core.os.BundleKt.bundleOf under another minified name (R8): hands on to the real function
// (through app.misc2.u4_2, its stand-in under the first name).
package p9;

import android.os.Bundle;

public final class u4_2 {
    private u4_2() {
    }

    public static Bundle a(kotlin.Pair<String, ?>... pairs) {
        return app.misc2.u4_2.a(pairs);
    }

    public static Bundle a(Zd.j_2... pairs) {
        return app.misc2.u4_2.a(pairs);
    }
}
