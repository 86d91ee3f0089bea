// Stand-in for the support library's android.support.v4.view.NestedScrollingParentHelper, which SmartRefreshLayout 2.x (built against the support
// library) names; as Jetifier would, it is the AndroidX class: androidx.core.view.NestedScrollingParentHelper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
