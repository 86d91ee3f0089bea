/*
 * A single click handler with three roles chosen by kind: 0 for the double-click row, 1 for the
 * guide row, and any other value as the picker's result callback. Kind 0 creates a kind-2 handler
 * and passes it to the picker, so the picker's choice reaches applyDoubleClickFunction.
 */
package app.glasses.ui;

import cn.taltenex.mercury.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.DialogFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RingPageClickHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0 and 1 mark the two row handlers, and any other value marks the
     * picker callback.
     */
    public final int kind;
    public final GlassesRingPageFragment owner;

    public RingPageClickHandler(GlassesRingPageFragment glassesRingPageFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = glassesRingPageFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) p0, "it");
                // While the ring is in double-click mode the click is ignored and no picker opens.
                if (!this.owner.isDoubleClickMode) {
                    List doubleClickOptions = this.owner.getDoubleClickOptions();
                    FragmentActivity requireActivity = this.owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    String string = this.owner.getString(R.string.yiei_double_click);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The picker is stored so onDestroyView can dismiss it; doubleClickFunction
                    // marks the currently chosen entry.
                    this.owner.functionDialog = DialogFactory.createFunctionPicker(requireActivity, string, doubleClickOptions, this.owner.doubleClickFunction, new RingPageClickHandler(this.owner, 2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) p0, "it");
                GlassesRingPageFragment fragment = this.owner;
                (fragment.guideDialog = new GlassesRingPageFragment.GuideDialogFragment()).show(fragment.getParentFragmentManager(), "ring_guide");
                return Unit.INSTANCE;
            }
            default: {
                // The picker's value arrives as a Number and is used as the mode directly; for
                // example, 3 selects music.
                int arrangement = ((Number) p0).intValue();
                GlassesRingPageFragment.applyDoubleClickFunction(this.owner, arrangement);
                return Unit.INSTANCE;
            }
        }
    }
}
