package remember.ui;

import app.logging.Logger;

import app.misc2.N2_2;

/**
 * Runs for each string from receiverPushFlow. The string itself is ignored; each one only asks the
 * view model to refresh.
 */
public final class ReceiverPushCollector extends fe.j_2 implements me.e_2 {
    public final PlanFragment owner;

    public ReceiverPushCollector(PlanFragment planFragment, de.d_2 continuation) {
        super(2, continuation);
        this.owner = planFragment;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // The emitted string is not kept, unlike the state collector, which stores its value.
        return new ReceiverPushCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReceiverPushCollector) create((String) obj, (de.d_2) obj2)).invokeSuspend(Zd.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        Logger.INSTANCE.debug("planFragment receiverPushFlow");
        this.owner.refreshData();
        return Zd.r_2.a;
    }
}
