// Stand-in for the support library's android.support.design.widget.CoordinatorLayout, which SmartRefreshLayout 2.x (built against
// the support library, DesignUtil) names; as Jetifier would, it is the AndroidX class:
// androidx.coordinatorlayout.widget.CoordinatorLayout.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
