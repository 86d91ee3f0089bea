/*
 * Kotlin three-argument lambda bound to a PasswordViewModel, with two paths chosen by kind. Kind 0
 * takes a BindInfo, a number and a Boolean, and starts verification on the view model. Any other
 * kind is content for a "$this$SlideInOutVisibility" receiver. It keeps a Boolean state across
 * calls and feeds the view model's toastEventFlow, with an updater for that state, to
 * SideEffectUi.CollectSideEffects. It then shows a PasswordTextField whose actions call back into
 * the same view model.
 */
package account.verify;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import app.misc.LocalizedStrings;
import app.misc.SideEffectUi;
import cn.taltenex.mercury.app.misc2.PasswordTextField;
import wifi.ui.StateUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x0.Q_2;
import x0.W_2;

public final class PasswordActionHandler extends Lambda implements Function3
{
    public final int kind;
    public final PasswordViewModel viewModel;

    public PasswordActionHandler(PasswordViewModel viewModel, int kind)
    {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        switch (kind)
        {
            case 0:
            {
                BindInfo bindInfo = (BindInfo) obj;
                ((Number) obj2).intValue();
                // The middle argument is unboxed but not used; only the BindInfo and the Boolean
                // reach startVerify.
                boolean verify = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(bindInfo, "bindInfo");
                viewModel.startVerify(bindInfo, verify);
                return Unit.INSTANCE;
            }
            default:
            {
                Y.u_2 scope = (Y.u_2) obj;
                x0.p_2 composer = (x0.p_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SlideInOutVisibility");
                composer.V(1982274001);
                Object rememberedValue = composer.K();
                Q_2 emptyValue = x0.l_2.a;
                // When composer.K() returns the x0.l_2.a marker, a new state starting at FALSE is
                // created, stored with e0 and used. Otherwise the stored state is reused, so
                // shownState keeps its value across calls.
                if (rememberedValue == emptyValue)
                {
                    Object factory = x0.d_2.N(Boolean.FALSE, Q_2.f);
                    composer.e0(factory);
                    rememberedValue = factory;
                }
                W_2 shownState = (W_2) rememberedValue;
                composer.p(false);
                PasswordViewModel vm = viewModel;
                composer.V(1982274114);
                Object updateLambda = composer.K();
                // The StateUpdateLambda is cached the same way, so CollectSideEffects gets the
                // same updater, bound to shownState with kind 10, on every call.
                if (updateLambda == emptyValue)
                {
                    updateLambda = new StateUpdateLambda(shownState, 10);
                    composer.e0(updateLambda);
                }
                Function1 stateUpdate = (Function1) updateLambda;
                composer.p(false);
                SideEffectUi.CollectSideEffects(vm.toastEventFlow, null, stateUpdate, composer, 392);
                // The field starts with empty text and takes its Boolean flag from shownState. Its
                // two actions are PasswordViewModelAction kind 5, which calls onConfirmClicked,
                // and PasswordSubmitHandler kind 1. The latter sets shownState back to FALSE and
                // starts verification with a BindInfo built from the text and 3.
                PasswordTextField.show("", LocalizedStrings.getString(composer, R.string.password_verify_hint), false, (Boolean) shownState.getValue(), new PasswordViewModelAction(vm, 5), new PasswordSubmitHandler(vm, shownState, 1), composer, 6, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
