// Stand-in for Hilt's dagger.hilt.android.internal.Contexts under an invented name: hands on to it.
package app.context;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
