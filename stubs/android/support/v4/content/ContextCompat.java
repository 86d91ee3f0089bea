// Stand-in for the support library's android.support.v4.content.ContextCompat, which SmartRefreshLayout 2.x (built against the support
// library) names; as Jetifier would, it is the AndroidX class: androidx.core.content.ContextCompat (its statics
// are inherited).
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
