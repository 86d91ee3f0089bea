/*
 * Merges two Boolean values into one result. invoke builds a fresh combiner with the same kind,
 * copies both flags into Z$0 and Z$1, and runs invokeSuspend at once, which never suspends. Kind
 * is fixed at construction and picks the branch in both methods.
 */
package app.account;

import app.misc2.N2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BooleanPairCombiner extends fe.j_2 implements Function3<Object, Object, Object, Object> {

    /**
     * First flag, unboxed from invoke's first argument. Z$1 holds the second.
     */
    public boolean Z$0;
    public boolean Z$1;
    // Selects the combining function: 0 yields the logical AND, anything else a pair of both flags.
    public final int kind;

    public BooleanPairCombiner(int arity, int kind, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flag1, Object flag2, Object continuation) {
        int kind = this.kind;
        Boolean first = (Boolean) flag1;
        switch (kind) {
            case 0: {
                // A new instance for each call keeps each call's flags separate, so repeated calls
                // never overwrite one another.
                BooleanPairCombiner combiner = new BooleanPairCombiner(3, 0, (kotlin.coroutines.Continuation) continuation);
                combiner.Z$0 = first;
                // Unboxing a null flag throws NullPointerException. A non-Boolean value throws
                // ClassCastException.
                combiner.Z$1 = (Boolean) flag2;
                return combiner.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                BooleanPairCombiner combiner = new BooleanPairCombiner(3, 1, (kotlin.coroutines.Continuation) continuation);
                combiner.Z$0 = first;
                combiner.Z$1 = (Boolean) flag2;
                return combiner.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(result);
                boolean flag1 = this.Z$0;
                boolean flag2 = this.Z$1;
                // Example: true and false give false, returned boxed as an Object.
                return flag1 && flag2;
            }
            default: {
                Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                N2_2.b(result);
                boolean flag1 = this.Z$0;
                boolean flag2 = this.Z$1;
                // Example: true and false are wrapped together in one object, first flag then
                // second, keeping both values where kind 0 would keep only their AND.
                return new Zd.j_2(Boolean.valueOf(flag1), Boolean.valueOf(flag2));
            }
        }
    }
}
