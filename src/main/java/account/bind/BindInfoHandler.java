/*
 * Adapts a three-argument callback of (BindInfo, number, flag) into a call to the captured view
 * model's startVerify, and returns Unit; both branches of the $id switch do the same work, so
 * every $id behaves alike.
 */
package account.bind;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class BindInfoHandler extends Lambda implements Function3 {
    public final int $id;
    public final PhoneNumberViewModel $viewModel;

    public BindInfoHandler(PhoneNumberViewModel phoneNumberViewModel, int i) {
        super(3);
        this.$id = i;
        this.$viewModel = phoneNumberViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                BindInfo bindInfo = (BindInfo) obj;
                // The second argument may be any boxed Number, since only intValue is read, and
                // the third must be a Boolean; other types throw ClassCastException before
                // startVerify is reached, and a null bindInfo fails the check on the next line.
                int intValue = ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(bindInfo, "bindInfo");
                this.$viewModel.startVerify(bindInfo, intValue, booleanValue);
                return Unit.INSTANCE;
            default:
                BindInfo bindInfo2 = (BindInfo) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(bindInfo2, "bindInfo");
                this.$viewModel.startVerify(bindInfo2, intValue2, booleanValue2);
                return Unit.INSTANCE;
        }
    }
}
