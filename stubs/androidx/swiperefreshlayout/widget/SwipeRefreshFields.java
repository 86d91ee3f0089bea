// Access to SwipeRefreshLayout's package-private progress drawable (androidx.swiperefreshlayout), which
// R8 inlined into the app's start/scale animations: this sits in the library's package to read it.
package androidx.swiperefreshlayout.widget;

public final class SwipeRefreshFields {
    private SwipeRefreshFields() {
    }

    public static CircularProgressDrawable progress(SwipeRefreshLayout layout) {
        return layout.mProgress;
    }
}
