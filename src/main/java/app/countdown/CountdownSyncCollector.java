/*
 * Turns each list of Countdown entries it receives into CountdownModel rows and hands them to
 * CountdownManager.syncCountdowns, unless the manager's mutating flag is set. invoke builds a
 * fresh collector bound to the same manager through create, which stores the list in countdowns,
 * and then runs invokeSuspend once.
 */
package app.countdown;

import cn.taltenex.mercury.remember.entity.Countdown;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.misc.Q5_2;

import app.misc2.N2_2;

import app.camera.StringHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fe.j_2;
import me.e_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownSyncCollector extends j_2 implements e_2<Object, Object, Object> {
    
    public final CountdownManager manager;
    /**
     * Set by create and read as a List in invokeSuspend.
     */
    public Object countdowns;

    public CountdownSyncCollector(CountdownManager countdownManager, Continuation continuation2) {
        super(2, continuation2);
        this.manager = countdownManager;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        CountdownSyncCollector collector = new CountdownSyncCollector(this.manager, continuation2);
        collector.countdowns = obj;
        return collector;
    }

    public final Object invoke(Object obj, Object obj2) {
       
        CountdownSyncCollector collector = (CountdownSyncCollector) create((List) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        List list = (List) this.countdowns;
        // An empty list skips conversion and syncs ae.w_2.a instead, under the same mutating
        // check.
        if (!((Collection) list).isEmpty()) {
            zf.b_2 logger = zf.d_2.a;
            logger.o("CountdownManager");
            logger.a(StringHelper.concatWithInt(list.size(), "收到", "个倒计时"));
            Iterable<Countdown> iterable = list;
            ArrayList arrayList = new ArrayList(ae.p_2.l(iterable, 10));
            for (Countdown countdown : iterable) {
                Intrinsics.checkNotNullParameter(countdown, "countdown");
                long currentTimeMillis = System.currentTimeMillis();
                long remainingSeconds = 0L;
                // Total seconds are truncated, so 90,500 ms gives 90.
                long durationSeconds = countdown.getDurationMillis() / 1000;
                long elapsedMillis = currentTimeMillis - countdown.getCreateTime();
                long remainingMillis = countdown.getDurationMillis() - elapsedMillis;
                // Remaining time rounds half up to whole seconds: 1,499 ms gives 1 and 1,500 gives
                // 2, while zero or less stays 0. A createTime later than now makes the remaining
                // time exceed the duration.
                if (remainingMillis > 0) {
                    remainingSeconds = Q5_2.b((remainingMillis + 500) / 1000, 0L);
                }
                arrayList.add(new CountdownModel(durationSeconds, remainingSeconds, countdown.getCreateTime(), String.valueOf(countdown.getId())));
            }
            List list2 = arrayList;
            CountdownManager countdownManager = this.manager;
            // While mutating is set, the converted list is dropped rather than kept for later, so
            // only a later emission can reach syncCountdowns.
            if (!countdownManager.mutating) {
                CountdownManager.syncCountdowns(countdownManager, list2);
            }
        } else if (!this.manager.mutating) {
            CountdownManager.syncCountdowns(this.manager, ae.w_2.a);
        }
        return Unit.INSTANCE;
    }
}
