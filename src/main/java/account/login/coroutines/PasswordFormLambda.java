/*
 * Builds three pieces of a password screen in Compose, and the constructor used decides which.
 * Kind 0 is AnimatedVisibility content that draws one password field bound to a MutableState. Kind
 * 1 lays out a full set-password column with a title, password and confirmation fields, inline
 * content under each field, a submit button and a description. Kind 2 returns a scroll Modifier
 * wired to a ScrollAreaState. Throughout, each callback or state is read from composerImpl.K() and
 * is recreated and stored with e0 only when that value is ComposerEmpty.a or when an input the
 * code checks has changed.
 */
package account.login.coroutines;

import androidx.compose.foundation.layout.FillElement;

import C1.LayoutDirection;
import F0.ComposeLambdaFactory;
import U2.StringUtils;
import kotlin.Unit;

import account.delete.MultiActionLambda;
import account.verify.ComposableSingletons;
import account.verify.ConfirmPasswordCallback;

import app.account.ui.PopupBindingLambda;
import app.camera.StringHelper;
import app.graphics.ColorFactory;
import app.misc.LocalizedStrings;
import app.misc.TextSizes;
import app.misc2.PasswordTextField;
import app.network.ScreenLambda;
import app.ui.compose.CompositionLocals;
import app.ui.glasses.Arrangements;
import app.ui.glasses.ColumnLayoutPolicy;
import app.ui.glasses.ColumnPolicyFactory;
import app.ui.glasses.PaddingValues;
import app.ui.glasses.Spacer;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;

import c0.DefaultDeltaState;
import c0.DeltaState;
import c0.Orientation;

import compose.screens.AnimatedVisibilityScope;

import flow.MutableInteractionSource;

import h1.ComposeNodeCompanion;
import h1.ComposeNodeFactories;
import h1.LayoutNodeFactory;
import h1.NodeUpdater;

import J0.Alignments;
import J0.HorizontalAlignment;
import J0.Modifier;
import J0.ModifierCompanion;
import J0.ModifierFactory;

import m0.DraggableLambda;
import m0.ScrollAreaState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.TextStyle;

import u0.TextComposable;

import wifi.ui.StateUpdateLambda;

import androidx.compose.runtime.Composer;
import x0.ComposerEmpty;
import x0.ComposerImpl;
import x0.ComposeUtils;
import x0.CompositionKey;
import x0.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import cn.taltenex.mercury.R;

public final class PasswordFormLambda extends Lambda implements Function3 {
    /**
     * Fixed by the constructor: 1 for the String form, 2 for the ScrollAreaState form, 0 for the
     * two-MutableState form.
     */
    public final int kind;
    /**
     * Holds the old password String for kind 1, the password value MutableState for kind 0 and the
     * ScrollAreaState for kind 2.
     */
    public final Object source;
    /**
     * Holds the submit Function1 for kind 1, a second MutableState for kind 0 and the
     * MutableInteractionSource for kind 2.
     */
    public final Object callback;
    /**
     * Kind 0 passes its negation to the text field, kind 1 hands it to the submit button, and kind
     * 2 requires it to be true for scrolling to be on.
     */
    public final boolean enabled;

    public PasswordFormLambda(String str, Function1 function1, boolean z) {
        super(3);
        this.kind = 1;
        this.source = str;
        // Cast to Lambda, so the Function1 must extend Lambda or construction throws
        // ClassCastException; invoke casts it back to Function1 for SubmitAction.
        this.callback = (Lambda) function1;
        this.enabled = z;
    }

    public PasswordFormLambda(ScrollAreaState scrollState, boolean z, MutableInteractionSource interactionSource) {
        super(3);
        this.kind = 2;
        this.source = scrollState;
        this.enabled = z;
        this.callback = interactionSource;
    }

