// Stand-in for Hilt's dagger.hilt.android.internal.Contexts.getApplication under an invented name:
// hands on to the real class.
package app.context;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    public static Application unwrap(Context context) {
        return Contexts.getApplication(context);
    }
}
