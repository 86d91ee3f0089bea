/*
 * A one-argument click callback bound to the camera settings activity, whose kind field picks what
 * a click does. Kinds 0 and 1 open an ItemListDialog of orientation or duration labels. The dialog
 * opens on the index kept in the view model, and picks go to a CameraSettingsSelectionLambda of
 * the same kind, which writes them back. Any other kind reads a SwitchCompat's checked state into
 * the record-location setting and pushes the camera config. Every branch returns Unit.
 */
package app.gesture.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.dialog2.ItemListDialog;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraSettingsClickLambda extends Lambda implements Function1 {
    public final int kind;
    public final MarsCameraSettingsActivity activity;

    public CameraSettingsClickLambda(MarsCameraSettingsActivity marsCameraSettingsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = marsCameraSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // 0: orientation dialog, 1: duration dialog, else: switch toggled
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MarsCameraSettingsActivity marsCameraSettingsActivity = this.activity;
                String string = marsCameraSettingsActivity.getString(R.string.camera_orientation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // pendingCount holds the orientation index last written by
                // CameraSettingsSelectionLambda kind 0, so the dialog opens on the current choice.
                int pendingCount = marsCameraSettingsActivity.getViewModel().pendingCount;
                CameraSettingsSelectionLambda cameraSettingsSelectionLambda = new CameraSettingsSelectionLambda(marsCameraSettingsActivity, 0);
                List list = marsCameraSettingsActivity.orientationList;
                ItemListDialog itemListDialog = new ItemListDialog(marsCameraSettingsActivity, string, list, pendingCount, false, cameraSettingsSelectionLambda);
                itemListDialog.show();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                MarsCameraSettingsActivity marsCameraSettingsActivity2 = this.activity;
                String string2 = marsCameraSettingsActivity2.getString(R.string.camera_duration);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                List list2;
                // isHorizontal is set by an orientation pick, where index 0 means true. It decides
                // which duration list is offered. verticalVideoList is late-initialised and throws
                // if read before it is set; horizontalVideoList is used without that check.
                if (marsCameraSettingsActivity2.isHorizontal) {
                    list2 = marsCameraSettingsActivity2.horizontalVideoList;
                } else {
                    list2 = marsCameraSettingsActivity2.verticalVideoList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                        throw null;
                    }
                }
                // retryCount holds the duration index, written by the selection callback, and is
                // used here as the preselected row.
                int i = marsCameraSettingsActivity2.getViewModel().retryCount;
                CameraSettingsSelectionLambda cameraSettingsSelectionLambda2 = new CameraSettingsSelectionLambda(marsCameraSettingsActivity2, 1);
                ItemListDialog itemListDialog2 = new ItemListDialog(marsCameraSettingsActivity2, string2, list2, i, false, cameraSettingsSelectionLambda2);
                itemListDialog2.show();
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                int i2 = MarsCameraSettingsActivity.INIT_MARKER;
                MarsSettingsViewModel viewModel = this.activity.getViewModel();
                // The clicked view must be a SwitchCompat or the cast throws. The setting is
                // stored before pushCameraAppConfig so the pushed config already carries the new
                // value.
                viewModel.setRecordLocation(((SwitchCompat) view).isChecked());
                viewModel.pushCameraAppConfig();
                return unit;
        }
    }
}
