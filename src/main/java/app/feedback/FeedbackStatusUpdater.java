/*
 * Runs as a coroutine body that takes a feedback text and a contact string and sets the value 2
 * into two flows of the feedback view model. A non-empty text sets selectedCountState, and a
 * non-empty contact sets pageIndexState. create copies the three captured values into a new
 * instance bound to the given continuation, and invoke runs that copy at once, so each launch
 * works on its own instance. Nothing here suspends, so one pass returns Unit.
 */
package app.feedback;

import app.device.flow.MutableStateFlow2;
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final String contact;
    public final FeedbackViewModel viewModel;

    public FeedbackStatusUpdater(String string, String string2, FeedbackViewModel feedbackViewModel, Continuation continuation) {
        super(2, continuation);
        this.text = string;
        this.contact = string2;
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FeedbackStatusUpdater(this.text, this.contact, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FeedbackStatusUpdater)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // throwOnFailure rethrows any failure carried in the resume value, so neither flow is
        // touched after a failed resume.
        ResultKt.throwOnFailure(object);
        // A null text and an empty text are treated alike: both leave selectedCountState
        // unchanged.
        if (this.text != null && this.text.length() > 0) {
            Integer integer = new Integer(2);
            MutableStateFlow2 mutableStateFlow2 = this.viewModel.selectedCountState;
            mutableStateFlow2.getClass();
            mutableStateFlow2.updateState(null, integer);
        }
        // This check does not depend on the text check, so one run can update both flows, one of
        // them, or neither.
        if (this.contact != null && this.contact.length() > 0) {
            Integer integer = new Integer(2);
            MutableStateFlow2 mutableStateFlow2 = this.viewModel.pageIndexState;
            mutableStateFlow2.getClass();
            mutableStateFlow2.updateState(null, integer);
        }
        return Unit.INSTANCE;
    }
}
