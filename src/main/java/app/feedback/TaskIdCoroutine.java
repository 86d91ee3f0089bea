/*
 * create makes one instance per emitted string, and invokeSuspend copies that string at once, with
 * no suspension point.
 */
package app.feedback;

import app.misc2.N2_2;
import kotlin.Unit;

/**
 * Stores each non-empty emitted string as both the fragment's orderNo (the work order number) and the view model's
 * feedbackText; an empty string leaves both unchanged.
 */
public final class TaskIdCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * The string passed to create. It stays null on an instance built only by the constructor.
     */
    public Object value;
    public final FeedbackFragment fragment;

    public TaskIdCoroutine(FeedbackFragment feedbackFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TaskIdCoroutine taskIdCoroutine;
        taskIdCoroutine = new TaskIdCoroutine(this.fragment, continuation);
        taskIdCoroutine.value = obj;
        return taskIdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskIdCoroutine) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        String str = (String) this.value;
        // For example, "A1" followed by "" leaves both fields at "A1". A null string throws at
        // length().
        if (str.length() > 0) {
            // orderNo is written before feedbackText, so if getViewModel throws, orderNo has
            // already changed.
            this.fragment.orderNo = str;
            this.fragment.getViewModel().feedbackText = str;
        }
        return Unit.INSTANCE;
    }
}
