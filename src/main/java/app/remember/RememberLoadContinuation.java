/*
 * Holds the state of a suspended call for RememberViewModel and re-enters viewModel.loadPage when
 * invoked.
 */
package app.remember;

import cn.taltenex.mercury.remember.viewmodel.RememberViewModel;
import fe.c_2;

public final class RememberLoadContinuation extends c_2 {
    public int label;
    public final RememberViewModel viewModel;
    public RememberViewModel viewModelHolder;
    public Object result;
    public int resultFlags;

    public RememberLoadContinuation(RememberViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of resultFlags is set before the call, so loadPage finds it already set when
        // it receives this object with page 0.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.viewModel.loadPage(0, this);
    }
}
