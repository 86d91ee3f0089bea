/*
 * Receives the label and index chosen in a trackpad list dialog and applies them to the fragment.
 * It shows the label in a row, stores the raw index in the view model, maps the index to a config
 * code and calls pushInputInteractConfig. Mode 0 drives the fifth row and tripleLongClick and
 * toggles a hint view. Any other mode drives the third row and slide, then asks the fragment to
 * refresh its slide hint. The fragment's binding must be set before a selection arrives, or the
 * call throws.
 */
package app.gesture.settings;

import android.view.View;
import android.widget.TextView;

import app.views.ContentBinding;
import app.rows.GestureRowBinding;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureFragmentCallback extends Lambda implements me.e_2 {
    public final int mode;
    public final TrackpadGestureFragment fragment;

    public GestureFragmentCallback(TrackpadGestureFragment trackpadGestureFragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = trackpadGestureFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str, "string");
                TrackpadGestureFragment trackpadGestureFragment = this.fragment;
                ContentBinding contentBinding = trackpadGestureFragment.binding;
                // binding is null before the fragment's view is built, and reaching here then
                // throws UninitializedPropertyAccessException.
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) contentBinding.fifthView.valueText).setText(str);
                // The raw index is kept apart from the mapped code; GestureDialogLauncher passes
                // this field into the next dialog.
                trackpadGestureFragment.getViewModel().unusedValueC = intValue;
                MarsGestureViewModel viewModel = trackpadGestureFragment.getViewModel();
                // Index 0 maps to 4, index 1 to 5, and any other index, including 2, to -1.
                viewModel.tripleLongClick = intValue != 0 ? intValue != 1 ? -1 : 5 : 4;
                viewModel.pushInputInteractConfig();
                // Index 2 hides the hint in eighthView; every other index shows it.
                if (intValue == 2) {
                    ContentBinding hintBinding = trackpadGestureFragment.binding;
                    if (hintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) hintBinding.eighthView).setVisibility(View.GONE);
                } else {
                    ContentBinding hintBinding = trackpadGestureFragment.binding;
                    if (hintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) hintBinding.eighthView).setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str2, "string");
                TrackpadGestureFragment trackpadGestureFragment2 = this.fragment;
                ContentBinding contentBinding2 = trackpadGestureFragment2.binding;
                if (contentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) contentBinding2.thirdView.valueText).setText(str2);
                trackpadGestureFragment2.getViewModel().unusedValueD = intValue2;
                MarsGestureViewModel viewModel2 = trackpadGestureFragment2.getViewModel();
                // Only index 1 gives 7; index 0 and every other index give 6.
                viewModel2.slide = (intValue2 == 0 || intValue2 != 1) ? 6 : 7;
                viewModel2.pushInputInteractConfig();
                // Called last, after slide has been set and pushed.
                trackpadGestureFragment2.updateSlideHint();
                return Unit.INSTANCE;
        }
    }
}
