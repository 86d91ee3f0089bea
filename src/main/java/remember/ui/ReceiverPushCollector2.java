/*
 * Runs once for each value of the view model's events flow, which AllMemoFragment.onViewCreated
 * collects. Because create ignores the emitted value, every event, whatever its text, passes a
 * fixed message onward and then asks the fragment to refresh its data.
 */
package remember.ui;

import app.misc2.N2_2;
import kotlin.Unit;

public final class ReceiverPushCollector2 extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final AllMemoFragment fragment;

    public ReceiverPushCollector2(AllMemoFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Unlike the delete-state collectors, this one does not store the emitted String. invoke
        // still casts it, so a value of another type throws there.
        ReceiverPushCollector2 collector = new ReceiverPushCollector2(this.fragment, continuation);
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        ReceiverPushCollector2 collector = (ReceiverPushCollector2) this.create((String) p1, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(result);
        zf.d_2.a.a("AllFragment receiverPushFlow");
        // The refresh request goes through AllMemoFragment.refreshData, which has no
        // attached-state check.
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
