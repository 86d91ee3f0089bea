// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById under an invented name (the view-binding helper):
// hands on to the one lookup, app.misc.x5_2.
package app.misc;

import android.view.View;

@SuppressWarnings("unchecked")
public final class ViewFinder {
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return (T) x5_2.a(id, rootView);
    }

    public static View find(int id, View rootView) {
        return x5_2.a(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return (T) x5_2.a(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return x5_2.a(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return x5_2.a(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return x5_2.a(id, rootView);
    }

    public static View findOptionalView(int id, View rootView) {
        return x5_2.a(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return x5_2.a(id, rootView);
    }
}
