/*
 * Handles taps on the record button of the glasses screen. It marks the fragment as resumed, then
 * branches on the view model's model value. Any value other than DisconnectedState only re-enables
 * the button. With DisconnectedState, a tap stops an active recording or, when none is active,
 * starts one. A start is refused when the glasses OS version is below the record minimum, and a
 * guide dialog is shown instead while the guide flag is set. The stop and start paths each send a
 * command through RemoteRecordManager, start a view-model countdown bound to the matching fail
 * method, and show the loading animation.
 */
package app.mars.glasses;

import Be.W0_2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.focus.dispatch.FocusDispatchAction;
import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.notes.ui.AiRecordGuideDialog;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;
import cn.taltenex.mercury.record.util.RecordUtil;
import cn.taltenex.mercury.record.util.SpsUtil;

import com.taltenex.notes.record.RecordStatus;
import com.taltenex.notes.record.RemoteRecordState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RecordToggleHandler extends Lambda implements Function1 {
    public final MarsGlassesFragment this$0;

    public RecordToggleHandler(MarsGlassesFragment marsGlassesFragment) {
        super(1);
        this.this$0 = marsGlassesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RemoteRecordState recordState;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.this$0.resumed = true;
        if (!Intrinsics.areEqual(((W0_2) this.this$0.getMarsGlassesViewModel().model.a).getValue(), DisconnectedState.INSTANCE)) {
            this.this$0.setButtonEnabled(true);
        } else {
            recordState = this.this$0.recordState;
            // A null recordState counts as not recording, so the start path is taken.
            if ((recordState != null ? recordState.recordStatus : null) == RecordStatus.RECORDING) {
                RemoteRecordManager.INSTANCE.sendStopRecord();
                // startCountdown receives an action bound to the fragment's stopRecordFail method.
                // The start path passes startRecordFail in the same way.
                this.this$0.getMarsGlassesViewModel().startCountdown(new FocusDispatchAction(0, this.this$0, MarsGlassesFragment.class, "stopRecordFail", "stopRecordFail()V", 0, 2));
                MarsGlassesFragment.showLoadingAnimation(this.this$0);
            } else {
                RecordUtil recordUtil = RecordUtil.INSTANCE;
                // A negative result means the reported OS version is older than the minimum. The
                // toast names the minimum version, and no record command is sent.
                if (recordUtil.compareVersions(GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getOsVersion(), recordUtil.getRECORD_MIN_VERSION()) < 0) {
                    Context requireContext = this.this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = this.this$0.getString(R.string.record_needs_update, recordUtil.getRECORD_MIN_VERSION());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastUtils.showToast(requireContext, string, null, 6);
                } else {
                    SpsUtil spsUtil = SpsUtil.INSTANCE;
                    Context requireContext2 = this.this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // While the guide flag reads true, each tap shows the guide dialog instead of
                    // starting a recording. A recording starts only when the flag is false.
                    if (spsUtil.getAiRecordGuide(requireContext2)) {
                        // The dialog is created once and cached on the fragment, together with its
                        // dismiss callback, and later taps reuse it.
                        if (this.this$0.aiRecordGuideDialog == null) {
                            MarsGlassesFragment marsGlassesFragment = this.this$0;
                            AiRecordGuideDialog aiRecordGuideDialog = new AiRecordGuideDialog();
                            aiRecordGuideDialog.setOnDismissCallback(new FragmentActionLambda(marsGlassesFragment, 5));
                            marsGlassesFragment.aiRecordGuideDialog = aiRecordGuideDialog;
                        }
                        Fragment aiRecordGuideDialog2 = this.this$0.aiRecordGuideDialog;
                        Intrinsics.checkNotNull(aiRecordGuideDialog2);
                        // The isAdded check keeps an already shown DialogFragment from being shown
                        // again, which FragmentManager would reject.
                        if (!aiRecordGuideDialog2.isAdded()) {
                            DialogFragment aiRecordGuideDialog3 = this.this$0.aiRecordGuideDialog;
                            Intrinsics.checkNotNull(aiRecordGuideDialog3);
                            aiRecordGuideDialog3.show(this.this$0.getParentFragmentManager(), "AiRecordGuideDialog");
                        }
                    } else {
                        // The deep state is logged before the start command is sent.
                        zf.d_2.a.f(s.J0_2.e(((W0_2) this.this$0.getMarsGlassesViewModel().deepState.a).getValue(),
                                "RemoteRecordManager.sendStartRecord() viewModel.deepState:"));
                        RemoteRecordManager.INSTANCE.sendStartRecord();
                        this.this$0.getMarsGlassesViewModel().startCountdown(new FocusDispatchAction(0, this.this$0, MarsGlassesFragment.class, "startRecordFail", "startRecordFail()V", 0, 3));
                        MarsGlassesFragment.showLoadingAnimation(this.this$0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
