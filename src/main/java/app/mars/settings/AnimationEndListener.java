/*
 * Acts only on the end of a PAG animation: when it finishes, the fragment's secondImage is made
 * visible again. That is the image PageAnimationClickHandler kind 2 hides before it plays
 * secondAnimation. The cancel, repeat, start and update callbacks do nothing.
 */
package app.mars.settings;

import android.view.View;
import android.widget.ImageView;

import app.misc.FragmentPagAnimationBinding;

import org.libpag.PAGView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements PAGView.PAGViewListener {
    public final RestoreGuideFragment fragment;

    public AnimationEndListener(RestoreGuideFragment restoreGuideFragment) {
        this.fragment = restoreGuideFragment;
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationCancel(PAGView pAGView) {
    }

    @Override // org.libpag.PAGView.PAGViewListener
    public final void onAnimationEnd(PAGView pAGView) {
        // binding is read when the animation ends, not when the listener is built, so it must
        // still be set then; if it is null, an UninitializedPropertyAccessException is thrown.
        FragmentPagAnimationBinding voiceAssistantBinding = this.fragment.binding;
        if (voiceAssistantBinding != null) {
            ((ImageView) voiceAssistantBinding.secondImage).setVisibility(View.VISIBLE);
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
