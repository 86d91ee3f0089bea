// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById under its minified name in its R8
// package o9 (app.misc is the invented name of the same package): hands on to app.misc.x5_2.
package o9;

import android.view.View;

public final class x5_2 {
    private x5_2() {
    }

    public static View a(int id, View rootView) {
        return app.misc.x5_2.a(id, rootView);
    }
}
