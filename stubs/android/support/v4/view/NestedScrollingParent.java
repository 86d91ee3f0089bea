// Stand-in for the support library's android.support.v4.view.NestedScrollingParent, which SmartRefreshLayout 2.x (built against the support
// library) names; as Jetifier would, it is the AndroidX class: androidx.core.view.NestedScrollingParent.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
