/*
 * A zero-argument callback that runs one of several actions on a MarsGlassesFragment, picked by
 * the kind fixed at construction. Kinds 0 to 6 perform UI or view-model actions and return Unit.
 * Kinds 7 to 9 return the host activity's ViewModelStore, default creation extras and default
 * factory. Kind 10 or any other value returns the fragment itself. GlassesScreenContent passes
 * kinds 0 to 4 as the device card's callbacks.
 */
package app.mars.glasses;

import android.content.Intent;

import app.connection2.DeviceDisconnectedState;
import app.dialog2.PolicyDialogFragment;
import app.focus.dispatch.FocusDispatchAction;
import cn.taltenex.mercury.notes.ui.AiRecordGuideDialog;

import kotlin.Unit;

import cn.taltenex.mercury.main.MainViewModel;
import cn.taltenex.mercury.main.glasses.BluetoothStateActivity;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsActivity;
import cn.taltenex.mercury.record.data.remote.RemoteRecordManager;

import com.taltenex.notes.record.RecordStatus;
import com.taltenex.notes.record.RemoteRecordState;

import app.device.flow.MutableStateFlow2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResultLauncher;

import timber.log.Timber;

import strings.StringBuilderHelper;

// 根据类型执行眼镜页面上的不同操作
public final class FragmentActionLambda extends Lambda implements Function0 {

    public final int kind;  //   0=resetTipState, 1=logout, 2=openSettings, 3=openBluetoothState, 4=showNetDirectionDialog, 5=toggleRecord, 6=clearDialogShowing
    public final MarsGlassesFragment fragment;


    public FragmentActionLambda(MarsGlassesFragment fragment, int type) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = type;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final MarsGlassesFragment fragment = this.fragment;
                MainViewModel viewModel = fragment.getMainViewModel();
                DeviceDisconnectedState reset = DeviceDisconnectedState.INSTANCE;
                Be.W0_2 store = viewModel.tipStateMutable;
                // Writes the disconnected tip (as the X2 and X3 cards' connect does) into the tip
                // state. The null first argument is passed as it is.
                store.j(null, reset);
                return Unit.INSTANCE;
            }
            case 1:
                // Logging out is handed entirely to the MainViewModel.
                this.fragment.getMainViewModel().logout();
                return Unit.INSTANCE;
            case 2: {
                MarsGlassesFragment fragment2 = this.fragment;
                // The flag is set first, so it is already true even if the launcher turns out to
                // be missing and the next lines throw.
                fragment2.skipNextResumeAnimation = true;
                Intent intent = new Intent(fragment2.getActivity(), MarsSettingsActivity.class);
                ActivityResultLauncher launcher = fragment2.activityResultLauncher;
                // An unassigned launcher is a hard error. The Kotlin helper throws
                // UninitializedPropertyAccessException naming activityLauncher, so the throw after
                // it is never reached.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityLauncher");
                    throw null;
                }
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                MarsGlassesFragment fragment3 = this.fragment;
                // This is a plain startActivity with no result awaited, unlike the settings case.
                fragment3.startActivity(new Intent(fragment3.getActivity(), BluetoothStateActivity.class));
                return Unit.INSTANCE;
            }
            case 4: {
                PolicyDialogFragment fragment = new PolicyDialogFragment();
                // The dialog is attached to the child fragment manager under a fixed tag.
                fragment.show(this.fragment.getChildFragmentManager(), "GlassNetDirectionDialogFragment");
                return Unit.INSTANCE;
            }
            case 5: {
                MarsGlassesFragment fragment = this.fragment;
                RemoteRecordState recordState = fragment.recordState;
                MarsGlassesViewModel viewModel;
                // A missing record state counts as not recording, so the tap starts a recording.
                // Only a status of exactly RECORDING triggers a stop.
                if ((recordState != null ? recordState.recordStatus : null) == RecordStatus.RECORDING) {
                    RemoteRecordManager.INSTANCE.sendStopRecord();
                    viewModel = fragment.getMarsGlassesViewModel();
                    // The countdown receives an action bound to the fragment's stopRecordFail
                    // method. The start branch binds startRecordFail instead.
                    viewModel.startCountdown(new FocusDispatchAction(0, fragment, MarsGlassesFragment.class, "stopRecordFail", "stopRecordFail()V", 0, 4));
                    }
                else {
                    // Logs the current deep state before asking the remote recorder to start.
                    Object state = ((MutableStateFlow2) fragment.getMarsGlassesViewModel().deepState.state).getValue();
                    Timber.d(StringBuilderHelper.appendPrefix(state, "RemoteRecordManager.sendStartRecord() viewModel.deepState:"));
                    RemoteRecordManager.INSTANCE.sendStartRecord();
                    viewModel = fragment.getMarsGlassesViewModel();
                    viewModel.startCountdown(new FocusDispatchAction(0, fragment, MarsGlassesFragment.class, "startRecordFail", "startRecordFail()V", 0, 5));
                }
                // In both branches, the record guide dialog is dismissed if it exists, and the
                // loading animation is shown.
                AiRecordGuideDialog dialog = fragment.aiRecordGuideDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                MarsGlassesFragment.showLoadingAnimation(this.fragment);
                return Unit.INSTANCE;
            }
            case 6: {
                MarsGlassesFragment fragment = this.fragment;
                // This only clears the flag; nothing is dismissed here.
                fragment.dialogShowing = false;
                return Unit.INSTANCE;
            }
            case 7:
                // Kinds 7 to 9 need an attached activity, because requireActivity throws
                // otherwise.
                return this.fragment.requireActivity().getViewModelStore();
            case 8:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 10:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
