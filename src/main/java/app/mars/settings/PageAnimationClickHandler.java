/*
 * Click handler for the restore guide screen, with the action chosen by kind. Kind 0 unpairs the
 * device through the activity-scoped view model unless the fragment's restoring flag is set. Kinds
 * 1, 2 and any higher value each hide one static image and play the matching PAG animation: the
 * first, second and third in that order. If ShowStorageAnimationListener and AnimationEndListener
 * are registered on the first and second animations, they show those images again when the
 * animation ends.
 */
package app.mars.settings;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import app.misc.FragmentPagAnimationBinding;

import org.libpag.PAGView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageAnimationClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction and selects the branch in invoke; 3 and every higher value take the
     * default branch.
     */
    public final int kind;
    public final RestoreGuideFragment fragment;

    public PageAnimationClickHandler(RestoreGuideFragment restoreGuideFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = restoreGuideFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                RestoreGuideFragment restoreGuideFragment = this.fragment;
                // ConnectStateCollector sets restoring to true while the connection state is
                // Connected, so this click does nothing then; with any other state it unpairs and
                // sets the result.
                if (!restoreGuideFragment.restoring) {

                    ((MarsSettingsViewModel) restoreGuideFragment.viewModel.getValue()).unpairDevice();
                    // RESULT_OK is returned to whichever screen opened this activity.
                    restoreGuideFragment.requireActivity().setResult(Activity.RESULT_OK);
                }
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                RestoreGuideFragment restoreGuideFragment2 = this.fragment;

                // binding is re-read and null-checked before each use; a null value throws
                // UninitializedPropertyAccessException before any of the visibility changes that
                // follow it.
                FragmentPagAnimationBinding assistantBinding = restoreGuideFragment2.binding;

                if (assistantBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) assistantBinding.firstImage).setVisibility(View.GONE);
                FragmentPagAnimationBinding voiceAssistantBinding2 = restoreGuideFragment2.binding;
                if (voiceAssistantBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PAGView) voiceAssistantBinding2.firstAnimation).setVisibility(View.VISIBLE);
                FragmentPagAnimationBinding voiceAssistantBinding3 = restoreGuideFragment2.binding;
                if (voiceAssistantBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PAGView) voiceAssistantBinding3.firstAnimation).play();
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                RestoreGuideFragment restoreGuideFragment3 = this.fragment;
                FragmentPagAnimationBinding voiceAssistantBinding4 = restoreGuideFragment3.binding;
                if (voiceAssistantBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) voiceAssistantBinding4.secondImage).setVisibility(View.GONE);
                FragmentPagAnimationBinding voiceAssistantBinding5 = restoreGuideFragment3.binding;
                if (voiceAssistantBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PAGView) voiceAssistantBinding5.secondAnimation).play();
                return Unit.INSTANCE;
            default:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                RestoreGuideFragment restoreGuideFragment4 = this.fragment;
                FragmentPagAnimationBinding voiceAssistantBinding6 = restoreGuideFragment4.binding;
                if (voiceAssistantBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) voiceAssistantBinding6.thirdImage).setVisibility(View.GONE);
                FragmentPagAnimationBinding voiceAssistantBinding7 = restoreGuideFragment4.binding;
                // Here the null check is inverted: the method returns from inside the if, so the
                // throw after it runs only when binding is null.
                if (voiceAssistantBinding7 != null) {
                    ((PAGView) voiceAssistantBinding7.thirdAnimation).play();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
