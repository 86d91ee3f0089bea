/*
 * Kotlin one-argument lambda taking submitted text, bound to a PasswordViewModel and a Boolean
 * state holder that both kinds first set to FALSE. Kind 0 checks a verify code against the view
 * model's selected BindInfo. Other kinds wrap the text in a new BindInfo and start verification.
 * PasswordActionHandler creates kind 1 with its shownState, so a submit there sets that state back
 * to FALSE.
 */
package account.verify;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.password.PasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x0.W_2;

public final class PasswordSubmitHandler extends Lambda implements Function1
{
    public final int kind;
    public final PasswordViewModel viewModel;
    public final W_2 resetState;

    public PasswordSubmitHandler(PasswordViewModel viewModel, W_2 resetState, int kind)
    {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object obj)
    {
        Unit unit;
        W_2 reset = resetState;
        PasswordViewModel vm = viewModel;
        switch (kind)
        {
            case 0:
            {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                reset.setValue(Boolean.FALSE);
                // With no selected BindInfo there is nothing to check the code against. In that
                // case TRUE is emitted on _submitEvents with tryEmit instead of starting
                // VerifyCodeCheck.
                if (vm.selectedBindInfo == null)
                {
                    zf.d_2.a.b("bindInfoForVerifyCode is null");
                    vm._submitEvents.tryEmit(Boolean.TRUE);
                }
                else
                {
                    ye.A_2.w(f0_2.k(vm), null, null, new VerifyCodeCheck(vm, text, null), 3);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default:
            {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                reset.setValue(Boolean.FALSE);
                BindInfo.Companion.getClass();
                BindInfo info = new BindInfo(text, 3);
                vm.startVerify(info, false);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
