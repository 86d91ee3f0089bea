package app.misc;

import Be.B0_2;

import app.countdown.FlowContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspending helper whose frame is FlowContinuation: emits value and then item into owner, in
 * that order, so collectors see value before the flow settles on item.
 */
public abstract class EmitBothKt {

    public static final Object emitBoth(B0_2 owner, Object value, Object item, Continuation continuation) {
        FlowContinuation frame;
        // A FlowContinuation with the top bit set is a resumption: the arguments are in the frame.
        if (continuation instanceof FlowContinuation && (((FlowContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowContinuation(continuation);
        }
        Object result = frame.input;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.owner = owner;
                frame.value = value;
                frame.item = item;
                frame.label = 1;
                if (owner.emit(value, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Value is out; now the flow settles on item.
        B0_2 target = frame.owner;
        Object next = frame.item;
        frame.label = 2;
        if (target.emit(next, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
