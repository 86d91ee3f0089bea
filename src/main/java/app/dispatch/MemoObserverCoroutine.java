/*
 * Coroutine body that, given a scope as its first argument, hands three collectors for
 * MemoListActivity to ye.A_2.w and then finishes.
 */
package app.dispatch;

import cn.taltenex.mercury.remember.MemoListActivity;
import kotlin.Unit;

public final class MemoObserverCoroutine
        extends fe.j_2
        implements me.e_2<Object, Object, Object> {
    public final MemoListActivity activity;
    /**
     * The first argument given to create, cast to ye.x_2 in invokeSuspend; it must be set before
     * the body runs.
     */
    public Object scopeValue;

    public MemoObserverCoroutine(MemoListActivity memoListActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = memoListActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance keeps obj as scopeValue, so invokeSuspend can reach the scope it was
        // invoked with.
        MemoObserverCoroutine other = new MemoObserverCoroutine(activity, continuation);
        other.scopeValue = obj;
        return other;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MemoObserverCoroutine) create((ye.x_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MemoListActivity activity;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.misc2.N2_2.b(obj);
        ye.x_2 coroutineScope = (ye.x_2) scopeValue;

        activity = this.activity;

        // All three calls pass null, null and the value 3 with a fresh collector, and the body
        // returns Unit right after them.
        ye.A_2.w(coroutineScope, null, null,
                new MemoListStateCollector(activity, null), 3);
        ye.A_2.w(coroutineScope, null, null,
                new MemoListItemCollector(activity, null), 3);
        ye.A_2.w(coroutineScope, null, null,
                new MemoListFlowCollector(activity, null), 3);
        return Unit.INSTANCE;
    }
}
