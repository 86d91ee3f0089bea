/*
 * Click handler that shares a BooleanRef flag with its creator and acts on a GuideActivity's view
 * model. Mode 0 alternates calls to saveState and, when the page is InterruptedState,
 * restoreSavedState. Any other mode flips the flag and passes the new value to the view model's
 * busy.j.
 */
package app.guide.collect;

import Be.W0_2;

import android.view.View;

import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Held by reference, so every listener built with the same BooleanRef reads and changes one
     * value.
     */
    public final BooleanRef toggled;
    public final GuideActivity activity;

    public ToggleClickListener(BooleanRef toggled, GuideActivity activity, int mode) {
        this.mode = mode;
        this.toggled = toggled;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity guideActivity = this.activity;
        BooleanRef toggled = this.toggled;
        switch (mode) {
            case 0: {
                int i = GuideActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                // A set flag is cleared even when the page is not InterruptedState; in that case
                // restoreSavedState is skipped.
                if (toggled.element) {
                    if (Intrinsics.areEqual(((W0_2) guideActivity.getGuideViewModel().pageStateFlow.a).getValue(), InterruptedState.instance)) {
                        guideActivity.getGuideViewModel().restoreSavedState();
                    }
                    toggled.element = false;
                } else {
                    guideActivity.getGuideViewModel().saveState();
                    toggled.element = true;
                }
                return;
            }
            default: {
                int i2 = GuideActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                // XOR with true inverts the flag: true becomes false, and false becomes true.
                toggled.element ^= true;
                GuideViewModel guideViewModel = guideActivity.getGuideViewModel();
                // busy receives the flag's value after the flip.
                Boolean value = toggled.element;
                W0_2 busy = guideViewModel.busy;
                busy.getClass();
                busy.j(null, value);
                // When the flag is cleared, remember the current page and show the taken-off page
                if (!toggled.element && !Intrinsics.areEqual(((W0_2) guideActivity.getGuideViewModel().pageStateFlow.a).getValue(), PinnedState.instance)) {
                    GuideViewModel guideViewModel3 = guideActivity.getGuideViewModel();
                    W0_2 pageState = guideViewModel3.pageState;
                    guideViewModel3.savedState = (BindingConstants) pageState.getValue();
                    pageState.j(null, TakenOffState.instance);
                }
                return;
            }
        }
    }
}
