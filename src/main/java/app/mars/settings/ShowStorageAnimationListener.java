/*
 * Acts only on the end of a PAG animation: it makes the fragment's firstImage visible and hides
 * firstAnimation, undoing what PageAnimationClickHandler kind 1 does before it plays. The cancel,
 * repeat, start and update callbacks do nothing, so a cancelled animation leaves the image hidden
 * and the animation showing.
 */
package app.mars.settings;

import android.view.View;
import android.widget.ImageView;

import app.misc.FragmentPagAnimationBinding;

import org.libpag.PAGView;
import kotlin.jvm.internal.Intrinsics;

public final class ShowStorageAnimationListener implements PAGView.PAGViewListener {
    public final RestoreGuideFragment fragment;

    public ShowStorageAnimationListener(RestoreGuideFragment restoreGuideFragment) {
        this.fragment = restoreGuideFragment;
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationCancel(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationEnd(PAGView pAGView) {
        RestoreGuideFragment restoreGuideFragment = this.fragment;
        // The binding is read when the animation ends; if it is null, an
        // UninitializedPropertyAccessException is thrown before either view changes.
        FragmentPagAnimationBinding voiceAssistantBinding = restoreGuideFragment.binding;
        if (voiceAssistantBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) voiceAssistantBinding.firstImage).setVisibility(View.VISIBLE);
        // The image is shown first and the animation is hidden second, the reverse of the order in
        // which kind 1 swapped them.
        FragmentPagAnimationBinding voiceAssistantBinding2 = restoreGuideFragment.binding;
        if (voiceAssistantBinding2 != null) {
            ((PAGView) voiceAssistantBinding2.firstAnimation).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationRepeat(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationStart(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationUpdate(PAGView pAGView) {
    }
}
