package app.common;

import actions.ViewModelActionKt;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument callback on a view model. Kind 4 is the phone login code step's resend: it takes
 * (bindInfo, sceneType, isRetry) and sends the code again.
 */
public final class LayoutLambda extends Lambda implements Function3 {
    public final Object receiver;
    public final int kind;

    public LayoutLambda(Object receiver, int kind) {
        super(3);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (kind != 4) {
            throw new IllegalStateException("LayoutLambda kind " + kind);
        }
        Intrinsics.checkNotNullParameter(obj, "bindInfo");
        ViewModelActionKt.sendVerifyCode((KuGouPhoneLoginViewModel) receiver, (BindInfo) obj, ((Number) obj2).intValue(), (Boolean) obj3);
        return Unit.INSTANCE;
    }
}
