/*
 * Click handler that starts a log upload from the glasses. It reads the general status four times.
 * It goes ahead only when the status exists, its network value is neither -1 nor -2, Wi-Fi info is
 * present and Wi-Fi is enabled. It then builds a taskId from the account id and the current time,
 * sends a LogSendTask as JSON through BleResponsePipeline, and sets selectedCountState, mProgress
 * and the progress state to 1. When any check fails it shows a network-error dialog instead.
 */
package app.feedback;

import app.device.flow.MutableStateFlow2;
import app.account.AccountRepository;
import app.camera.StringHelper;
import com.blankj.utilcode.util.GsonUtils;
import app.dialog2.ConfirmDialog2;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GeneralStatusRequest;
import cn.taltenex.mercury.connectivity.MarsLogSendTaskResponse;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import cn.taltenex.mercury.main.me.feedback.LogSendTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitFeedbackClick extends Lambda implements Function1 {
    public final FeedbackFragment fragment;

    public SubmitFeedbackClick(FeedbackFragment feedbackFragment) {
        super(1);
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((View)object, "it");
        FeedbackFragment feedbackFragment = this.fragment;
        // The log upload only starts while the glasses report a usable, enabled Wi-Fi connection.
        GeneralStatusRequest.GeneralStatus status = cn.taltenex.mercury.connectivity.GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
        // A null status passes this check and the -2 check, but it fails at the Wi-Fi info check.
        // Each getValue is a new read, so a status that changes between reads can mix values from
        // different snapshots.
        if (status == null || status.getNetwork() != -1) {
            GeneralStatusRequest.GeneralStatus status1 = cn.taltenex.mercury.connectivity.GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
            if (status1 == null || status1.getNetwork() != -2) {
                GeneralStatusRequest.GeneralStatus status2 = cn.taltenex.mercury.connectivity.GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
                // For example, network 0 with Wi-Fi info present but Wi-Fi disabled passes this
                // check, fails the next one and ends at the dialog.
                if ((status2 != null ? status2.getWifiInfo() : null) != null) {
                    GeneralStatusRequest.GeneralStatus status3 = cn.taltenex.mercury.connectivity.GeneralStatusRepository.INSTANCE.getGeneralStatus().getValue();
                    if (status3 == null || status3.getWifiEnabled()) {
                        AccountRepository accountRepository = feedbackFragment.accountRepository;
                        // InjectableFragment.inject fills this field at attach; if it is still
                        // null, the call throws an uninitialized-property exception naming
                        // "accountManager".
                        if (accountRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                            throw null;
                        }
                        UserInfo userInfo = (UserInfo)((MutableStateFlow2)accountRepository.tokenFlow.delegate).getValue();
                        Long accountId;
                        String accountIdText;
                        // With no signed-in user, or with no account id, accountIdText stays null
                        // and is passed to joinThree as null.
                        if (userInfo != null && (accountId = userInfo.getAccountId()) != null) {
                            accountIdText = accountId.toString();
                        } else {
                            accountIdText = null;
                        }
                        long l = System.currentTimeMillis();
                        Locale locale = Locale.getDefault();
                        // The timestamp uses the default locale and has minute precision, so two
                        // submissions in the same minute get the same time part.
                        String string2 = new SimpleDateFormat("yyyy_MM_dd_HH_mm", locale).format(new Date(l));
                        Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
                        feedbackFragment.taskId = StringHelper.joinThree(accountIdText, "_", string2);
                        feedbackFragment.getFeedbackViewModel();
                        Intrinsics.checkNotNullParameter(feedbackFragment.taskId, "taskId");
                        FeedbackViewModel feedbackViewModel = feedbackFragment.getFeedbackViewModel();
                        String string3 = feedbackFragment.taskId;
                        Intrinsics.checkNotNullParameter(string3, "taskId");
                        // The task is built from the new taskId and 0, then turned into JSON with
                        // Gson.
                        String json = GsonUtils.toJson(new LogSendTask(string3, 0));
                        BleResponsePipeline bleResponsePipeline = BleResponsePipeline.INSTANCE;
                        String string4 = feedbackViewModel.getAction;
                        // The JSON goes into a Payload tagged with the view model's getAction
                        // string and is pushed onto the BLE response pipeline.
                        bleResponsePipeline.push(new MarsLogSendTaskResponse(new Payload(string4, json)));
                        MutableStateFlow2 selectedCountState = feedbackFragment.getFeedbackViewModel().selectedCountState;
                        selectedCountState.getClass();
                        // This flow is set to 1 here, while FeedbackStatusUpdater sets the same
                        // flow to 2 when a feedback text is present.
                        selectedCountState.updateState(null, Integer.valueOf(1));
                        // Progress is set to 1 right after the send, before any report arrives;
                        // because StepStateCollector keeps taskId only for step 1, the new id
                        // survives a step-1 update.
                        feedbackFragment.mProgress = 1;
                        feedbackFragment.updateProgressState(1);
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // Reached when any network check fails. The dialog's buttons bind to ACTION_1 and
        // ACTION_2, unlike the ACTION_3 and ACTION_4 pair used for the 404 case in
        // LogTaskProgressCollector.
        FragmentActivity fragmentActivity = feedbackFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        new ConfirmDialog2(fragmentActivity, feedbackFragment.getString(R.string.feedback_network_error_title), "", feedbackFragment.getString(R.string.feedback_switch_network), feedbackFragment.getString(R.string.feedback_dialog_close), DialogAction.ACTION_1, DialogAction.ACTION_2, 258).show();
        return Unit.INSTANCE;
    }
}
