/*
 * Receives the label and index picked in a key-settings list dialog and applies them to the
 * activity. Mode 0 handles the click action: it shows the label in the first row, toggles the
 * first hint, stores the index in unusedValueE and sets actionButtonClick. Any other mode does the
 * same for the long press, using the second row, the second hint, unusedValueF and
 * actionButtonLongClick. Each path ends by calling pushInputInteractConfig on the view model. The
 * activity's binding must already exist.
 */
package app.gesture.settings;

import android.view.View;
import android.widget.TextView;

import content.ContentBinding;
import app.databinding.GestureRowBinding;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureSelectionCallback extends Lambda implements me.e_2 {
    public final int mode;
    public final MarsGestureKeySettingsActivity activity;

    public GestureSelectionCallback(MarsGestureKeySettingsActivity marsGestureKeySettingsActivity, int i) {
        super(2);
        this.mode = i;
        this.activity = marsGestureKeySettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // i starts at 2 and keeps that value for any index that no branch reassigns.
        int i = 2;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str, "string");
                MarsGestureKeySettingsActivity marsGestureKeySettingsActivity = this.activity;
                ContentBinding contentBinding = marsGestureKeySettingsActivity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) contentBinding.firstRow.description).setText(str);
                // The hint depends on the label text, not the index: it shows only when the picked
                // label equals the third entry of clickActionList. The list must have at least
                // three entries, or get throws.
                if (str.equals(marsGestureKeySettingsActivity.clickActionList.get(2))) {
                    ContentBinding hintBinding = marsGestureKeySettingsActivity.binding;
                    if (hintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) hintBinding.firstHint).setVisibility(View.VISIBLE);
                } else {
                    ContentBinding hintBinding = marsGestureKeySettingsActivity.binding;
                    if (hintBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) hintBinding.firstHint).setVisibility(View.GONE);
                }
                // The raw index is stored so GestureClickListener can reopen the dialog on it,
                // while the mapped code goes to actionButtonClick.
                marsGestureKeySettingsActivity.getViewModel().unusedValueE = intValue;
                MarsGestureViewModel viewModel = marsGestureKeySettingsActivity.getViewModel();
                // Map the selected option index to the config value
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            i = 8;
                        } else if (intValue == 3) {
                            i = 9;
                        } else {
                            i = 1;
                        }
                    }
                } else {
                    i = 1;
                }
                // Traced through the branches above, index 0 gives 1, index 1 keeps 2, index 2
                // gives 8, index 3 gives 9, and any other index gives 1.
                viewModel.actionButtonClick = i;
                viewModel.pushInputInteractConfig();
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str2, "string");
                MarsGestureKeySettingsActivity marsGestureKeySettingsActivity2 = this.activity;
                ContentBinding contentBinding2 = marsGestureKeySettingsActivity2.binding;
                if (contentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) contentBinding2.secondRow.description).setText(str2);
                // Compares with the third entry of longClickActionList.
                // OsVersionFilterClickListener may remove an entry from that list, so the entry at
                // position 2 can depend on the reported OS version.
                if (str2.equals(marsGestureKeySettingsActivity2.longClickActionList.get(2))) {
                    ContentBinding hintBinding2 = marsGestureKeySettingsActivity2.binding;
                    if (hintBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) hintBinding2.secondHint).setVisibility(View.VISIBLE);
                } else {
                    ContentBinding hintBinding2 = marsGestureKeySettingsActivity2.binding;
                    if (hintBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) hintBinding2.secondHint).setVisibility(View.GONE);
                }
                // unusedValueF is the index that OsVersionFilterClickListener passes into the next
                // long-press dialog.
                marsGestureKeySettingsActivity2.getViewModel().unusedValueF = intValue2;
                MarsGestureViewModel viewModel2 = marsGestureKeySettingsActivity2.getViewModel();
                // Map the selected option index to the config value
                if (intValue2 != 0) {
                    if (intValue2 != 1) {
                        if (intValue2 != 2) {
                            if (intValue2 == 3) {
                                i = 9;
                            }
                        } else {
                            i = 8;
                        }
                    } else {
                        i = 1;
                    }
                }
                // Here index 0 keeps 2, index 1 gives 1, index 2 gives 8, index 3 gives 9, and any
                // other index keeps 2. Index 0 and unknown indexes therefore map differently than
                // in the click branch.
                viewModel2.actionButtonLongClick = i;
                viewModel2.pushInputInteractConfig();
                return Unit.INSTANCE;
        }
    }
}
