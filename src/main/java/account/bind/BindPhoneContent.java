/*
 * Supplies four composable bodies, chosen by $id and run with a ScreenScope receiver, that each
 * draw one section of a phone-binding flow against one shared PhoneNumberViewModel. Every body
 * reads the caller-owned loading flag. Three of the four also remember their own Boolean flag,
 * starting at false, and hand it to the actions or effects they create, so those can change what
 * the section shows. Section inputs become view model calls through PhoneNumberActions,
 * PhoneInputHandler and BindInfoHandler instances, whose numeric ids select the behavior.
 */
package account.bind;

import app.device.flow.DeviceFlow;

import app.account.FlowTransformer;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;
import app.misc.SideEffectUi;

import app.misc2.BindInfoItemKt;
import app.misc2.PhoneActionButtonKt;
import app.misc2.PhoneInputSectionKt;
import app.misc2.PhoneVerifyCardKt;

import app.glass.DispatchLambda;
import app.apps.ActionLambda;

import app.ui.compose.ComposeContext;
import app.ui.compose.ComposeLocals;

import compose.screens.ScreenScope;

import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.ComposeUtils;
import x0.CompositionKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class BindPhoneContent extends Lambda implements Function3 {
    public final int $id;
    public final PhoneNumberViewModel $viewModel;
    /**
     * Owned by the caller and only read here; reading it during composition ties each body to its
     * value, so a change redraws the section.
     */
    public final MutableState $isLoading$delegate;

    public BindPhoneContent(PhoneNumberViewModel phoneNumberViewModel, MutableState mutableState, int i) {
        super(3);
        this.$id = i;
        this.$viewModel = phoneNumberViewModel;
        this.$isLoading$delegate = mutableState;
    }

    /**
     * Gives the same result as the other constructor with the first two arguments swapped; both
     * store all three values.
     */
    public BindPhoneContent(MutableState mutableState, PhoneNumberViewModel phoneNumberViewModel, int i) {
        super(3);
        this.$id = i;
        this.$isLoading$delegate = mutableState;
        this.$viewModel = phoneNumberViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                ScreenScope SlideInOutVisibility = (ScreenScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SlideInOutVisibility, "$this$SlideInOutVisibility");
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The remember step sits inside its own replaceable group, so the same slot is
                // found again on later recompositions and the flag keeps its value instead of
                // resetting to false.
                composerImpl.startReplaceableGroup(-315928022);
                Object rememberedValue = composerImpl.rememberedValue();
                Object obj4 = ComposerEmpty.INSTANCE;
                // ComposerEmpty.INSTANCE marks a slot with nothing stored yet; only then is a
                // fresh false state created and saved.
                if (rememberedValue == obj4) {
                    rememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, CompositionKey.policy);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;
                composerImpl.end(false);
                String string = LocalizedStrings.getString(composerImpl, R.string.phone_get_code);
                String string2 = LocalizedStrings.getString(composerImpl, R.string.phone_number);
                Boolean bool = (Boolean) this.$isLoading$delegate.getValue();
                Boolean bool2 = (Boolean) mutableState.getValue();
                PhoneNumberViewModel phoneNumberViewModel = this.$viewModel;
                // The local flag goes both into the section as its fourth argument and into
                // PhoneInputHandler id 0, which sets it to true when the typed number equals the
                // phone already bound; PhoneNumberActions id 0 routes confirm to onConfirmClicked.
                PhoneInputSectionKt.PhoneInputSection(string, string2, bool, bool2, new PhoneNumberActions(phoneNumberViewModel, 0), new PhoneInputHandler(phoneNumberViewModel, mutableState, 0), composerImpl, 0, 0);
                return Unit.INSTANCE;
            case 1:
                ScreenScope SlideInOutVisibility2 = (ScreenScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SlideInOutVisibility2, "$this$SlideInOutVisibility");
                PhoneNumberViewModel phoneNumberViewModel2 = this.$viewModel;
                // The view model's verify-code flow is wrapped and collected into a State that
                // starts at 0L; its value is read as a Number and passed as the long countdown
                // argument of renderBindInfoField.
                DeviceFlow result = new DeviceFlow(phoneNumberViewModel2.verifyCodeFlow, 3, 2);
                State rememberStartedState = ScaleUtils.rememberStartedState(new FlowTransformer(result, 7), 0L, (x0.m_2) composer3);
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                composerImpl2.startReplaceableGroup(-315924909);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                Object obj5 = ComposerEmpty.INSTANCE;
                if (rememberedValue2 == obj5) {
                    rememberedValue2 = ComposeUtils.mutableStateOf(Boolean.FALSE, CompositionKey.policy);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                MutableState mutableState2 = (MutableState) rememberedValue2;
                composerImpl2.end(false);
                // A lifecycle-bound effect receives the view model and the local flag, and the
                // same flag is then passed as the hasShown argument below.
                SideEffectUi.LaunchEffectWithLifecycle(null, new CollectStatusTask(phoneNumberViewModel2, mutableState2, null), composerImpl2, 64, 1);
                BindInfo bindInfo = phoneNumberViewModel2.originalBindInfo;
                // originalBindInfo must already be set when this body composes, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(bindInfo);
                // Arguments in order: bind type 3, the original binding, countdown, loading,
                // enabled false, the local flag, no back action, confirm via onConfirmClicked,
                // verify via BindInfoHandler into startVerify, and send via PhoneInputHandler id
                // 2, whose state here is the local flag, so sending resets that flag to false
                // before BindNewPhoneTask launches.
                BindInfoItemKt.renderBindInfoField(3, bindInfo, ((Number) rememberStartedState.getValue()).longValue(), ((Boolean) this.$isLoading$delegate.getValue()).booleanValue(), false, ((Boolean) mutableState2.getValue()).booleanValue(), null, new PhoneNumberActions(phoneNumberViewModel2, 3), new BindInfoHandler(phoneNumberViewModel2, 1), new PhoneInputHandler(phoneNumberViewModel2, mutableState2, 2), composerImpl2, 24582, 64);
                return Unit.INSTANCE;
            case 2:
                ScreenScope SlideInOutVisibility3 = (ScreenScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SlideInOutVisibility3, "$this$SlideInOutVisibility");
                // Draws only the button: the get-code label, the loading flag, onConfirmClicked as
                // one action and a DispatchLambda built from the view model and 15 as the other.
                PhoneActionButtonKt.PhoneActionButton(LocalizedStrings.getString(composer4, R.string.phone_get_code), ((Boolean) this.$isLoading$delegate.getValue()).booleanValue(), new PhoneNumberActions(this.$viewModel, 6), new DispatchLambda(this.$viewModel, 15), composer4, 0);
                return Unit.INSTANCE;
            default:
                ScreenScope SlideInOutVisibility4 = (ScreenScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(SlideInOutVisibility4, "$this$SlideInOutVisibility");
                ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                composerImpl3.startReplaceableGroup(-315922746);
                Object rememberedValue3 = composerImpl3.rememberedValue();
                Object obj6 = ComposerEmpty.INSTANCE;
                if (rememberedValue3 == obj6) {
                    rememberedValue3 = ComposeUtils.mutableStateOf(Boolean.FALSE, CompositionKey.policy);
                    composerImpl3.updateRememberedValue(rememberedValue3);
                }
                MutableState mutableState3 = (MutableState) rememberedValue3;
                composerImpl3.end(false);
                // The context is read here because ActionLambda needs it together with the view
                // model and the local flag.
                ComposeContext context = (ComposeContext) composerImpl3.consume(ComposeLocals.LocalContext);
                PhoneNumberViewModel phoneNumberViewModel3 = this.$viewModel;
                SideEffectUi.LaunchEffectWithLifecycle(null, new CollectErrorTask(phoneNumberViewModel3, mutableState3, null), composerImpl3, 64, 1);
                String string3 = LocalizedStrings.getString(composerImpl3, R.string.phone_get_code);
                String string4 = LocalizedStrings.getString(composerImpl3, R.string.phone_linked);
                BindInfo bindInfo2 = phoneNumberViewModel3.findPhoneBindInfo();
                String displayedName;
                // If no phone is bound, or displayedName(true) returns null, the card shows an
                // empty string instead of failing.
                if (bindInfo2 == null || (displayedName = bindInfo2.displayedName(true)) == null) {
                    displayedName = "";
                }
                Boolean bool3 = (Boolean) this.$isLoading$delegate.getValue();
                Boolean bool4 = (Boolean) mutableState3.getValue();
                PhoneNumberActions phoneNumberActions = new PhoneNumberActions(phoneNumberViewModel3, 7);
                ActionLambda actionLambda = new ActionLambda(context, phoneNumberViewModel3, mutableState3, 15);
                PhoneVerifyCardKt.PhoneVerifyCard(string3, string4, displayedName, bool3, bool4, phoneNumberActions, actionLambda, composerImpl3, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
