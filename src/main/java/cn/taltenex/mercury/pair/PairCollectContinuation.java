/*
 * Saves the resumed result and a state label for ConnectFlowCollector.emit, then resumes that call
 * by passing itself back in as the continuation.
 */
package cn.taltenex.mercury.pair;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * PairCollectContinuation.
 */
public final class PairCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConnectFlowCollector collector;

    public PairCollectContinuation(final ConnectFlowCollector connectFlowCollector, final Continuation continuation) {
        super(continuation);
        collector = connectFlowCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering emit.
        label |= Integer.MIN_VALUE;
        // The value argument is null on resume, and emit receives this object, with its stored
        // result and label, as its continuation.
        return collector.emit(null, this);
    }
}
