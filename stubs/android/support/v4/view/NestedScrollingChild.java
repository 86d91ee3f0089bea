// Stand-in for the support library's android.support.v4.view.NestedScrollingChild, which SmartRefreshLayout 2.x (built against the support
// library) names; as Jetifier would, it is the AndroidX class: androidx.core.view.NestedScrollingChild.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
