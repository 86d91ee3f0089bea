// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix under an invented name: hands on to it.
package common;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class GetContextFix {
    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
