package app.account;

import app.misc2.N2_2;

/**
 * Only logs timerId. The collector argument is dropped in create, so nothing is emitted.
 */
public final class TimerStarter extends fe.j_2 implements me.e_2 {
    public final int timerId;

    public TimerStarter(int i, de.d_2 continuation) {
        super(2, continuation);
        this.timerId = i;
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        // A fresh instance keeps the same timerId.
        return
                new TimerStarter(timerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimerStarter starter = (TimerStarter) create((Be.k_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ee.a_2 singletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        zf.d_2.a.a("Start timer for " + timerId);
        return Zd.r_2.a;
    }
}
