/*
 * Combines two values into one result, with mode choosing the rule. Mode 0 takes a Boolean and an
 * Integer and returns true only when the Boolean is true and the Integer is not null. Any other
 * mode takes a List and a Boolean and returns the list when the Boolean is true, or a new empty
 * list otherwise. invoke copies its arguments into a fresh instance and runs invokeSuspend once,
 * which never suspends.
 */
package app.glasses.settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.misc2.N2_2;

public final class ConditionalFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public Object item;
    public final int mode;

    public ConditionalFilter(int arity, int mode, Continuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // The argument order differs by mode: mode 0 expects (Boolean, Integer), and the other
        // mode expects (List, Boolean); a wrong order throws ClassCastException.
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) first).booleanValue();
                Integer number = (Integer) second;
                ConditionalFilter flagFilter = new ConditionalFilter(3, 0, (Continuation) continuation);
                flagFilter.flag = booleanValue;
                flagFilter.item = number;
                return flagFilter.invokeSuspend(Unit.INSTANCE);
            default:
                List list = (List) first;
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                // The copy is built with mode 1 whatever this instance's mode is, so every
                // non-zero mode behaves as mode 1.
                ConditionalFilter listFilter = new ConditionalFilter(3, 1, (Continuation) continuation);
                listFilter.item = list;
                listFilter.flag = booleanValue2;
                return listFilter.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object filtered;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.mode) {
            case 0:
                N2_2.b(result);

                boolean enabled = this.flag;
                Integer num = (Integer) this.item;
                // For example, (true, 5) gives true, while (true, null) and (false, 5) give false.
                return Boolean.valueOf(enabled && num != null);
            default:
                N2_2.b(result);
                List list = (List) this.item;
                if (!this.flag) {
                    // A new ArrayList is made on each call, so a caller can change it without
                    // affecting other calls; when the flag is true, the same list that was passed
                    // in is returned.
                    filtered = new ArrayList();
                } else {
                    filtered = list;
                }
                return filtered;
        }
    }
}
