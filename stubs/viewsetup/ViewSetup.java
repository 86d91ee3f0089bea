// Stand-in for AndroidX core's ViewCompat.setAccessibilityDelegate under an invented name: hands on to the real class.
package viewsetup;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class ViewSetup {
    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
