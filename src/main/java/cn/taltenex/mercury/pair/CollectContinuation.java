package cn.taltenex.mercury.pair;

import account.login.coroutines.ConnectFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final ConnectFlowCollector flow;

    public CollectContinuation(ConnectFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed.
        this.labelBits |= 0x80000000;
        // Passes itself back so emit continues from the saved labelBits and result instead of
        // starting over.
        return this.flow.emit(null, this);
    }
}
