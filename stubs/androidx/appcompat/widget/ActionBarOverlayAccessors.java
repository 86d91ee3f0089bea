// Stand-in for appcompat's R8 member names of ActionBarOverlayLayout as app.ui.AnimatorCallbacks sets them
// (w = mCurrentActionBarTopAnimator, j = mAnimatingForFling); same package, so it reaches the real fields.
package androidx.appcompat.widget;

import android.view.ViewPropertyAnimator;

public final class ActionBarOverlayAccessors {
    private ActionBarOverlayAccessors() {
    }

    public static void w(ActionBarOverlayLayout layout, ViewPropertyAnimator animator) {
        layout.mCurrentActionBarTopAnimator = animator;
    }

    public static void j(ActionBarOverlayLayout layout, boolean animatingForFling) {
        layout.mAnimatingForFling = animatingForFling;
    }
}
