// Stand-in for the support library's android.support.v4.view.ScrollingView, which SmartRefreshLayout 2.x (built against the support
// library) names; as Jetifier would, it is the AndroidX class: androidx.core.view.ScrollingView.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
