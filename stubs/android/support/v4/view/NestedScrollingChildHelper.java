// Stand-in for the support library's android.support.v4.view.NestedScrollingChildHelper, which SmartRefreshLayout 2.x (built against the support
// library) names; as Jetifier would, it is the AndroidX class: androidx.core.view.NestedScrollingChildHelper.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
