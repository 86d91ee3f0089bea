/*
 * Handles each delete state from the view model's event state flow on the expired-memos page.
 * create makes a new instance for every value, and invoke runs it at once. On success the expired
 * list is rebuilt through updateList. An error passes on a message built from its error field, and
 * every other state is ignored.
 */
package remember.ui;

import app.countdown.CountdownResult;
import app.countdown.ErrorResult;
import app.countdown.SuccessResult;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ExpiredDeleteStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Delete state for this run, set by create and cast to CountdownResult in invokeSuspend.
     */
    public Object event;
    public final ExpiredMemoFragment fragment;

    public ExpiredDeleteStateCollector(ExpiredMemoFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ExpiredDeleteStateCollector result = new ExpiredDeleteStateCollector(this.fragment, continuation);
        result.event = value;
        return result;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ExpiredDeleteStateCollector collector = (ExpiredDeleteStateCollector) this.create((CountdownResult) state, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        CountdownResult state = (CountdownResult) this.event;
        // Unlike the all-memos collector, loading, idle and any other state produce nothing here.
        if (state instanceof SuccessResult) {
            this.fragment.updateList();
        } else if (state instanceof ErrorResult) {
            zf.d_2.a.b(anet.channel.l_2.m("删除失败: ", ((ErrorResult) state).error));
        }

        return Unit.INSTANCE;
    }
}
