// Stand-in for androidx.core.view.AccessibilityDelegateCompat (AndroidX core) under an invented name: the real
// compat delegate, either empty or wrapping a view's existing platform delegate.
package app.accessibility;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public class DelegateWrapper extends AccessibilityDelegateCompat {
    public DelegateWrapper() {
        super();
    }

    public DelegateWrapper(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
    }
}
