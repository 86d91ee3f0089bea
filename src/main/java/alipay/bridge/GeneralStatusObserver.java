package alipay.bridge;

import app.misc2.N2_2;

/**
 * Runs for each general status before GeneralStatusDelaySelector sees it. It only logs; create
 * does not even keep the status value.
 */
public final class GeneralStatusObserver extends fe.j_2 implements me.e_2 {

    public GeneralStatusObserver(int i, de.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final de.d_2 create(Object obj, de.d_2 continuation) {
        return new GeneralStatusObserver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GeneralStatusObserver observer = (GeneralStatusObserver) create((Be.k_2) obj, (de.d_2) obj2);
        Zd.r_2 unit = Zd.r_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ee.a_2 coroutineSingletons = ee.a_2.COROUTINE_SUSPENDED;
        N2_2.b(result);
        zf.d_2.a.a("Observing general status");
        return Zd.r_2.a;
    }
}
