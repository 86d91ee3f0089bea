/*
 * Renders one of several Compose screen bodies, chosen by the branch field. Each body is driven by
 * three captured objects and by the arguments the runtime passes in: a scope or padding, the
 * composer, and a changed-flags integer. The branches draw an app list, two text-entry forms with
 * a save button and focus handling, a bottom sheet with two toggle rows, a password input, a
 * phone-binding field and a column of three image cards. The branches share one pattern for
 * remembering values: a slot is read with rememberedValue(), compared with the empty sentinel, and
 * filled once with updateRememberedValue(). The captured objects are cast per branch, so each
 * branch relies on its caller supplying the matching types.
 */
package app.glasses.settings;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.LifecycleOwner;

import app.account.FlowTransformer;
import app.account.ui.PairScreenContent;
import app.camera.StringHelper;
import app.device.flow.FlowPipeline;
import app.dispatch.LambdaDispatcher;
import app.di.AppActionLambda;
import app.di.SplashNavigationLambda;
import app.feedback.ui.FeedbackComposables;
import app.feedback.ui.WifiSelectCallback;
import app.focus.dispatch.FocusDispatchAction;
import app.misc.AppPickerUi;
import app.misc.ComposeUtils;
import app.misc.FieldModifiers;
import app.misc.ImageCardScreens;
import app.misc.LocalizedStrings;
import app.misc.PasswordFieldRow;
import app.misc.ScaleUtils;
import app.misc.SideEffectUi;
import app.misc.StringResources;
import app.misc.TextSizes;
import app.misc2.BindInfoItemKt;
import app.misc2.IconButtonComposable;
import app.misc2.PasswordInputComposable;
import app.misc2.ScreenInsets;
import app.myagent.ui.MyAgentActionCallback;
import app.tasks.SwitchLambda;
import app.ui3.ColorPalette;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;

import account.bind.BindInfoHandler;
import account.bind.CollectResultTask;
import account.bind.PhoneInputHandler;
import account.bind.PhoneNumberActions;
import account.security.ui.ActionReference;
import account.verify.PasswordInputHandler;
import account.verify.PasswordViewModelAction;
import account.verify.Scene;

import wifi.ui.ComposableLambdaHolder;
import wifi.ui.DelayedFlagReset;
import wifi.ui.DisposableEffectLambda;
import wifi.ui.StateUpdateLambda;
import wifi.ui.WifiSelectionHandler;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.password.PasswordViewModel;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;

import java.util.List;

/**
 * A three-argument function whose invoke dispatches on branch. The three captured fields mean
 * different things in each branch, so one class serves every body listed in the switch below.
 * super(3) in each constructor records the arity that matches Function3.
 */
