// Stand-in for CameraX's ContextUtil (camera-core impl.utils) under its minified name: c = getApplicationContext.
package app.misc;

import android.content.Context;

public final class z4_2 {
    private z4_2() {
    }

    public static Context c(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
