// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under its minified name (R8):
// b(context) is isFragmentGetContextFixDisabled; hands on to the real class.
package app.misc;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class h4_2 {
    private h4_2() {
    }

    public static boolean b(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