public final class CapturedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * 0 through 5 select specific bodies. Any other value falls through to the default body with
     * the three image cards.
     */
    public final int branch;
    /**
     * The branch fixes the type: a List of ActionAppRes (0), a WifiSelectionHandler (1), a
     * SplashNavigationLambda (2), a Scene (3), a PhoneNumberViewModel (4), a WifiSelectCallback
     * (5), or an ActionReference (default). A mismatched type throws ClassCastException only when
     * invoke reaches the cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the captured values unchanged. No casting or null checking happens until invoke runs
     * the selected branch.
     */
    public CapturedLambda(Object firstArg, Object secondArg, Object thirdArg, int branch) {
        super(3);
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * A typed overload that fills the same three fields as the general constructor. Its parameter
     * order lists the String before the Lambda, but each value still lands in the field named by
     * its parameter.
     */
    public CapturedLambda(String secondArg, kotlin.jvm.internal.Lambda firstArg, x0.MutableState thirdArg, int branch) {
        super(3);
        this.branch = branch;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Sentinel compared with every rememberedValue() result below. Equality means the slot has
        // never been filled, so the branch builds the object and stores it. Any other value is
        // reused as is.
        x0.Q_2 emptyKey = x0.l_2.a;
        // Every path through the switch, including the early skip returns, yields this value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = firstArg;
        Object second = secondArg;
        Object third = thirdArg;
        // Each branch is the body of a different composable lambda
        switch (this.branch) {
            case 0:
            {
                // In this branch arg1 is the scaffold's inner padding. arg3 carries the changed
                // flags that the skip test reads.
                app.ui.glasses.T_2 innerPadding = (app.ui.glasses.T_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                // Throws before anything is written to the composer, so a null padding never
                // leaves a half-emitted group.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // Skip recomposition when the inputs are unchanged
                if ((((0xe & intValue) == 0 ? intValue | (((x0.ComposerImpl) composer).changed(innerPadding) ? 4 : 2) : intValue) & 0x5b) == 18) {
                    x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                J0.l_2 modifierCompanion = J0.l_2.a;
                // The container starts from innerPadding, then adds a px24-based background
                // setting and the remembered screen insets. The dimension is read through the
                // composer, so it follows the current resources.
                J0.Modifier containerModifier = ScreenInsets.applyInsets(
                        androidx.compose.foundation.a_2.b(
                        b_2.h(modifierCompanion, innerPadding).then(c_2.c), 
                        ComposeUtils.getDimensionPx((x0.m_2) composer, R.dimen.px24),
                        Q0.J_2.a), 
                        ScreenInsets.rememberInsets(composer));
                // Computed before the node is emitted because it is written into the node right
                // after creation or reuse.
                f0.v_2 measurePolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer, 0);
                x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                // Read before the node is created so the key stored into the node refers to this
                // call site.
                int compositeKeyHash = composerImpl.P;
                x0.CompositionLocalMap compositionLocals = composerImpl.currentCompositionLocalMap();
                J0.Modifier materialized = J0.a_2.d(containerModifier, composer);
                // Emit the column layout node
                h1.j_2.Y0.getClass();
                h1.n constructor = h1.i_2.b;
                composerImpl.Y();
                // On first composition a new layout node is built with constructor. On later
                // recompositions the existing node is reused and only its properties are rewritten
                // below.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                x0.d_2.V(compositionLocals, h1.i_2.d, composer);
                h1.h_2 setCompositeKey = h1.i_2.f;
                // The key is written when the node is new or when the stored value differs. This
                // avoids a rewrite on every recomposition.
                if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                    U2.StringUtils.updateNode(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKey);
                }
                x0.d_2.V(materialized, h1.i_2.c, composer);

                // The background image comes first in the column, so the title and list render
                // below it.
                IconButtonComposable.icon(
                        StringResources.painterResource(
                                R.drawable.bg_ai_model, composer, 0),
                        null,
                        c_2.k(modifierCompanion, 375, 230),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120);
                // Resolved through the composer on every run, so a locale change is picked up at
                // the next recomposition.
                String title = LocalizedStrings.stringResource(composer, R.string.ai_model);
                J0.Modifier titleModifier = b_2.k(b_2.m(modifierCompanion, 0.0f, 5, 0.0f, 4, 5), 36, 0.0f, 2);
                q1.L_2 style = q1.TextStyle.a(ClickableHelper.TEXT_PRIMARY, 0L, TextSizes.sp(12), null, null, 0L, 5, 0L, null, null, 16744445);
                u0.A1_2.b(title, titleModifier, ComposeUtils.getDimensionPx((x0.m_2) composer, R.dimen.px25), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                // Shared by the gap before the list and the gap after each item, so all gaps stay
                // equal.
                float spacing = 16;
                f0.c_2.b(c_2.b(modifierCompanion, spacing), composer);
                // The group opened with this key is closed by the p(false) after the loop. The
                // list items therefore live in their own group.
                composerImpl.V(1621223985);
                // first must be a List of ActionAppRes. second is the app value to highlight, and
                // third is the LambdaDispatcher handed to each item's callback.
                List list = (List) first;
                int size = list.size();
                // Each item is followed by a 16 gap. Three items give one leading gap plus three
                // trailing ones before the final 32. An empty list leaves just the title, one 16
                // gap and the 32 gap.
                for (int i = 0; i < size; i++) {
                    J0.Modifier itemModifier = b_2.k(modifierCompanion, 20, 0.0f, 2);
                    String itemName = ((ActionAppRes) list.get(i)).name;
                    // An item is selected when its app equals second. A null second selects
                    // nothing, because String.equals(null) is false, while a null app on an item
                    // throws. The callback receives the dispatcher, the whole list and index i, so
                    // it can tell which entry was acted on.
                    AppPickerUi.AppItem(
                            itemModifier,
                            ((ActionAppRes) list.get(i)).app.equals((String) second),
                            itemName,
                            ((ActionAppRes) list.get(i)).click,
                            ((ActionAppRes) list.get(i)).longClick,
                            new MyAgentActionCallback((LambdaDispatcher) third, list, i, 1),
                            composer,
                            6);
                    f0.c_2.b(c_2.b(modifierCompanion, spacing), composer);
                }
                composerImpl.p(false);
                f0.c_2.b(c_2.b(modifierCompanion, 32), composer);
                composerImpl.p(true);
                return unit;
            }
            case 1:
            {
                // The receiver of TopClosableTitleScaffold, as the null-check message states. It
                // is also used later to align the error text.
                f0.w_2 scope = (f0.w_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopClosableTitleScaffold");
                // Skip recomposition when the inputs are unchanged
                if ((((intValue & 0xe) == 0 ? intValue | (((x0.ComposerImpl) composer).changed(scope) ? 4 : 2) : intValue) & 0x5b) == 18) {
                    x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                // Remembered once, so the visibility toggle survives recompositions. It starts as
                // false.
                composerImpl.V(1821214882);
                Object stateHolder = composerImpl.rememberedValue();
                x0.Q_2 stateKey = x0.Q_2.f;
                if (stateHolder == emptyKey) {
                    stateHolder = x0.d_2.N(Boolean.FALSE, stateKey);
                    composerImpl.updateRememberedValue(stateHolder);
                }
                x0.MutableState passwordVisible = (x0.MutableState) stateHolder;
                composerImpl.p(false);
                // Both are read from composition locals on each run. They are handed to the focus
                // effects further down.
                app.ui.compose.F0_2 focusManager = (app.ui.compose.F0_2) composerImpl.consume(i1.h0_2.n);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(G2.f_2.a);
                composerImpl.V(1821215070);
                Object focusRequesterRaw = composerImpl.rememberedValue();
                if (focusRequesterRaw == emptyKey) {
                    // One requester per composition slot. The field modifier,
                    // DisposableEffectLambda and DelayedFlagReset all share this instance.
                    focusRequesterRaw = new O0.FocusRequester();
                    composerImpl.updateRememberedValue(focusRequesterRaw);
                }
                O0.FocusRequester focusRequester = (O0.FocusRequester) focusRequesterRaw;
                // The returned value is handled like any other remembered slot: the empty sentinel
                // means a fresh false state is created and stored.
                Object pendingRaw = StringHelper.configureAndGet(composerImpl, false, 1821215134);
                if (pendingRaw == emptyKey) {
                    pendingRaw = x0.d_2.N(Boolean.FALSE, stateKey);
                    composerImpl.updateRememberedValue(pendingRaw);
                }
                // A flag shared by both focus effects. Its current value also serves as the key of
                // the second effect.
                x0.MutableState focusRequestPending = (x0.MutableState) pendingRaw;
                composerImpl.p(false);
                J0.l_2 modifierCompanion = J0.l_2.a;
                J0.Modifier titleModifier = b_2.m(modifierCompanion, 0.0f, 24, 0.0f, 0.0f, 13);
                float spacing = 16;
                // Attaches the remembered focusRequester to the text field, so requests made
                // through it target this field.
                J0.Modifier focusModifier = androidx.compose.ui.focus.a_2.a(c_2.b(((J0.Modifier) FieldModifiers.clipped(titleModifier, l0.e_2.a(spacing))).then(c_2.a), 62), focusRequester);
                // third holds the entered text. The field reads it here, and the remembered
                // onValueChange writes back into the same state.
                x0.MutableState inputState = (x0.MutableState) third;
                String inputText = (String) inputState.getValue();
                q1.TextStyle textStyle = new q1.TextStyle(0L, TextSizes.sp(16), null, null, 0L, 0, 0L, null, 16777213);
                m0.X_2 outlinedState = new m0.X_2(7, 123);
                // Re-evaluated on each run. A true passwordVisible selects w1.H_2.a, and false
                // builds a new w1.t_2, so flipping the state through the trailing
                // PairScreenContent changes these options at the next recomposition.
                w1.I_2 keyboardOptions = ((Boolean) passwordVisible.getValue()).booleanValue() ? w1.H_2.a : new w1.t_2();
                l0.d_2 shape = l0.e_2.a(spacing);
                u0.q1_2 fieldDefaults = u0.q1_2.a;
                // The three colors are built from one value. labelColor and indicatorColor are
                // both set to Q0.s_2.i by the chained assignment.
                long color1 = Q0.J_2.d(4293257199L);
                long color2 = Q0.J_2.d(4293257199L);
                long color3 = Q0.J_2.d(4293257199L);
                long labelColor;
                long indicatorColor = labelColor = Q0.s_2.i;
                u0.k1_2 fieldColors = u0.q1_2.c(color2, color3, color1, 0L, 0L, labelColor, indicatorColor, 0L, composerImpl, 2147477391);
                composerImpl.V(1821216555);
                // No key is checked, so this callback is created on first composition and then
                // reused on every later run.
                Object onValueChangeRaw = composerImpl.rememberedValue();
                if (onValueChangeRaw == emptyKey) {
                    onValueChangeRaw = new StateUpdateLambda(inputState, 0);
                    composerImpl.updateRememberedValue(onValueChangeRaw);
                }
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) onValueChangeRaw;
                composerImpl.p(false);
                // The trailing content is remembered under the given key and captures the same
                // passwordVisible state. The toggle it renders and the keyboardOptions choice
                // therefore stay in sync.
                u0.v1_2.a(inputText, onValueChange, focusModifier, false, false, textStyle, null, null, ComposableLambdaHolder.textContent, F0.d_2.b(-984260423, new PairScreenContent(passwordVisible, 3), composerImpl), null, null, null, false, keyboardOptions, outlinedState, null, true, 0, 0, null, shape, fieldColors, composerImpl, 906166320, 12779520, 0);
                composerImpl.V(1821217118);
                String errorText = (String) second;
                // The error line is drawn only when second is non-null and we.g_2.y returns false
                // for it. Otherwise nothing is emitted inside this group.
                if (errorText != null && !we.g_2.y(errorText)) {
                    J0.Modifier errorModifier = b_2.m(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13);
                    J0.Modifier alignedModifier = ((f0.x_2) scope).b(errorModifier, J0.b_2.n);
                    q1.TextStyle baseStyle = ClickableHelper.TEXT_PRIMARY;
                    long textSize = TextSizes.sp(14);
                    q1.L_2 errorStyle = q1.TextStyle.a(baseStyle, ColorPalette.warmRed, textSize, null, null, 0L, 0, 0L, null, null, 16777212);
                    u0.A1_2.b((String) second, alignedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, errorStyle, composerImpl, 0, 3072, 57340);
                }
                composerImpl.p(false);
                // The threshold uses String.length(). A 7-character entry leaves save disabled,
                // and an 8-character entry enables it.
                boolean enabled = ((String) inputState.getValue()).length() >= 8;
                // The button's top value is 45 when no error line is drawn and 12 when one is.
                // This keeps the button's position close in both layouts.
                J0.Modifier buttonModifier = b_2.m(modifierCompanion, 0.0f, errorText == null || we.g_2.y(errorText) ? 45 : 12, 0.0f, 0.0f, 13);
                String buttonLabel = LocalizedStrings.stringResource(composerImpl, R.string.save);
                composerImpl.V(1821217566);
                WifiSelectionHandler handler = (WifiSelectionHandler) first;
                // The click lambda is rebuilt whenever a different handler instance arrives. It
                // captures inputState rather than the current text, so it sees whatever was typed
                // by click time.
                boolean changedHandler = composerImpl.changedInstance(handler);
                Object onClickRaw = composerImpl.rememberedValue();
                if (changedHandler || onClickRaw == emptyKey) {
                    onClickRaw = new app.dispatch.DispatchLambda(handler, inputState, 7);
                    composerImpl.updateRememberedValue(onClickRaw);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickRaw;
                composerImpl.p(false);
                ComposeButtonsKt.TextButton(onClick, buttonModifier, buttonLabel, enabled, false, null, composerImpl, 0, 48);
                // Keyed by the constant unit, so the key never changes between recompositions. The
                // lambda receives the lifecycle owner, requester, focus manager and pending flag.
                x0.d_2.d(unit, new DisposableEffectLambda(lifecycleOwner, focusRequester, focusManager, focusRequestPending, 0), composerImpl);
                // Read during composition, so this branch recomposes when the flag changes. The
                // value becomes the key of the effect at the end of the branch.
                Boolean pending = (Boolean) focusRequestPending.getValue();
                pending.booleanValue();
                composerImpl.V(1821218510);
                boolean changedFocus = composerImpl.changed(focusManager);
                Object effectRaw = composerImpl.rememberedValue();
                // Rebuilt when focusManager changes, so DelayedFlagReset never holds an outdated
                // manager. The trailing null argument is passed as is.
                if (changedFocus || effectRaw == emptyKey) {
                    effectRaw = new DelayedFlagReset(focusRequester, focusManager, focusRequestPending, null);
                    composerImpl.updateRememberedValue(effectRaw);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectRaw;
                composerImpl.p(false);
                // Keyed by the pending value, so each change of focusRequestPending passes a new
                // key.
                x0.d_2.g(pending, effect, composerImpl);
                return unit;
            }
            case 2:
            {
                // The receiver of FixedBottomSheet. It is only null-checked here and not used
                // further.
                f0.w_2 scope = (f0.w_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$FixedBottomSheet");
                // Skip recomposition when the inputs are unchanged
                if ((intValue & 0x51) == 16) {
                    x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                J0.l_2 modifierCompanion = J0.l_2.a;
                // The fill value and a 16 setting are applied to the column that holds every row
                // of the sheet.
                J0.Modifier containerModifier = b_2.k(androidx.compose.foundation.a_2.b(c_2.a, Q0.J_2.d(4280098077L), Q0.J_2.a), 16, 0.0f, 2);
                f0.v_2 measurePolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer, 0);
                x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                int compositeKeyHash = composerImpl.P;
                x0.CompositionLocalMap compositionLocals = composerImpl.currentCompositionLocalMap();
                J0.Modifier materialized = J0.a_2.d(containerModifier, composer);
                // Emit the column layout node
                h1.j_2.Y0.getClass();
                h1.n constructor = h1.i_2.b;
                composerImpl.Y();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                x0.d_2.V(compositionLocals, h1.i_2.d, composer);
                h1.h_2 setCompositeKey = h1.i_2.f;
                if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                    U2.StringUtils.updateNode(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKey);
                }
                x0.d_2.V(materialized, h1.i_2.c, composer);
                String title = LocalizedStrings.stringResource(composer, R.string.sure_you_want_to_skip_when_setting_up_ai_model_brain);
                J0.Modifier titleModifier = b_2.m(modifierCompanion, 0.0f, 30, 0.0f, 24, 5);
                J0.e_2 centerHorizontal = J0.b_2.n;
                // Centers the title horizontally within the column through HorizontalAlignElement.
                J0.Modifier alignedModifier = titleModifier.then(new HorizontalAlignElement(centerHorizontal));
                u0.A1_2.b(title, alignedModifier, Q0.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q1.TextStyle.a(ClickableHelper.TEXT_SECONDARY, 0L, TextSizes.sp(18), null, null, 0L, 0, 0L, null, null, 16777213), composer, 384, 0, 65528);
                String label = LocalizedStrings.stringResource(composer, R.string.android);
                String subLabel = LocalizedStrings.stringResource(composer, R.string.connect_your_phone);
                String hint = LocalizedStrings.stringResource(composer, R.string.android);
                String description = LocalizedStrings.stringResource(composer, R.string.enter_password);
                String extra = LocalizedStrings.stringResource(composer, R.string.ios);
                // second is expected to hold a Boolean. A null value throws on unboxing.
                x0.MutableState leftEnabled = (x0.MutableState) second;
                boolean leftEnabledValue = (Boolean) leftEnabled.getValue();
                J0.Modifier leftModifier = b_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, 14, 7);
                composerImpl.V(-1407499815);
                // Remembered without a key, so this callback stays bound to the leftEnabled state
                // seen on first composition.
                Object leftChangeRaw = composerImpl.rememberedValue();
                if (leftChangeRaw == emptyKey) {
                    leftChangeRaw = new StateUpdateLambda(leftEnabled, 1);
                    composerImpl.updateRememberedValue(leftChangeRaw);
                }
                kotlin.jvm.functions.Function1 onLeftChange = (kotlin.jvm.functions.Function1) leftChangeRaw;
                composerImpl.p(false);
                composerImpl.V(-1407499735);
                // Rebuilt when the static AppActionLambda.openWebView instance differs from the
                // stored one. The stored value itself is a new AppActionLambda built with 0 and
                // 13.
                boolean changedLeftAction = composerImpl.changedInstance(AppActionLambda.openWebView);
                Object leftClickRaw = composerImpl.rememberedValue();
                if (changedLeftAction || leftClickRaw == emptyKey) {
                    leftClickRaw = new AppActionLambda(0, 13);
                    composerImpl.updateRememberedValue(leftClickRaw);
                }
                kotlin.jvm.functions.Function0 onLeftClick = (kotlin.jvm.functions.Function0) leftClickRaw;
                composerImpl.p(false);
                // The left row receives its own toggle state, change callback and click callback.
                // It also gets all five strings, unlike the right row.
                PasswordFieldRow.ToggleRow(label, subLabel, hint, extra, description, leftEnabledValue, onLeftChange, onLeftClick, leftModifier, composer, 102236160);
                String rightLabel = LocalizedStrings.stringResource(composer, R.string.iphone);
                String rightSubLabel = LocalizedStrings.stringResource(composer, R.string.android_help);
                String rightHint = LocalizedStrings.stringResource(composer, R.string.iphone);
                // third is the right row's Boolean state, read the same way as leftEnabled.
                x0.MutableState rightEnabled = (x0.MutableState) third;
                boolean rightEnabledValue = (Boolean) rightEnabled.getValue();
                J0.Modifier rightModifier = b_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, 36, 7);
                composerImpl.V(-1407499152);
                Object rightChangeRaw = composerImpl.rememberedValue();
                if (rightChangeRaw == emptyKey) {
                    rightChangeRaw = new StateUpdateLambda(rightEnabled, 2);
                    composerImpl.updateRememberedValue(rightChangeRaw);
                }
                kotlin.jvm.functions.Function1 onRightChange = (kotlin.jvm.functions.Function1) rightChangeRaw;
                composerImpl.p(false);
                composerImpl.V(-1407499072);
                // Follows the left-row pattern with AppActionLambda.openRallaVan and the values 0
                // and 14.
                boolean changedRightAction = composerImpl.changedInstance(AppActionLambda.openRallaVan);
                Object rightClickRaw = composerImpl.rememberedValue();
                if (changedRightAction || rightClickRaw == emptyKey) {
                    rightClickRaw = new AppActionLambda(0, 14);
                    composerImpl.updateRememberedValue(rightClickRaw);
                }
                kotlin.jvm.functions.Function0 onRightClick = (kotlin.jvm.functions.Function0) rightClickRaw;
                composerImpl.p(false);
                // The right row passes empty strings where the left row passes extra and
                // description text.
                PasswordFieldRow.ToggleRow(rightLabel, rightSubLabel, rightHint, "", "", rightEnabledValue, onRightChange, onRightClick, rightModifier, composer, 102263808);
                String buttonText;
                // Both toggles on shows connect_now. If either is off, got_it is shown. Each
                // string is read inside its own group key, so switching paths does not mix their
                // slots.
                if ((Boolean) leftEnabled.getValue() && (Boolean) rightEnabled.getValue()) {
                    composerImpl.V(-1407498877);
                    buttonText = LocalizedStrings.stringResource(composer, R.string.connect_now);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(-1407498777);
                    buttonText = LocalizedStrings.stringResource(composer, R.string.got_it);
                    composerImpl.p(false);
                }
                J0.Modifier buttonRowModifier = b_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, 65, 7);
                // The button style starts from the shared button colors and overrides two of them.
                u0.u_2 buttonStyle = u0.u_2.b(ComposeButtonsKt.buttonColors(composer), Q0.J_2.d(4278255600L), Q0.s_2.b, 0L, 12);
                composerImpl.V(-1407498538);
                SplashNavigationLambda navigation = (SplashNavigationLambda) first;
                boolean changedNavigation = composerImpl.changedInstance(navigation);
                Object buttonClickRaw = composerImpl.rememberedValue();
                // Rebuilt when the navigation instance changes. It captures both toggle states, so
                // on click it sees their values at that moment, not at composition.
                if (changedNavigation || buttonClickRaw == emptyKey) {
                    buttonClickRaw = new SwitchLambda(navigation, leftEnabled, rightEnabled, 1);
                    composerImpl.updateRememberedValue(buttonClickRaw);
                }
                kotlin.jvm.functions.Function0 buttonClick = (kotlin.jvm.functions.Function0) buttonClickRaw;
                composerImpl.p(false);
                ComposeButtonsKt.TextButton(buttonClick, buttonRowModifier, buttonText, false, false, buttonStyle, composer, 48, 24);
                composerImpl.p(true);
                return unit;
            }
            case 3:
            {

                // The receiver of SlideInOutVisibility. This branch has no skip test, so the body
                // runs on every invocation regardless of the flags.
                Y.u_2 scope = (Y.u_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SlideInOutVisibility");

                 // Assigned inside the argument list below. Java evaluates arguments left to
                 // right, so the assignment in PasswordViewModelAction's argument runs before
                 // PasswordInputHandler reads model, and both receive the same view model.
                 PasswordViewModel model ;
                // The label comes from the Scene's labelRes. The Boolean is read from second,
                // which must be a MutableState holding a non-null Boolean.
                PasswordInputComposable.show(
                        LocalizedStrings.stringResource(composer, ((Scene) first).labelRes),
                        (Boolean) ((x0.MutableState) second).getValue(), new PasswordViewModelAction(model=(PasswordViewModel) third,  0), new PasswordInputHandler(model,  0), composer, 0);
                return unit;
            }
            case 4: {
                // Like branch 3, this branch has no skip test and recomposes its whole body each
                // time it is invoked.
                Y.u_2 scope = (Y.u_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SlideInOutVisibility");
                // first is the view model. second holds a Boolean and third holds a number used as
                // the step indicator.
                PhoneNumberViewModel model = (PhoneNumberViewModel) first;

                // Wraps verifyCodeFlow for rememberStartedState, which starts from 0L. The started
                // state is later read as a long and passed to the bind-info field.
                FlowPipeline flowPipeline = new FlowPipeline(model.verifyCodeFlow, 4, 2);
                x0.W_2 state = ScaleUtils.rememberStartedState(new FlowTransformer(flowPipeline, 7), 0L, (x0.m_2) composer);
                x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                composerImpl.V(-315926427);
                Object objRememberedValue = composerImpl.rememberedValue();
                x0.Q_2 compositionKey = x0.Q_2.f;
                if (objRememberedValue == emptyKey) {
                    objRememberedValue = x0.d_2.N(Boolean.FALSE, compositionKey);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                // Remembered as false. The same state object goes to CollectResultTask and
                // PhoneInputHandler, so both work on one loading flag.
                x0.MutableState loadingState = (x0.MutableState) objRememberedValue;
                composerImpl.p(false);

                // The task receives the view model and loadingState, which ties the loading flag
                // to the collected result.
                SideEffectUi.LaunchEffectWithLifecycle(null, new CollectResultTask(model, loadingState, null), composerImpl, 64, 1);

                BindInfo info = model.findPhoneBindInfo();
                // Kotlin's checkNotNull throws when findPhoneBindInfo returns null, so this branch
                // requires a phone binding to exist.
                kotlin.jvm.internal.Intrinsics.checkNotNull(info);

                long longValue = ((Number) state.getValue()).longValue();
                boolean booleanValue = ((Boolean) ((x0.MutableState) second).getValue()).booleanValue();
                boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
                // Compares the integer value of third with 1. A value of 1 gives true, and 0 or 2
                // give false.
                boolean isStepOne = ((Number) ((x0.MutableState) third).getValue()).intValue() == 1;

                // Each action object wraps the same model. PhoneNumberActions is built twice with
                // 1 and 2 as distinct callbacks, and PhoneInputHandler also receives loadingState.
                BindInfoItemKt.renderBindInfoField(4,
                        info,
                        longValue,
                        booleanValue,
                        isStepOne,
                        loading,
                        new PhoneNumberActions(model, 1), 
                        new PhoneNumberActions(model, 2),
                        new BindInfoHandler(model, 0),
                        new PhoneInputHandler(model, loadingState, 1),
                        composerImpl,
                        6, 0);
                return unit;
            }
            case 5: {
                f0.w_2 scope = (f0.w_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                // Same scaffold receiver and same skip test as branch 1. The body mirrors branch 1
                // under different group keys and callback types.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopClosableTitleScaffold");
                // Skip recomposition when the inputs are unchanged
                if ((((intValue & 0xe) == 0 ? intValue | (((x0.ComposerImpl) composer).changed(scope) ? 4 : 2) : intValue) & 0x5b) == 18) {
                    x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                // Remembered once and starts as false. Its key differs from branch 1, so the two
                // bodies never share a slot.
                composerImpl.V(-237662635);
                Object stateHolder = composerImpl.rememberedValue();
                x0.Q_2 stateKey = x0.Q_2.f;
                if (stateHolder == emptyKey) {
                    stateHolder = x0.d_2.N(Boolean.FALSE, stateKey);
                    composerImpl.updateRememberedValue(stateHolder);
                }
                x0.MutableState passwordVisible = (x0.MutableState) stateHolder;
                composerImpl.p(false);
                app.ui.compose.F0_2 focusManager = (app.ui.compose.F0_2) composerImpl.consume(i1.h0_2.n);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(G2.f_2.a);
                composerImpl.V(-237662447);
                Object focusRequesterRaw = composerImpl.rememberedValue();
                if (focusRequesterRaw == emptyKey) {
                    focusRequesterRaw = new O0.FocusRequester();
                    composerImpl.updateRememberedValue(focusRequesterRaw);
                }
                O0.FocusRequester focusRequester = (O0.FocusRequester) focusRequesterRaw;
                // As in branch 1, the returned value is compared with the empty sentinel, and a
                // fresh false state is stored if it matches.
                Object pendingRaw = StringHelper.configureAndGet(composerImpl, false, -237662383);
                if (pendingRaw == emptyKey) {
                    pendingRaw = x0.d_2.N(Boolean.FALSE, stateKey);
                    composerImpl.updateRememberedValue(pendingRaw);
                }
                x0.MutableState focusRequestPending = (x0.MutableState) pendingRaw;
                composerImpl.p(false);
                J0.l_2 modifierCompanion = J0.l_2.a;
                J0.Modifier titleModifier = b_2.m(modifierCompanion, 0.0f, 24, 0.0f, 0.0f, 13);
                float spacing = 16;
                J0.Modifier focusModifier = androidx.compose.ui.focus.a_2.a(c_2.b(((J0.Modifier) FieldModifiers.clipped(titleModifier, l0.e_2.a(spacing))).then(c_2.a), 62), focusRequester);
                // third is the text state, shared by the field, the 8-character enable check and
                // the save click.
                x0.MutableState inputState = (x0.MutableState) third;
                String inputText = (String) inputState.getValue();
                q1.TextStyle textStyle = new q1.TextStyle(0L, TextSizes.sp(16), null, null, 0L, 0, 0L, null, 16777213);
                m0.X_2 outlinedState = new m0.X_2(7, 123);
                w1.I_2 keyboardOptions = ((Boolean) passwordVisible.getValue()).booleanValue() ? w1.H_2.a : new w1.t_2();
                l0.d_2 shape = l0.e_2.a(spacing);
                u0.q1_2 fieldDefaults = u0.q1_2.a;
                long color1 = Q0.J_2.d(4293257199L);
                long color2 = Q0.J_2.d(4293257199L);
                long color3 = Q0.J_2.d(4293257199L);
                long labelColor;
                long indicatorColor = labelColor = Q0.s_2.i;
                u0.k1_2 fieldColors = u0.q1_2.c(color2, color3, color1, 0L, 0L, labelColor, indicatorColor, 0L, composerImpl, 2147477391);
                composerImpl.V(-237660960);
                Object onValueChangeRaw = composerImpl.rememberedValue();
                if (onValueChangeRaw == emptyKey) {
                    // The same callback class as branch 1, built with 18 instead of 0. It is
                    // created once and reused across recompositions.
                    onValueChangeRaw = new StateUpdateLambda(inputState, 18);
                    composerImpl.updateRememberedValue(onValueChangeRaw);
                }
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) onValueChangeRaw;
                composerImpl.p(false);
                // Uses FEEDBACK_BANNER as the content in the slot where branch 1 passes
                // textContent. The trailing toggle uses PairScreenContent with 7.
                u0.v1_2.a(inputText, onValueChange, focusModifier, false, false, textStyle, null, null, FeedbackComposables.FEEDBACK_BANNER, F0.d_2.b(-997871332, new PairScreenContent(passwordVisible, 7), composerImpl), null, null, null, false, keyboardOptions, outlinedState, null, true, 0, 0, null, shape, fieldColors, composerImpl, 906166320, 12779520, 0);
                composerImpl.V(-237660397);
                String errorText = (String) second;
                // The error line appears only when second is non-null and y returns false, exactly
                // as in branch 1.
                if (errorText != null && !we.g_2.y(errorText)) {
                    J0.Modifier errorModifier = b_2.m(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13);
                    J0.Modifier alignedModifier = ((f0.x_2) scope).b(errorModifier, J0.b_2.n);
                    q1.TextStyle baseStyle = ClickableHelper.TEXT_PRIMARY;
                    long textSize = TextSizes.sp(14);
                    q1.L_2 errorStyle = q1.TextStyle.a(baseStyle, ColorPalette.warmRed, textSize, null, null, 0L, 0, 0L, null, null, 16777212);
                    u0.A1_2.b((String) second, alignedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, errorStyle, composerImpl, 0, 3072, 57340);
                }
                composerImpl.p(false);
                // Same threshold as branch 1: save turns on at 8 characters.
                boolean enabled = ((String) inputState.getValue()).length() >= 8;
                J0.Modifier buttonModifier = b_2.m(modifierCompanion, 0.0f, errorText == null || we.g_2.y(errorText) ? 45 : 12, 0.0f, 0.0f, 13);
                String buttonLabel = LocalizedStrings.stringResource(composerImpl, R.string.save);
                composerImpl.V(-237659949);
                // first must be a WifiSelectCallback. The click lambda is rebuilt when the
                // instance changes and captures inputState to read the text at click time.
                WifiSelectCallback callback = (WifiSelectCallback) first;
                boolean changedCallback = composerImpl.changedInstance(callback);
                Object onClickRaw = composerImpl.rememberedValue();
                if (changedCallback || onClickRaw == emptyKey) {
                    onClickRaw = new app.zalvalix.ui.SwitchLambda(callback, inputState, 16);
                    composerImpl.updateRememberedValue(onClickRaw);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickRaw;
                composerImpl.p(false);
                ComposeButtonsKt.TextButton(onClick, buttonModifier, buttonLabel, enabled, false, null, composerImpl, 0, 48);
                // Keyed by the constant unit, like branch 1, but the DisposableEffectLambda is
                // built with 2 instead of 0.
                x0.d_2.d(unit, new DisposableEffectLambda(lifecycleOwner, focusRequester, focusManager, focusRequestPending, 2), composerImpl);
                Boolean pending = (Boolean) focusRequestPending.getValue();
                pending.booleanValue();
                composerImpl.V(-237659005);
                // Rebuilt when focusManager changes. It shares the requester and pending flag with
                // the lambda above.
                boolean changedFocus = composerImpl.changed(focusManager);
                Object effectRaw = composerImpl.rememberedValue();
                if (changedFocus || effectRaw == emptyKey) {
                    effectRaw = new DelayedFlagReset(focusRequester, focusManager, focusRequestPending, null);
                    composerImpl.updateRememberedValue(effectRaw);
                }
                kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectRaw;
                composerImpl.p(false);
                x0.d_2.g(pending, effect, composerImpl);
                return unit;
            }
            default:
            {
                // Reached for every branch value outside 0 through 5. It draws the three device
                // cards.
                f0.w_2 scope = (f0.w_2) arg1;
                x0.Composer composer = (x0.Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TopClosableTitleScaffold");
                // Skip recomposition when the inputs are unchanged
                if ((intValue & 0x51) == 16) {
                    x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                J0.l_2 modifierCompanion = J0.l_2.a;
                // This 32 gap is emitted before the column node, so it sits outside the column.
                f0.c_2.b(c_2.b(modifierCompanion, 32), composer);
                float paddingValue = 8;
                // The same value 8 is passed in two positions, so both of those sides match. The
                // remembered screen insets are then applied on top.
                J0.Modifier containerModifier = ScreenInsets.applyInsets(
                        b_2.m(modifierCompanion, paddingValue, 0.0f, paddingValue, 0.0f, 10),
                        ScreenInsets.rememberInsets(composer));
                f0.v_2 measurePolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer, 0);
                x0.ComposerImpl composerImpl = (x0.ComposerImpl) composer;
                int compositeKeyHash = composerImpl.P;
                x0.CompositionLocalMap compositionLocals = composerImpl.currentCompositionLocalMap();
                J0.Modifier materialized = J0.a_2.d(containerModifier, composer);
                // Emit the column layout node
                h1.j_2.Y0.getClass();
                h1.n constructor = h1.i_2.b;
                composerImpl.Y();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                x0.d_2.V(measurePolicy, h1.i_2.e, composer);
                x0.d_2.V(compositionLocals, h1.i_2.d, composer);
                h1.h_2 setCompositeKey = h1.i_2.f;
                if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                    U2.StringUtils.updateNode(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKey);
                }
                x0.d_2.V(materialized, h1.i_2.c, composer);
                // The first card takes first as an ActionReference, and the other two take second
                // and third as FocusDispatchAction. A wrongly typed capture throws
                // ClassCastException at that card.
                ImageCardScreens.ImageCard(560, null, StringResources.painterResource(R.mipmap.captured_lambda_icon_res, composer, 0), "Acme V3", (ActionReference) first, (x0.m_2) composer);
                float spacing = 12;
                // The cards are separated by 12 gaps, and a 48 gap closes the column.
                f0.c_2.b(c_2.b(modifierCompanion, spacing), composer);
                ImageCardScreens.ImageCard(560, null, StringResources.painterResource(R.mipmap.x3_icon_res, composer, 0), "Acme X3 Pro", (FocusDispatchAction) second, composer);
                f0.c_2.b(c_2.b(modifierCompanion, spacing), composer);
                ImageCardScreens.ImageCard(560, null, StringResources.painterResource(R.mipmap.captured_lambda_image, composer, 0), "Acme X2", (FocusDispatchAction) third, composer);
                f0.c_2.b(c_2.b(modifierCompanion, 48), composer);
                composerImpl.p(true);
                return unit;
            }
        }
    }
}
