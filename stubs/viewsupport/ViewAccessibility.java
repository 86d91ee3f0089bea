// Stand-in for androidx.core.view.ViewCompat under an invented name: setDelegate is setAccessibilityDelegate,
// handed on to the real one.
package viewsupport;

public final class ViewAccessibility {
    private ViewAccessibility() {}

    public static void setDelegate(android.view.View view, androidx.core.view.AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
