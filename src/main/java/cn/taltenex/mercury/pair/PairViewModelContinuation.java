package cn.taltenex.mercury.pair;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairViewModelContinuation extends ContinuationImpl {

    public PairViewModel savedViewModel;
    public Object result;
    public int labelBits;
    public final PairViewModel viewModel;

    public PairViewModelContinuation(PairViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.labelBits |= 0x80000000;

        // Passes itself back so handleStateChanged continues from the saved labelBits and result
        // instead of starting over.
        return PairViewModel.handleStateChanged(this.viewModel, null, this);
    }
}
