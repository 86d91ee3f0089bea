/*
 * Handles a pick from DeviceListDialog, receiving the chosen LookupInfoItem and its position, with
 * kind choosing what is updated. Kind 0 stores the position as selectedIndex, shows the item
 * description in the device row and stores it as deviceType, empties the selected paths and
 * position, then passes the view model's scope and a new LookupSyncCoroutine to A_2.w. Any other
 * kind stores the position as selectedCount and shows the item value in the frequency row.
 * PriroTorCreateUiHandler creates kind 0 for the device picker and kind 1 for the frequency
 * picker.
 */
package app.prirotor.ui;

import androidx.lifecycle.ViewModelKt;
import bindings.ActivityBinding;
import app.glasses.layout.ThreeTextBinding;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateActivity;
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel;
import cn.taltenex.mercury.main.me.prirotor.LookupInfoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ye.A_2;

public final class LookupSelectionHandler extends Lambda implements Function2 {
    /**
     * 0 selects the device branch; every other value takes the frequency branch.
     */
    public final int kind;
    public final PriroTorCreateActivity activity;

    public LookupSelectionHandler(PriroTorCreateActivity priroTorCreateActivity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = priroTorCreateActivity;
    }

    /**
     * obj must be a LookupInfoItem and obj2 a Number whose int value is the picked position, or
     * the casts throw; a null item throws before any view model field changes. The result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        PriroTorCreateActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                LookupInfoItem lookupInfoItem = (LookupInfoItem) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(lookupInfoItem, "selectedDevice");
                int clinitDevice = PriroTorCreateActivity.$r8$clinit;
                // selectedIndex is written before the binding is checked, so an unassigned binding
                // throws with the new index already stored.
                activity.getViewModel().selectedIndex = intValue;
                ActivityBinding activityBinding = activity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.deviceTypeItem.titleView.setText(lookupInfoItem.getItemDesc());
                activity.getViewModel().deviceType = lookupInfoItem.getItemDesc();
                // Picking a device always clears the selected paths and position, even when the
                // same device is picked again. Loading the device list in
                // PriroTorCreateUiHandler instead keeps them when the description is unchanged.
                activity.getViewModel().selectedPaths.clear();
                activity.getViewModel().currentPosition = -1;
                lookupInfoItem.getItemVal();
                PriroTorCreateViewModel viewModel = activity.getViewModel();
                String glassesType = String.valueOf(lookupInfoItem.getItemVal());
                Intrinsics.checkNotNullParameter(glassesType, "glassesType");
                A_2.w(ViewModelKt.getViewModelScope(viewModel), null, null, new LookupSyncCoroutine(2, null), 3);
                break;
            default:
                LookupInfoItem frequencyItem = (LookupInfoItem) obj;
                int frequencyIndex = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(frequencyItem, "selectedProblemFrequency");
                int clinitFrequency = PriroTorCreateActivity.$r8$clinit;
                // As in the device branch, the count is stored before the binding check;
                // errorItems and all device state are left as they are.
                activity.getViewModel().selectedCount = frequencyIndex;
                ActivityBinding frequencyBinding = activity.binding;
                if (frequencyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                frequencyBinding.frequencyItem.titleView.setText(frequencyItem.getItemVal());
                break;
        }
        return unit;
    }
}
