/*
 * On a click, opens the long-press action dialog of the key-settings screen. First it drops the
 * audio option when the OS version held in the general settings is below the recording minimum.
 * The dialog shows longClickActionList with the stored index unusedValueF, and a
 * GestureSelectionCallback in mode 1 applies the choice.
 */
package app.gesture.settings;

import android.view.View;

import app.dialog2.ItemListDialog;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.record.util.RecordUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OsVersionFilterClickListener extends Lambda implements Function1 {
    public final MarsGestureKeySettingsActivity activity;

    public OsVersionFilterClickListener(MarsGestureKeySettingsActivity marsGestureKeySettingsActivity) {
        super(1);
        this.activity = marsGestureKeySettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // A negative result from compareVersions is taken to mean the reported version is older
        // than the minimum.
        if (RecordUtil.INSTANCE.compareVersions(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getOsVersion(), RecordUtil.INSTANCE.getRECORD_MIN_VERSION()) < 0) {
            // This changes the shared list itself, so the option stays gone for later dialogs, and
            // the positions GestureSelectionCallback compares against shift. Removing a label that
            // is already absent does nothing.
            this.activity.longClickActionList.remove(this.activity.getString(R.string.gesture_action_audio));
        }
        MarsGestureKeySettingsActivity marsGestureKeySettingsActivity = this.activity;
        String string = marsGestureKeySettingsActivity.getString(R.string.gesture_long_press_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ItemListDialog itemListDialog = new ItemListDialog(marsGestureKeySettingsActivity, string, marsGestureKeySettingsActivity.longClickActionList, marsGestureKeySettingsActivity.getViewModel().unusedValueF, false, new GestureSelectionCallback(marsGestureKeySettingsActivity, 1));
        itemListDialog.show();
        return Unit.INSTANCE;
    }
}
