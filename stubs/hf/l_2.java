// Stand-in for an R8-minified view helper that the dots indicator's page-change code calls: sets a view's layout width.
package hf;

import android.view.View;
import android.view.ViewGroup;

public final class l_2 {
    public static void a(int width, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.requestLayout();
        }
    }
}
