/*
 * Takes each module index emitted for a GuideActivity and passes the UI state of the fragment at
 * that index to the view model's pageState.j. When the activity's currentState equals guideState,
 * the call is deferred: the first GuideStepFragment hides its hint or card, and a
 * HideAnimationAction is handed in to the animation calls to make the call later. Otherwise the
 * state is passed at once. invoke unboxes the Number, builds a fresh instance through create and
 * returns invokeSuspend's result.
 */
package app.guide.collect;

import Be.W0_2;

import android.view.View;
import app.glasses.layout.GuideStepBinding;

import app.guide.GuideBaseFragment;
import app.guide.GuideDeferredAction;
import app.guide.GuideInvokeAction;
import app.guide.GuideStepFragment;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.misc2.N2_2;

import kotlin.Unit;

import zf.b_2;
import zf.d_2;

public final class ModuleIndexHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set from create's Number argument and used as an index into activity.fragments, so it must
     * lie within that list's range.
     */
    public int moduleIndex;
    public final GuideActivity activity;

    public ModuleIndexHandler(GuideActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModuleIndexHandler moduleIndexHandler = new ModuleIndexHandler(this.activity, continuation);
        moduleIndexHandler.moduleIndex = ((Number) obj).intValue();
        return moduleIndexHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModuleIndexHandler) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.throwOnFailure(obj);
        int i = this.moduleIndex;
        b_2 logger = d_2.a;
        GuideActivity guideActivity = this.activity;
        // fragments.get(i) here throws IndexOutOfBoundsException, before any state change, when
        // the index is out of range.
        logger.f("moduleIndex: " + i + "   viewstate:" + ((GuideBaseFragment) guideActivity.fragments.get(i)).getUiState());
        GuideState lastViewState = guideActivity.currentState;
        // Reading currentState before the activity has set it throws
        // UninitializedPropertyAccessException.
        if (lastViewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastViewState");
            throw null;
        }
        boolean equals = lastViewState.equals(GuideViewState.guideState);
        ArrayList fragments = guideActivity.fragments;
        if (equals) {
            Iterator it = fragments.iterator();
            Object found;
            // Linear scan for the first GuideStepFragment; found stays null when the list holds
            // none, and then nothing happens for this index.
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!(found instanceof GuideStepFragment));
            GuideStepFragment guideStepFragment;
            if (found instanceof GuideStepFragment) {
                guideStepFragment = (GuideStepFragment) found;
            } else {
                guideStepFragment = null;
            }
            if (guideStepFragment != null) {
                d_2.a.f("start hide");
                // z is true only for index 1 outside the gesture_guide setup. For example,
                // setupGuideName gesture_guide with index 1 gives false, any other name with index
                // 1 gives true, and index 2 gives false whatever the name.
                boolean z = !Intrinsics.areEqual(guideActivity.getGuideViewModel().setupGuideName, "gesture_guide") && i == 1;
                if (z) {
                    // In that case the step text is set to the guide_glasses_wave_only string
                    // before the card animates, and z is also passed to the animation calls.
                    String string = guideActivity.getString(R.string.guide_glasses_wave_only);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    GuideStepBinding guideStepBinding = guideStepFragment.binding;
                    if (guideStepBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    guideStepBinding.guideText.setText(string);
                }
                // The new page state is applied once the step card has been hidden
                HideAnimationAction hideAnimationAction = new HideAnimationAction(guideActivity, i, 0);
                GuideStepBinding guideStepBinding2 = guideStepFragment.binding;
                if (guideStepBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A visible hint is hidden and the card moved down, with GuideDeferredAction
                // carrying z and the hide action. Otherwise animateHideCard gets the action
                // wrapped in GuideInvokeAction with 1.
                if (guideStepBinding2.hintLayout.getVisibility() == View.VISIBLE) {
                    guideStepFragment.hideHint();
                    guideStepFragment.moveCardDown(new GuideDeferredAction(guideStepFragment, z, hideAnimationAction));
                } else {
                    guideStepFragment.animateHideCard(new GuideInvokeAction(hideAnimationAction, 1), z);
                }
            }
        } else {
            // When currentState is not guideState, the fragment's UI state goes to pageState.j
            // right away, with no animation.
            GuideViewModel guideViewModel = guideActivity.getGuideViewModel();
            BindingConstants uiState = ((GuideBaseFragment) fragments.get(i)).getUiState();
            W0_2 pageState = guideViewModel.pageState;
            pageState.getClass();
            pageState.j(null, uiState);
        }
        return Unit.INSTANCE;
    }
}
