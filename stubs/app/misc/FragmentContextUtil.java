// Stand-in for Hilt's dagger.hilt.android.flags.FragmentGetContextFix under an invented name (every method here is
// isFragmentGetContextFixDisabled under another gloss): hands on to the real class.
package app.misc;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class FragmentContextUtil {
    private FragmentContextUtil() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isParentContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltWrapper(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }
}
