/*
 * Routes each click on the feedback screen to one FeedbackFragment action chosen by kind: the
 * validation toast, a guarded submit, the exit prompt, the problem tree picker, finishing a
 * log-send task, zipping the app logs, and a clear job. Each branch first checks that the clicked
 * View is non-null and then returns Unit. Work on the view model is passed as job objects to
 * ye.A_2.w instead of running inline in the click.
 */
package app.feedback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.f0_2;

import app.agent.ActivityAgentDetailBinding;
import app.camera2.MultiLambda;

import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsFinishTaskResponse;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import cn.taltenex.mercury.main.me.feedback.LogSendTask;

import com.blankj.utilcode.util.GsonUtils;
import app.dialog2.ConfirmDialog2;
import layouts.LoadingBinding;
import dialogs.FeedbackTreeDialog;
import app.camera.StringHelper;
import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedbackClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the prompt toast, 1 for submit, 2 for exit confirm, 3
     * for the tree dialog, 4 to finish the task, 5 to zip logs, and any other value to clear.
     */
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackClickHandler(FeedbackFragment feedbackFragment, int i2) {
        super(1);
        this.kind = i2;
        this.fragment = feedbackFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        kotlin.Unit unit = Unit.INSTANCE;
        FeedbackFragment feedbackFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The name is checked before the description, so when both are empty only the
                // choose-problem message shows. When both are set, the toast text is empty, but
                // showToast is still called.
                if (Intrinsics.areEqual(feedbackFragment.problemName, "")) {
                    string = feedbackFragment.getString(R.string.feedback_choose_problem);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else if (Intrinsics.areEqual(feedbackFragment.problemDescription, "")) {
                    string = feedbackFragment.getString(R.string.feedback_describe_problem);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                } else {
                    string = "";
                }
                Context requireContext = feedbackFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ToastUtils.showToast(requireContext, string, feedbackFragment.requireActivity().getDrawable(R.mipmap.wifi_state_collector_image_2), 4);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i2 = feedbackFragment.mProgress;
                // Only a count from 1 to 99 asks for confirmation first; 0, negative counts and
                // 100 or more go straight to the submit (confirmExit in the first commit: submitFeedback).
                if (1 <= i2 && i2 < 100) {
                    Context requireContext2 = feedbackFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    // One dialog callback is the no-op ACTION_0; the other is ActivityAccessor
                    // kind 0, which submits.
                    new ConfirmDialog2(requireContext2, feedbackFragment.getString(R.string.feedback_leave_uploading_title), "", feedbackFragment.getString(R.string.feedback_keep_waiting), feedbackFragment.getString(R.string.feedback_leave), DialogAction.ACTION_0, new ActivityAccessor(feedbackFragment, 0), 258).show();
                } else {
                    feedbackFragment.submitFeedback();
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                FeedbackFragment.showExitConfirm(feedbackFragment);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ActivityAgentDetailBinding binding = feedbackFragment.binding;
                // Clicking before binding is assigned throws UninitializedPropertyAccessException,
                // not a NullPointerException. The throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title text is compared with a string resource to choose between a toast and
                // the tree dialog; changing that resource's text changes which path runs.
                // The row read is the device selector's value (the binding's section of the device row).
                if (Intrinsics.areEqual(((TextView) ((app.selector.SelectorItemBinding) binding.tenth).valueText).getText(), feedbackFragment.getString(R.string.feedback_please_select))) {
                    Context requireContext3 = feedbackFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    String string2 = feedbackFragment.getString(R.string.feedback_choose_first);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ToastUtils.showToast(requireContext3, string2, feedbackFragment.requireActivity().getDrawable(R.mipmap.wifi_state_collector_image), 4);
                } else {
                    FragmentActivity requireActivity = feedbackFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The dialog gets the view model's treeItems, treePath and selectedTreeIndex,
                    // plus a MultiLambda of kind 5 over this fragment.
                    new FeedbackTreeDialog(requireActivity, feedbackFragment.getViewModel().treeItems, feedbackFragment.getViewModel().treePath, feedbackFragment.getViewModel().selectedTreeIndex, new MultiLambda(feedbackFragment, 5)).show();
                }
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // taskId is read before it is cleared, so the finish-task payload carries the id of
                // the task being finished.
                String taskId = feedbackFragment.taskId;
                // Because the field is cleared here, a repeated click finishes a task with an
                // empty id: the payload is then built from LogSendTask("", 0).
                feedbackFragment.taskId = "";
                feedbackFragment.updateProgressState(0);
                FeedbackViewModel viewModel = feedbackFragment.getViewModel();
                ye.A_2.w(f0_2.k(viewModel), null, null, new ResetFeedbackCoroutine(viewModel, null), 3);
                FeedbackViewModel viewModel2 = feedbackFragment.getViewModel();
                Intrinsics.checkNotNullParameter(taskId, "taskId");
                // Gson serializes LogSendTask(taskId, 0). The JSON is paired with the view model's
                // setAction in a Payload and pushed onto BleResponsePipeline as a finish-task
                // response.
                String taskJson = GsonUtils.toJson(new LogSendTask(taskId, 0));
                BleResponsePipeline.INSTANCE.push(new MarsFinishTaskResponse(new Payload(viewModel2.setAction, taskJson)));
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Log status 1 is set before the name is built and before the zip job is launched.
                FeedbackFragment.updateLogStatus(feedbackFragment, 1);
                String format = new SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // zipName stays on the fragment after this call and holds the most recently
                // generated name. Two clicks within the same minute produce the same name.
                feedbackFragment.zipName = StringHelper.concatThree("appLogs_", format, ".zip");
                FeedbackViewModel viewModel3 = feedbackFragment.getViewModel();
                String str = feedbackFragment.zipName;
                Intrinsics.checkNotNullParameter(str, "zipName");
                // The job receives the name as a parameter and does not read the field, so a later
                // click that replaces zipName does not change this job's file name.
                ye.A_2.w(f0_2.k(viewModel3), Fe.e_2.c, null, new ZipLogFiles(viewModel3, str, null), 2);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                FeedbackViewModel viewModel4 = feedbackFragment.getViewModel();
                // Any kind other than 0 to 5, including a negative one, lands here.
                ye.A_2.w(f0_2.k(viewModel4), null, null, new FeedbackClearCoroutine(viewModel4, null), 3);
                return unit;
        }
    }
}
