/*
 * A two-argument callback that receives a picked label and its index from the camera list dialogs
 * and applies them to the activity and its view model. Kind 0 handles orientation. It shows the
 * label, stores the index in pendingCount and derives isHorizontal. On a switch to vertical it
 * clamps a stored duration index of 4 to 3 with a toast, then sets the view model's horizontal
 * flag and pushes the camera config. Other kinds handle duration and store the index in retryCount
 * and through setDurationIndex; when not horizontal, an index of 4 is clamped to 3 without a
 * toast. The binding and verticalVideoList are late-initialised and throw if read too early.
 */
package app.gesture.settings;

import android.widget.TextView;

import common.BindingHolder;
import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraSettingsSelectionLambda extends Lambda implements me.e_2 {
    public final int kind;
    public final MarsCameraSettingsActivity activity;

    public CameraSettingsSelectionLambda(MarsCameraSettingsActivity marsCameraSettingsActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = marsCameraSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0: orientation picked, else: duration picked
        switch (this.kind) {
            case 0:
                // The first argument is the label shown in the dialog and the second is its index,
                // boxed as a Number.
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str, "string");
                MarsCameraSettingsActivity marsCameraSettingsActivity = this.activity;
                BindingHolder viewModelLazy = marsCameraSettingsActivity.binding;
                if (viewModelLazy == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ((BindingHolder) viewModelLazy.first).third).setText(str);
                marsCameraSettingsActivity.getViewModel().pendingCount = intValue;
                // Index 0 means horizontal, and every other index means vertical.
                if (intValue == 0) {
                    marsCameraSettingsActivity.isHorizontal = true;
                } else {
                    marsCameraSettingsActivity.isHorizontal = false;
                    // Vertical recording has no duration index 4; fall back to 3
                    if (marsCameraSettingsActivity.getViewModel().retryCount == 4) {
                        BindingHolder viewModelLazy2 = marsCameraSettingsActivity.binding;
                        if (viewModelLazy2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = (TextView) ((BindingHolder) viewModelLazy2.second).third;
                        List list = marsCameraSettingsActivity.verticalVideoList;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                            throw null;
                        }
                        // The vertical list must hold at least four labels, or get(3) throws.
                        textView.setText((CharSequence) list.get(3));
                        // retryCount and setDurationIndex are both updated, so the next duration
                        // dialog opens on the same row the view model uses. Example: retryCount is
                        // 4 and the user picks index 1. The label becomes verticalVideoList[3],
                        // retryCount becomes 3 and the toast is shown.
                        marsCameraSettingsActivity.getViewModel().retryCount = 3;
                        marsCameraSettingsActivity.getViewModel().setDurationIndex(3);
                        String string = marsCameraSettingsActivity.getString(R.string.camera_duration_limited);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The toast shows the camera_duration_limited string to report the clamp.
                        ToastUtils.show(marsCameraSettingsActivity, string, null, 6);
                    }
                }
                MarsSettingsViewModel viewModel = marsCameraSettingsActivity.getViewModel();
                // Only indices 0 and 1 change the view model's horizontal flag. Any higher index
                // makes isHorizontal false but leaves that flag as it was.
                if (intValue != 0) {
                    if (intValue == 1) {
                        viewModel.horizontal = false;
                    }
                } else {
                    viewModel.horizontal = true;
                }
                // The config is pushed after every orientation pick, whether or not a clamp
                // happened.
                viewModel.pushCameraAppConfig();
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(str2, "string");
                MarsCameraSettingsActivity marsCameraSettingsActivity3 = this.activity;
                // In horizontal mode any picked index is stored unchanged.
                if (marsCameraSettingsActivity3.isHorizontal) {
                    BindingHolder viewModelLazy3 = marsCameraSettingsActivity3.binding;
                    if (viewModelLazy3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((BindingHolder) viewModelLazy3.second).third).setText(str2);
                    marsCameraSettingsActivity3.getViewModel().retryCount = intValue2;
                    marsCameraSettingsActivity3.getViewModel().setDurationIndex(intValue2);
                } else if (intValue2 == 4) {
                    BindingHolder viewModelLazy4 = marsCameraSettingsActivity3.binding;
                    if (viewModelLazy4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = (TextView) ((BindingHolder) viewModelLazy4.second).third;
                    List list2 = marsCameraSettingsActivity3.verticalVideoList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verticalVideoList");
                        throw null;
                    }
                    textView2.setText((CharSequence) list2.get(3));
                    marsCameraSettingsActivity3.getViewModel().retryCount = 3;
                    marsCameraSettingsActivity3.getViewModel().setDurationIndex(3);
                } else {
                    // In vertical mode, any index other than 4 is stored as picked.
                    BindingHolder viewModelLazy5 = marsCameraSettingsActivity3.binding;
                    if (viewModelLazy5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((BindingHolder) viewModelLazy5.second).third).setText(str2);
                    marsCameraSettingsActivity3.getViewModel().retryCount = intValue2;
                    marsCameraSettingsActivity3.getViewModel().setDurationIndex(intValue2);
                }
                return Unit.INSTANCE;
        }
    }
}
