// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById under an invented name (the view-binding helper):
// hands on to the one lookup, app.misc.x5_2.
package ext;

import android.view.View;
import app.misc.x5_2;

public final class ViewFinder {
    public static View findViewById(int id, View rootView) {
        return x5_2.a(id, rootView);
    }
}
