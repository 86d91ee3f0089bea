/*
 * Holds the paused state of FeedbackViewModel.uploadFiles between resumptions: label, result and
 * the saved locals.
 */
package app.feedback;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

public final class SendLogContinuation extends fe.c_2 {
    public int label;
    public final FeedbackViewModel model;
    public Object result;
    public Object tempValue;
    public FeedbackViewModel viewModel;
    public String taskId;

    public SendLogContinuation(FeedbackViewModel feedbackViewModel, fe.c_2 continuation) {
        super(continuation);
        this.model = feedbackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is or-ed into label before uploadFiles is re-entered with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.model.uploadFiles(null, null, this);
    }
}
