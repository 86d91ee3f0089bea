// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById under an invented name (the view-binding helper):
// hands on to the one lookup, app.misc.x5_2.
package misc;

import android.view.View;
import app.misc.x5_2;

@SuppressWarnings("unchecked")
public final class ViewFinder {
    public static <T extends View> T findView(int id, View rootView) {
        return (T) x5_2.a(id, rootView);
    }

    public static View find(int id, View rootView) {
        return x5_2.a(id, rootView);
    }

    public static View findChildViewById(int id, View rootView) {
        return x5_2.a(id, rootView);
    }
}
