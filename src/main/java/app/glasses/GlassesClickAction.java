/*
 * Zero-argument click callback whose behaviour depends on kind. It opens a web page, changes the
 * guide's page state, or passes the flag to a boolean callback held in target. invoke casts target
 * to the type its kind expects and always returns Unit.
 */
package app.glasses;

import app.callbacks.BooleanCallback;
import app.device.flow.MutableFlowState;
import app.guide.collect.GuideViewState;

import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.mars.guide.GuideActivity;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GlassesClickAction extends Lambda implements Function0, me.a_2 {
    public final int kind;
    public final boolean enabled;
    /**
     * The target's type must match kind: GuideActivity for 3, DispatchLambda for 4,
     * BooleanCallback for 5, Function1 for any kind not listed. A mismatch makes invoke throw
     * ClassCastException.
     */
    public final Object target;

    public GlassesClickAction(Object target, int kind, boolean enabled) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Guide-screen variant: it always uses kind 3, so the flag chooses between resetting the guide
     * and advancing it.
     */
    public GlassesClickAction(boolean z, GuideActivity guideActivity) {
        super(0);
        this.kind = 3;
        this.enabled = z;
        this.target = guideActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean z = this.enabled;
        switch (this.kind) {
            // Kinds 0 to 2 (the update dialogs' button) ignore the target and open the updated
            // privacy policy when the flag is set, the user agreement otherwise.
            case 0:
                if (z) {
                    WebViewActivity.sharedOptions.showPrivacyPolicy();
                } else {
                    WebViewActivity.sharedOptions.showUserAgreement();
                }
                return unit;
            case 1:
                if (z) {
                    WebViewActivity.sharedOptions.showPrivacyPolicy();
                } else {
                    WebViewActivity.sharedOptions.showUserAgreement();
                }
                return unit;
            case 2:
                if (z) {
                    WebViewActivity.sharedOptions.showPrivacyPolicy();
                } else {
                    WebViewActivity.sharedOptions.showUserAgreement();
                }
                return unit;
            case 3:
                GuideActivity guideActivity = (GuideActivity) obj;
                // When the flag is set, the guide page returns to its idle state and the page
                // index is left unchanged.
                if (z) {
                    GuideViewModel guideViewModel = guideActivity.getGuideViewModel();
                    guideViewModel.pageState.setValue((Object) null, GuideViewState.idleState);
                } else {
                    GuideViewModel guideViewModel2 = guideActivity.getGuideViewModel();
                    MutableFlowState mutableStateFlow2 = guideViewModel2.pageIndex;
                    int iIntValue = ((Number) mutableStateFlow2.getValue()).intValue();
                    // The page advances only while a next item exists. With 4 items, index 2
                    // becomes 3, but at index 3 the check 4 < 4 fails and nothing changes.
                    if (iIntValue + 1 < guideViewModel2.guideItems.size()) {
                        mutableStateFlow2.setValue((Object) null, Integer.valueOf(((Number) mutableStateFlow2.getValue()).intValue() + 1));
                        MutableFlowState mutableStateFlow22 = guideViewModel2.itemIndex;
                        // The item index is reset to -1 whenever the page moves on.
                        mutableStateFlow22.setValue((Object) null, (Object) Integer.valueOf(-1));
                    }
                }
                return unit;
            // Kind 4 and the default branch invert the flag (true becomes false); kind 5 passes it
            // unchanged.
            case 4:
                ((DispatchLambda) obj).invoke(Boolean.valueOf(!z));
                return unit;
            case 5:
                ((BooleanCallback) obj).onChanged(z);
                return unit;
            default:
                ((Function1) obj).invoke(Boolean.valueOf(!z));
                return unit;
        }
    }
}
