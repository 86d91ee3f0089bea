// Stand-in for androidx.core.view.ViewCompat's getAccessibilityDelegateInternal (AndroidX core) under an invented
// name: the platform accessibility delegate set on a view (View.getAccessibilityDelegate from API 29, the view's
// mAccessibilityDelegate field before, as ViewCompat reads it).
package app.accessibility;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static View.AccessibilityDelegate getDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            Object delegate = field.get(view);
            return delegate instanceof View.AccessibilityDelegate ? (View.AccessibilityDelegate) delegate : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
