/*
 * Replaces the fragment view model's treeItems with each list it receives. create makes one
 * instance per list, and that instance's invokeSuspend does the write at once.
 */
package app.feedback;

import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel;

import java.util.List;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListUpdateCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * The list passed to create. It stays null on an instance built only by the constructor.
     */
    public Object value;
    public final FeedbackFragment fragment;

    public ListUpdateCoroutine(FeedbackFragment feedbackFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(this.fragment, continuation);
        listUpdateCoroutine.value = obj;
        return listUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdateCoroutine) create((List) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        List list = (List) this.value;
        // Empty lists are skipped: emissions [a, b], [], [c] leave [c], while [a, b] followed by
        // [] keeps [a, b]. A null list throws at isEmpty.
        if (!list.isEmpty()) {
            FeedbackViewModel viewModel = this.fragment.getViewModel();
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            viewModel.treeItems = list;
        }
        return Unit.INSTANCE;
    }
}
