// Stand-in for androidx.core.view.ViewCompat (AndroidX core) under an invented name: its static view map (the one
// viewcompat.ViewCompatHelper holds), setAccessibilityDelegate (hands on to the real ViewCompat) and
// notifyViewAccessibilityStateChangedIfNeeded (package-private there), which tells accessibility that a view's
// content of the given change type changed.
package app.accessibility;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap tags = viewcompat.ViewCompatHelper.viewMap;

    private ViewCompatHelper() {
    }

    public static void setDelegate(View view, DelegateWrapper delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void notifyTagChanged(int changeType, View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else {
            ViewParent parent = view.getParent();
            if (parent != null) {
                try {
                    parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
                } catch (AbstractMethodError e) {
                    // A parent that does not implement the call is skipped, as ViewCompat does.
                }
            }
        }
    }
}
