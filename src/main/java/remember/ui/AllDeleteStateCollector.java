/*
 * Reacts to each delete state from the view model's event state flow on the all-memos page. create
 * makes a fresh collector for each emitted value and stores that value in event. invoke runs the
 * new collector's body at once, and invokeSuspend chooses the action from the state's subtype.
 * Only a success state changes the UI, by reloading the list through showData. Error, loading and
 * any other state just pass a message string onward.
 */
package remember.ui;

import app.countdown.CountdownResult;
import app.countdown.ErrorResult;
import app.countdown.LoadingResult;
import app.countdown.SuccessResult;

import app.misc2.N2_2;
import kotlin.Unit;

public final class AllDeleteStateCollector extends fe.j_2 implements me.e_2<Object, Object, Object> {
    /**
     * Value being handled in this run. create sets it, and invokeSuspend reads it back as a
     * CountdownResult.
     */
    public Object event;
    public final AllMemoFragment fragment;

    public AllDeleteStateCollector(AllMemoFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each emitted value gets its own instance, so event is never overwritten by a later
        // emission while one run is in progress.
        AllDeleteStateCollector result = new AllDeleteStateCollector(this.fragment, continuation);
        result.event = value;
        return result;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        AllDeleteStateCollector collector = (AllDeleteStateCollector) this.create((CountdownResult) state, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        CountdownResult state = (CountdownResult) this.event;

        // Order matters only for readability, since the subtypes are checked one by one. Any state
        // that is not success, error or loading falls into the last branch, whose message reports
        // it as idle.
        if (state instanceof SuccessResult) {
            this.fragment.showData();
        } else if (state instanceof ErrorResult) {
            zf.d_2.a.b(anet.channel.l_2.m("删除失败: ", ((ErrorResult) state).error));
        } else if (state instanceof LoadingResult) {
            zf.d_2.a.a("删除操作进行中...");
        } else {
            zf.d_2.a.a("删除状态: Idle");
        }

        return Unit.INSTANCE;
    }
}