    public PasswordFormLambda(boolean z, MutableState mutableState, MutableState mutableState2) {
        super(3);
        this.kind = 0;
        this.enabled = z;
        this.source = mutableState;
        this.callback = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Throws if the AnimatedVisibility scope is null, before anything is composed.
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                // In kind 0 the source state holds the field text, read once per pass for the
                // value shown.
                MutableState valueState = (MutableState) this.source;
                String currentValue = (String) valueState.getValue();
                boolean z = !this.enabled;
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.m(ModifierCompanion.a, 0.0f, 20, 0.0f, 0.0f, 13);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.V(-2135908031);
                // The focus handler is built from the second MutableState with StateUpdateLambda
                // kind 5, only when K() yields the ComposerEmpty.a marker. The check does not look
                // at this.callback.
                Object focusCallback = composerImpl.K();
                CompositionKey empty = ComposerEmpty.a;
                if (focusCallback == empty) {
                    focusCallback = new StateUpdateLambda((MutableState) this.callback, 5);
                    composerImpl.e0(focusCallback);
                }
                Function1 focusHandler = (Function1) focusCallback;
                composerImpl.p(false);
                Modifier fieldModifier = androidx.compose.ui.focus.a_2.b(paddedModifier, focusHandler);
                composerImpl.V(-2135907771);
                // The value-change handler writes into the source state through StateUpdateLambda
                // kind 6 and is created under the same only-on-marker rule.
                Object valueCallback = composerImpl.K();
                if (valueCallback == empty) {
                    valueCallback = new StateUpdateLambda(valueState, 6);
                    composerImpl.e0(valueCallback);
                }
                Function1 onValueChange = (Function1) valueCallback;
                composerImpl.p(false);
                // The field shows the current state value and receives !enabled as its last
                // argument, with the focus handler attached through fieldModifier.
                PasswordTextField.a(196608, 20, fieldModifier, currentValue, null, onValueChange, composerImpl, false, z);
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValues innerPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                // The third argument is a change bitmask. Kind 1 reads and updates it; the other
                // kinds read it but do not use it.
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // When the bits under mask 14 are all unset, they are filled from f(innerPadding):
                // 4 if it returns true, 2 otherwise. Starting from 0 with f returning false,
                // changed becomes 2.
                if ((changed & 14) == 0) {
                    changed |= ((ComposerImpl) composer).f(innerPadding) ? 4 : 2;
                }
                // Composes the column unless changed masked with 91 equals 18 and B() returns
                // true; in that case P() runs instead. With changed 2, 2 & 91 is 2, so the column
                // is built; with changed 18, the outcome depends on B().
                if ((changed & 91) != 18 || !((ComposerImpl) composer).B()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.a;
                    Modifier filledModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, innerPadding).j(androidx.compose.foundation.layout.c_2.c);
                    float f = 24;
                    Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(filledModifier, f, 0.0f, f, 20, 2);
                    HorizontalAlignment start = Alignments.n;
                    ColumnLayoutPolicy columnPolicy = ColumnPolicyFactory.a(Arrangements.c, start, composer, 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compositeKey = composerImpl.P;
                    CompositionLocalMap localMap = composerImpl.m();
                    Modifier materializedModifier = ModifierFactory.d(columnModifier, composer);
                    ComposeNodeCompanion.Y0.getClass();
                    LayoutNodeFactory layoutNodeFactory = ComposeNodeFactories.b;
                    composerImpl.Y();
                    // When composerImpl.O is true the column node comes from layoutNodeFactory via
                    // l; otherwise h0 is called.
                    if (composerImpl.O) {
                        composerImpl.l(layoutNodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    ComposeUtils.V(columnPolicy, ComposeNodeFactories.e, composer);
                    ComposeUtils.V(localMap, ComposeNodeFactories.d, composer);
                    NodeUpdater nodeUpdater = ComposeNodeFactories.f;
                    // StringUtils.z runs when O is true or when K() differs from the boxed
                    // compositeKey.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(compositeKey))) {
                        StringUtils.z(compositeKey, composerImpl, compositeKey, nodeUpdater);
                    }
                    ComposeUtils.V(materializedModifier, ComposeNodeFactories.c, composer);
                    float f2 = 32;
                    // The column content follows in this order: a 32 spacer, the title, the hint
                    // text, the password field and its content below, the confirmation label, the
                    // confirmation field and its content below, an 80 spacer, the submit button
                    // and the description.
                    Spacer.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, f2), composer);
                    String title = LocalizedStrings.c(composer, R.string.password_set_title);
                    long titleSize = TextSizes.b(20);
                    TextComposable.b(title, null, ColorFactory.d(4294835709L), titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ClickableHelper.d, composer, 3456, 0, 65522);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    float f3 = 8;
                    Modifier hintModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, f3, f2, f3, 0.0f, 8);
                    String hint = LocalizedStrings.c(composer, R.string.password_set_hint);
                    TextStyle textStyle = ClickableHelper.c;
                    long hintSize = TextSizes.b(14);
                    TextComposable.b(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(textStyle, ColorFactory.d(4283979864L), hintSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
                    composerImpl.V(679571571);
                    // Creates four states for the password field, in this order: focus flag false,
                    // text empty, error flag false, hint flag false. Each is created only on the
                    // marker value and reused after that.
                    Object remembered = composerImpl.K();
                    CompositionKey empty = ComposerEmpty.a;
                    CompositionKey policy = CompositionKey.f;
                    if (remembered == empty) {
                        remembered = ComposeUtils.N(Boolean.FALSE, policy);
                        composerImpl.e0(remembered);
                    }
                    MutableState passwordFocusState = (MutableState) remembered;
                    Object rememberedPassword = StringHelper.configureAndGet(composerImpl, false, 679571634);
                    if (rememberedPassword == empty) {
                        rememberedPassword = ComposeUtils.N("", policy);
                        composerImpl.e0(rememberedPassword);
                    }
                    MutableState passwordState = (MutableState) rememberedPassword;
                    Object rememberedPasswordError = StringHelper.configureAndGet(composerImpl, false, 679571696);
                    if (rememberedPasswordError == empty) {
                        rememberedPasswordError = ComposeUtils.N(Boolean.FALSE, policy);
                        composerImpl.e0(rememberedPasswordError);
                    }
                    MutableState passwordErrorState = (MutableState) rememberedPasswordError;
                    Object rememberedPasswordHint = StringHelper.configureAndGet(composerImpl, false, 679571762);
                    if (rememberedPasswordHint == empty) {
                        rememberedPasswordHint = ComposeUtils.N(Boolean.FALSE, policy);
                        composerImpl.e0(rememberedPasswordHint);
                    }
                    MutableState passwordHintState = (MutableState) rememberedPasswordHint;
                    composerImpl.p(false);
                    Modifier passwordModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, f3, 0.0f, 0.0f, 13).j(fillMaxWidth);
                    composerImpl.V(679571977);
                    // The old password passed to the constructor. It may be null, and canSubmit
                    // treats null as never matching.
                    String oldPassword = (String) this.source;
                    boolean oldPasswordChanged = composerImpl.f(oldPassword);
                    Object passwordFocusCallback = composerImpl.K();
                    // The focus handler is rebuilt when f(oldPassword) is true or the slot holds
                    // the marker. A new old password therefore yields a PopupBindingLambda holding
                    // the new value together with the four password states.
                    if (oldPasswordChanged || passwordFocusCallback == empty) {
                        passwordFocusCallback = new PopupBindingLambda(oldPassword, passwordFocusState, passwordState, passwordErrorState, passwordHintState);
                        composerImpl.e0(passwordFocusCallback);
                    }
                    Function1 passwordFocusHandler = (Function1) passwordFocusCallback;
                    composerImpl.p(false);
                    Modifier passwordFieldModifier = androidx.compose.foundation.d_2.a(androidx.compose.ui.focus.a_2.b(passwordModifier, passwordFocusHandler), true, null);
                    String currentValue = (String) passwordState.getValue();
                    boolean passwordError = ((Boolean) passwordErrorState.getValue()).booleanValue();
                    String label = LocalizedStrings.c(composer, R.string.password_label);
                    composerImpl.V(679572701);
                    Object passwordChangeCallback = composerImpl.K();
                    if (passwordChangeCallback == empty) {
                        passwordChangeCallback = new StateUpdateLambda(passwordState, 11);
                        composerImpl.e0(passwordChangeCallback);
                    }
                    Function1 onPasswordChange = (Function1) passwordChangeCallback;
                    composerImpl.p(false);
                    // Shown text comes from passwordState and the error look from
                    // passwordErrorState. Typing goes through StateUpdateLambda kind 11 into
                    // passwordState.
                    PasswordTextField.a(196608, 8, passwordFieldModifier, currentValue, label, onPasswordChange, composer, passwordError, false);
                    // Whether the content under the password field is visible follows
                    // passwordErrorState, and that content is built by ScreenLambda kind 3 over
                    // passwordHintState.
                    androidx.compose.animation.a_2.d(((Boolean) passwordErrorState.getValue()).booleanValue(), null, null, null, null, ComposeLambdaFactory.b(-1561224480, new ScreenLambda(passwordHintState, 3), composer), composer, 1572870);
                    Modifier confirmHintModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, f3, f2, f3, 0.0f, 8);
                    String confirmHint = LocalizedStrings.c(composer, R.string.password_confirm_title);
                    long confirmHintSize = TextSizes.b(14);
                    TextComposable.b(confirmHint, confirmHintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(textStyle, ColorFactory.d(4283979864L), confirmHintSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
                    composerImpl.V(679573713);
                    // Creates three states for the confirmation field: focus flag false, text
                    // empty, error flag false. Like the password states, each is made only on the
                    // marker value.
                    Object rememberedConfirmFocus = composerImpl.K();
                    if (rememberedConfirmFocus == empty) {
                        rememberedConfirmFocus = ComposeUtils.N(Boolean.FALSE, policy);
                        composerImpl.e0(rememberedConfirmFocus);
                    }
                    MutableState confirmFocusState = (MutableState) rememberedConfirmFocus;
                    Object rememberedConfirm = StringHelper.configureAndGet(composerImpl, false, 679573783);
                    if (rememberedConfirm == empty) {
                        rememberedConfirm = ComposeUtils.N("", policy);
                        composerImpl.e0(rememberedConfirm);
                    }
                    MutableState confirmState = (MutableState) rememberedConfirm;
                    Object rememberedConfirmError = StringHelper.configureAndGet(composerImpl, false, 679573852);
                    if (rememberedConfirmError == empty) {
                        rememberedConfirmError = ComposeUtils.N(Boolean.FALSE, policy);
                        composerImpl.e0(rememberedConfirmError);
                    }
                    MutableState confirmErrorState = (MutableState) rememberedConfirmError;
                    composerImpl.p(false);
                    Modifier confirmModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, f3, 0.0f, 0.0f, 13).j(fillMaxWidth);
                    composerImpl.V(679574067);
                    // Both confirmation handlers are ConfirmPasswordCallback over the same four
                    // states, differing in argument order and final kind. Kind 0 starts with the
                    // focus state and is used for focus events; kind 1 starts with the
                    // confirmation text and is used for changes. Neither is rebuilt after it is
                    // first created.
                    Object confirmFocusCallback = composerImpl.K();
                    if (confirmFocusCallback == empty) {
                        confirmFocusCallback = new ConfirmPasswordCallback((x0.W_2) confirmFocusState, (x0.W_2) confirmState, (x0.W_2) passwordState, (x0.W_2) confirmErrorState, 0);
                        composerImpl.e0(confirmFocusCallback);
                    }
                    Function1 confirmFocusHandler = (Function1) confirmFocusCallback;
                    composerImpl.p(false);
                    Modifier confirmFieldModifier = androidx.compose.foundation.d_2.a(androidx.compose.ui.focus.a_2.b(confirmModifier, confirmFocusHandler), true, null);
                    String currentValue2 = (String) confirmState.getValue();
                    boolean confirmError = ((Boolean) confirmErrorState.getValue()).booleanValue();
                    String label2 = LocalizedStrings.c(composer, R.string.password_confirm_label);
                    composerImpl.V(679574711);
                    Object confirmChangeCallback = composerImpl.K();
                    if (confirmChangeCallback == empty) {
                        confirmChangeCallback = new ConfirmPasswordCallback((x0.W_2) confirmState, (x0.W_2) confirmFocusState, (x0.W_2) passwordState, (x0.W_2) confirmErrorState, 1);
                        composerImpl.e0(confirmChangeCallback);
                    }
                    Function1 onConfirmChange = (Function1) confirmChangeCallback;
                    composerImpl.p(false);
                    PasswordTextField.a(196608, 8, confirmFieldModifier, currentValue2, label2, onConfirmChange, composer, confirmError, false);
                    // Unlike the password field, the content under the confirmation field is the
                    // fixed ComposableSingletons.composable.
                    androidx.compose.animation.a_2.d(((Boolean) confirmErrorState.getValue()).booleanValue(), null, null, null, null, ComposableSingletons.composable, composer, 1572870);
                    Spacer.b(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 80), composer);
                    // Enabled once the password has at least 8 characters, matches the confirmation length and differs from the old one.
                    boolean canSubmit;
                    // Example: password abcdefgh with confirmation hgfedcba and a null old
                    // password gives true, because only the lengths are compared. Password abcdefg
                    // fails the first test.
                    if (((String) passwordState.getValue()).length() >= 8
                            && ((String) passwordState.getValue()).length() == ((String) confirmState.getValue()).length()
                            && (oldPassword == null || !Intrinsics.areEqual((String) passwordState.getValue(), oldPassword))) {
                        canSubmit = true;
                    } else {
                        canSubmit = false;
                    }
                    String buttonText = LocalizedStrings.c(composer, R.string.password_submit);
                    composerImpl.V(679575470);
                    // The Function1 from the String constructor, cast back to Function1 for
                    // SubmitAction.
                    Lambda onSubmit = (Lambda) this.callback;
                    boolean submitChanged = composerImpl.h(onSubmit);
                    Object submitCallback = composerImpl.K();
                    // SubmitAction is rebuilt when h(onSubmit) is true or the slot holds the
                    // marker. It receives the submit function plus the password, confirmation and
                    // confirmation-error states, with kind 1.
                    if (submitChanged || submitCallback == empty) {
                        submitCallback = new SubmitAction((Function1) onSubmit, (x0.W_2) passwordState, (x0.W_2) confirmState, (x0.W_2) confirmErrorState, 1);
                        composerImpl.e0(submitCallback);
                    }
                    Function0 function0 = (Function0) submitCallback;
                    composerImpl.p(false);
                    // canSubmit and this.enabled reach the button as two separate flags.
                    ComposeButtonsKt.b(function0, null, buttonText, canSubmit, this.enabled, null, composer, 0, 34);
                    Modifier descriptionModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, f3, f, f3, 0.0f, 8);
                    String description = LocalizedStrings.c(composer, R.string.password_set_description);
                    long descriptionSize = TextSizes.b(14);
                    TextComposable.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(textStyle, ColorFactory.d(4283979864L), descriptionSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
                    // Each V call in this branch is followed by a p(false) before the next V, and
                    // this p(true) is the last composer call of the column.
                    composerImpl.p(true);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Unlike the other kinds, this branch returns the built Modifier instead of
                // Unit.INSTANCE.
                composerImpl.U(805428266);
                boolean isRtl = composerImpl.k(CompositionLocals.l) == LayoutDirection.Rtl;
                // The ScrollAreaState supplies both the orientation in e and the value in b that
                // decides whether scrolling is on.
                ScrollAreaState scrollState = (ScrollAreaState) this.source;
                // reverseDirection is true for a vertical orientation or a non-RTL layout, and
                // false only for horizontal with RTL. For example, Horizontal with Rtl gives false
                // and Horizontal with Ltr gives true.
                boolean reverseDirection = (Orientation) scrollState.e.getValue() == Orientation.Vertical || !isRtl;
                boolean stateChanged = composerImpl.f(scrollState);
                Object deltaHandler = composerImpl.K();
                CompositionKey empty = ComposerEmpty.a;
                // The delta handler, MultiActionLambda kind 24 over the scroll state, is rebuilt
                // whenever f(scrollState) is true. ComposeUtils.R then turns the latest handler
                // into a MutableState.
                if (stateChanged || deltaHandler == empty) {
                    deltaHandler = new MultiActionLambda(scrollState, 24);
                    composerImpl.e0(deltaHandler);
                }
                MutableState latestDeltaHandler = ComposeUtils.R((Function1) deltaHandler, composerImpl);
                Object rememberedDeltaState = composerImpl.K();
                // DefaultDeltaState is made only on the marker value and reaches the handler only
                // through latestDeltaHandler, via StateUpdateLambda kind 12. It is therefore not
                // rebuilt when the handler is.
                if (rememberedDeltaState == empty) {
                    StateUpdateLambda onDelta = new StateUpdateLambda(latestDeltaHandler, 12);
                    DefaultDeltaState defaultDeltaState = new DefaultDeltaState(onDelta);
                    composerImpl.e0(defaultDeltaState);
                    rememberedDeltaState = defaultDeltaState;
                }
                DeltaState deltaState = (DeltaState) rememberedDeltaState;
                boolean inputsChanged = composerImpl.f(deltaState) | composerImpl.f(scrollState);
                Object rememberedScrollable = composerImpl.K();
                // DraggableLambda is rebuilt when f reports a change for either the delta state or
                // the scroll state. The two f results are joined with |, which does not
                // short-circuit, so both calls always run.
                if (inputsChanged || rememberedScrollable == empty) {
                    rememberedScrollable = new DraggableLambda(deltaState, scrollState);
                    composerImpl.e0(rememberedScrollable);
                }
                DraggableLambda scrollableState = (DraggableLambda) rememberedScrollable;
                // Scrolling is on only when enabled is true and scrollState.b.g() is not 0.0f. The
                // orientation is read again from scrollState.e, and the interaction source is
                // this.callback.
                Modifier scrollModifier = androidx.compose.foundation.gestures.a_2.b(ModifierCompanion.a, scrollableState, (Orientation) scrollState.e.getValue(), null,
                        this.enabled && scrollState.b.g() != 0.0f, reverseDirection, null, (MutableInteractionSource) this.callback, null);
                // This p(false) follows the U call at the start of the branch and comes before the
                // modifier is returned.
                composerImpl.p(false);
                return scrollModifier;
            }
        }
    }
}
