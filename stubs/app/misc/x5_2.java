// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById under its minified name (R8): the same lookup
// (the viewbinding runtime is not served): the first descendant of the root with the id, or null.
package app.misc;

import android.view.View;
import android.view.ViewGroup;

public final class x5_2 {
    public static View a(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
