// Stand-in for androidx.core.view.ViewCompat's accessibility-delegate setter under a renamer name: hands on to the
// real class.
package app.ui.accessibility;

import android.view.View;

public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static void applyTo(View view, Object delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, (androidx.core.view.AccessibilityDelegateCompat) delegate);
    }
}
