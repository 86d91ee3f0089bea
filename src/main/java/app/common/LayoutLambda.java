package app.common;

import app.login.ui.BindDoneState;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback on a view model. Kind 4 is the phone bind screen's confirm: it takes the
 * confirmed BindInfo and moves the phone login state to BindDoneState, which ends the bind step.
 */
public final class LayoutLambda extends Lambda implements Function1 {
    public final Object receiver;
    public final int kind;

    public LayoutLambda(Object receiver, int kind) {
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 4) {
            throw new IllegalStateException("LayoutLambda kind " + kind);
        }
        Intrinsics.checkNotNullParameter(obj, "bindInfo");
        KuGouPhoneLoginViewModel viewModel = (KuGouPhoneLoginViewModel) receiver;
        viewModel.loginStateFlow.j(null, BindDoneState.INSTANCE);
        return Unit.INSTANCE;
    }
}
