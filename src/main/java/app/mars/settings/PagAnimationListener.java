/*
 * Listener on a PAGView that reacts only to the end of its animation, making
 * RestoreGuideFragment's step-three image visible; start, cancel, repeat and update do nothing.
 * RestoreGuideFragment attaches it to its third animation.
 */
package app.mars.settings;

import android.widget.ImageView;

import app.misc.FragmentPagAnimationBinding;

import org.libpag.PAGView;
import kotlin.jvm.internal.Intrinsics;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final RestoreGuideFragment fragment;

    public PagAnimationListener(RestoreGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(PAGView view) {
    }

    @Override
    public final void onAnimationEnd(PAGView view) {
        // Show the step-three image once the third animation finishes
        FragmentPagAnimationBinding binding = this.fragment.binding;
        // The fragment's binding must be set when the animation ends; if it is still null, the
        // callback throws UninitializedPropertyAccessException.
        if (binding != null) {
            ((ImageView) binding.stepThreeImage).setVisibility(android.view.View.VISIBLE);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onAnimationCancel(PAGView view) {
    }

    @Override
    public final void onAnimationRepeat(PAGView view) {
    }

    @Override
    public final void onAnimationUpdate(PAGView view) {
    }
}
