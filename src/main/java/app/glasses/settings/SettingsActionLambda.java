/*
 * A one-argument click callback for TimeoutSettingsFragment whose action is chosen by kind. Kind 0
 * shows a toast about AI volume adjustment. Kind 1 opens a list dialog of the auto-lock options
 * with the current value preselected. Any other kind reads the clicked view as a SwitchCompat and
 * passes its checked state to GeneralStatusRepository.toggleDeepSuspend. Every branch requires a
 * non-null view and returns Unit.
 */
package app.glasses.settings;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.dialog2.ItemListDialog;
import app.dialog3.FunctionRes;
import app.glasses.ui.VolumeViewModel;
import app.lifecycle.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

import kt.collections.CollectionUtils;
import kt.collections.CollectionUtils3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActionLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int kind;
    public final TimeoutSettingsFragment owner;

    public SettingsActionLambda(TimeoutSettingsFragment timeoutSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = timeoutSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;
        TimeoutSettingsFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String string = owner.getString(R.string.ai_volume_adjustment_toast);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(requireContext, string, null, 6);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                Application appContext = TimeoutSettingsFragment.appContext;
                // Reads the current auto-lock time from the general settings flow held by the view
                // model. The value is boxed and may be absent.
                Integer autoLockTime = ((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) owner.settingsViewModel$delegate.getValue()).generalSettingsFlow
                        .getValue()).getAutoLockTime();
                Object timeoutOptions = owner.timeoutOptions;
                // The preselected position is where the current auto-lock value sits among the
                // map's keys. The titles below come from values() of the same map, so position i
                // in the dialog matches key i. If the value is not a key, the index is -1 and is
                // passed on unchanged.
                int index = CollectionUtils.toList((Iterable) ((Map) timeoutOptions).keySet()).indexOf(autoLockTime);
                FragmentActivity requireActivity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string2 = owner.getString(R.string.settings_auto_lock);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Iterable valuesCollection = (Iterable) ((Map) timeoutOptions).values();
                ArrayList arrayList = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(valuesCollection, 10));
                // Each FunctionRes contributes only its title. The dialog receives plain strings
                // in the map's iteration order.
                for (FunctionRes functionRes : (Iterable<FunctionRes>) valuesCollection) {
                    arrayList.add(functionRes.title);
                }
                LambdaDispatcher optionListener = new LambdaDispatcher(owner, 1);
                // The dialog is shown straight away. The chosen item is handled by the
                // LambdaDispatcher created above, with kind 1.
                new ItemListDialog(requireActivity, string2, arrayList, index, false, optionListener).show();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                VolumeViewModel volumeViewModel = (VolumeViewModel) owner.timeoutViewModel$delegate.getValue();
                // The cast throws ClassCastException if this callback is attached to anything
                // other than a SwitchCompat.
                boolean checked = ((SwitchCompat) it).isChecked();
                GeneralStatusRepository.INSTANCE.toggleDeepSuspend(checked);
                return unit;
        }
    }
}
