/*
 * Coroutine body for a batch delete on the history list screen. It turns the held set of items
 * into a list with ae.n.T, hands a ClearFileHistory for that list to ye.A_2.w together with a
 * value taken from the view model, and then passes Boolean.FALSE to the view model's isLoading.
 * create builds a fresh instance bound to the same activity and set and ignores its value, and
 * invoke runs that instance at once with Unit.
 */
package app.zalvalix.ui;

import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

import app.connectivity2.ClearFileHistory;
import app.connectivity2.FileHistoryViewModel;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BatchDeleteSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final ZalvalixHistoryListActivity activity;
    /**
     * Entries chosen for deletion; stored as given and read only once, inside invokeSuspend.
     */
    public final Set items;

    public BatchDeleteSuspend(ZalvalixHistoryListActivity activity, Set set, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = set;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BatchDeleteSuspend(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        BatchDeleteSuspend instance = (BatchDeleteSuspend)create(value, (kotlin.coroutines.Continuation)completion);
        kotlin.Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(result);
        ZalvalixHistoryListActivity activity = this.activity;
        FileHistoryViewModel viewModel = activity.viewModel;
        // viewModel is a late-initialised activity property; running this before it is assigned
        // throws UninitializedPropertyAccessException instead of a NullPointerException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        List list = ae.n.T((Iterable)items);
        ye.A_2.w(androidx.lifecycle.f0_2.k(viewModel), null, null, new ClearFileHistory(viewModel, list, null), 3);
        // The property is read and checked again before its second use.
        FileHistoryViewModel viewModel2 = activity.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Loading is set back to false in the same pass that hands off the ClearFileHistory block.
        viewModel2.isLoading.j(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
