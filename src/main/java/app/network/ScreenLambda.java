/*
 * Runs one of fifteen three-argument bodies, chosen by kind: Compose content for bottom sheets and
 * padded screens, measure blocks for custom layouts, modifier factories that keep objects across
 * recompositions, and plain callbacks that hand work to view models or a VoiceFragment. The
 * composable branches share one pattern: an optional early return decided by the changed bits,
 * then nodes opened, filled and closed on ComposerImpl, with cached objects fetched by impl.K and
 * stored by impl.e0. Case 11 wraps its cached TextFieldSize in a new kind-10 ScreenLambda, so the
 * two branches read the same object.
 */
package app.network;

import Be.StateFlowImpl;

import app.account.ui.PlacementBlockLambda;

import J0.Modifier;

import Q0.J_2;

import Y.AnimatedVisibilityScope;
import Y.y_2;

import kotlin.Unit;

import collections.EmptyMap;

import androidx.compose.foundation.layout.FillElement;

import androidx.lifecycle.ViewModelKt;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import cn.taltenex.mercury.widget.dialog.DialogActivity;

import app.account.tasks.BirthdayPickerScreens;
import account.delete.SendVerifyCodeJob;

import app.device.ui.ClickLambda;

import app.dialog3.DialogViewModelAction;


import app.layout.PlacementLambda;

import app.login.ui.BindDoneState;

import app.ui.ComposedLambda;

import app.glasses.settings.LambdaDispatcher;
import app.ui2.VoiceAdapter;
import app.ui2.VoiceFragment;

import app.ui.glasses.ColumnScope;
import app.ui.glasses.PaddingValues;

import f1.Measurable;
import f1.MeasurePolicy;
import f1.MeasureScope;
import f1.Placeable;

import h1.ComposeUiNode;

import m0.TextFieldSize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.misc.SheetComposables;
import app.misc.Q5_2;
import app.misc.U3_2;
import app.misc.V3_2;
import app.misc.X3_2;
import app.misc.i5_2;
import app.misc.j0_2;
import app.misc.DialogComposables;
import app.misc.v5_2;

import app.ui3.AlternatingPulse;
import app.ui3.AnimatedOffsetLambda;
import app.ui3.AnimationStateHolder;
import app.ui3.AnimationValue;
import app.ui3.ColorPalette;
import app.ui3.AppTypography;

import app.misc2.ActionButton;

import q1.SpanStyle;
import q1.TextStyle;

import u0.A1_2;

import v1.FontFamily;
import v1.FontFamilyResolverImpl;
import v1.FontStyle;
import v1.FontSynthesis;
import v1.FontWeight;

import C1.Constraints;
import C1.Density;
import C1.LayoutDirection;

import androidx.compose.runtime.State;
import x0.Q_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;

import app.connection2.HideConnectFailedTipRef;

import ye.A_2;

import Z.Animatable;
import cn.taltenex.mercury.R;

import flow.MutableInteractionSourceImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable, layout and callback lambdas merged into one class; {@code kind} selects the body
 * and {@code receiver} holds the captured value.
 */
public final class ScreenLambda extends Lambda implements Function3 {
    /**
     * Values 0 to 13 pick their own case, and every other value, negatives included, falls to the
     * default modifier branch.
     */
    public final int kind;
    /**
     * Read only through the cast made by the chosen branch, e.g. MutableState for 3, VoiceFragment
     * for 5, TextFieldSize for 10 and Function0 for 13. A receiver of another type fails with
     * ClassCastException on invoke, not at construction.
     */
    public final Object receiver;

    /**
     * Gives kind 2 a typed argument. The function is stored as a Lambda, which case 2 casts back
     * to Function1 to build both row click handlers, and a Function1 that is not a Kotlin Lambda
     * fails this cast at once.
     */
    public ScreenLambda(Function1 function1) {
        super(3);
        this.kind = 2;
        this.receiver = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        W9.e_2 shape = J_2.a;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        // Cases 2 and 6 OR this 2 into the changed bits when impl.f returns false for the padding
        // argument, and OR in 4 when it returns true.
        int unchanged = 2;
        // Stays null unless case 12 finds a non-null animation value, and case 12 returns its
        // incoming modifier while it is null.
        Modifier animatedModifier = null;
        // Each impl.K() result is compared with this marker by identity. A match, like a changed
        // key, makes the cache blocks below build a fresh object and pass it to impl.e0.
        Q_2 empty = x0.l_2.a;
        // Passed to the font resolver in case 11 when the span style has no FontSynthesis.
        int defaultSynthesis = 1;
        Unit unit = Unit.INSTANCE;
        Object captured = this.receiver;
        switch (this.kind) {
            case 0: {
                ColumnScope sheetScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$FixedBottomSheet");
                // 0x51 keeps bits 0, 4 and 6, and impl.B() is consulted only when exactly bit 4
                // remains. For example, changed 16 gives 16 and may return early, while changed 17
                // gives 17 and always renders.
                if ((changed & 0x51) == 16) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.B()) {
                        impl.P();
                        return unit;
                    }
                }
                // Only the captured HideConnectFailedTipRef is forwarded. The scope argument is
                // null-checked and otherwise unused.
                app.misc.StringResources.render(null, (HideConnectFailedTipRef) captured, composer, 0);
                return unit;
            }
            case 1: {
                MeasureScope scope = (MeasureScope) obj;
                // The child is measured once with the incoming packed constraints. Its a and b go
                // straight to scope.r with an empty map and a kind-17 PlacementLambda that holds
                // the child and the captured y_2.
                Placeable placeable = ((Measurable) obj2).t(((Constraints) obj3).a);
                int width = placeable.a;
                int height = placeable.b;
                y_2 state = (y_2) captured;
                return scope.r(width, height, emptyMap, new PlacementLambda(placeable, state, 17));
            }
            case 2: {
                PaddingValues padding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(padding, "it");
                // When bits 1 to 3 (0xe) are clear, bit 2 or bit 1 is filled in from
                // impl.f(padding), and the result masked with 0x5b must equal 18 to allow the
                // early return. For example, changed 16 with impl.f false becomes 18 and
                // qualifies, while changed 0 becomes 2 and always renders.
                if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).f(padding) ? 4 : unchanged) : changed) & 0x5b) == 18) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.B()) {
                        impl.P();
                        return unit;
                    }
                }
                J0.l_2 companion = J0.l_2.a;
                // The outer box takes only the incoming padding. The R.color.background_color fill
                // and the side insets go on the inner column.
                Modifier boxModifier = androidx.compose.foundation.layout.b_2.h(companion, padding);
                MeasurePolicy boxPolicy = f0.o.e(J0.b_2.a, false);
                ComposerImpl impl = (ComposerImpl) composer;
                // The key is read before the node is opened. It is compared with impl.K()
                // afterwards and written through U2.g_2.z when it differs or when impl.O is true.
                int boxKey = impl.P;
                x0.g0_2 boxLocals = impl.m();
                Modifier boxMaterialized = J0.a_2.d(boxModifier, composer);
                ComposeUiNode.Y0.getClass();
                h1.n constructor = h1.i_2.b;
                // impl.O chooses between building a node with the constructor (true) and impl.h0()
                // (false). The policy, locals, key and modifier setters below run on both paths,
                // in the same order as the column block repeats.
                impl.Y();
                if (impl.O) {
                    impl.l(constructor);
                } else {
                    impl.h0();
                }
                h1.h_2 setMeasurePolicy = h1.i_2.e;
                x0.d_2.V(boxPolicy, setMeasurePolicy, composer);
                h1.h_2 setLocals = h1.i_2.d;
                x0.d_2.V(boxLocals, setLocals, composer);
                h1.h_2 setKeyHash = h1.i_2.f;
                if (impl.O || !Intrinsics.areEqual(impl.K(), boxKey)) {
                    U2.g_2.z(boxKey, impl, boxKey, setKeyHash);
                }
                h1.h_2 setModifier = h1.i_2.c;
                x0.d_2.V(boxMaterialized, setModifier, composer);
                // The colour with J_2.a as shape is applied before the 24, 32 and 24 insets, so
                // the insets fall inside the coloured area.
                Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                        U3_2.a(composer, R.color.background_color), shape);
                float top = 32;
                float start;
                float end = start = 24;
                // The start and end sides get 24, the top gets 32 and the bottom gets 0. The same
                // top value of 32 is reused as the gap above the first row.
                Modifier columnModifier = androidx.compose.foundation.layout.b_2.m(background, start, top, end, 0.0F, 8);
                J0.e_2 horizontalAlignment = J0.b_2.n;
                f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, horizontalAlignment, composer, 48);
                int columnKey = impl.P;
                x0.g0_2 columnLocals = impl.m();
                Modifier columnMaterialized = J0.a_2.d(columnModifier, composer);
                impl.Y();
                if (impl.O) {
                    impl.l(constructor);
                } else {
                    impl.h0();
                }
                x0.d_2.V(columnPolicy, setMeasurePolicy, composer);
                x0.d_2.V(columnLocals, setLocals, composer);
                if (impl.O || !Intrinsics.areEqual(impl.K(), columnKey)) {
                    U2.g_2.z(columnKey, impl, columnKey, setKeyHash);
                }
                x0.d_2.V(columnMaterialized, setModifier, composer);
                // The title is sized with j0_2.b(20) and a line height of j0_2.b(24), with weight
                // 500 and a fixed colour.
                String title = X3_2.c(composer, R.string.account_security_title);
                long fontSize = j0_2.b(20);
                long lineHeight = j0_2.b(24);
                FontWeight weight = new FontWeight(500);
                long color = J_2.d(4294835709L);
                A1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyle(color, fontSize, weight, null, 0L, 3, lineHeight, null, 16613368), composer, 0, 0, 65534);
                Modifier firstModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, top, 0.0F, 0.0F, 13);
                U0.c_2 firstIcon = V3_2.c(R.drawable.first_icon, composer, 0);
                String firstLabel = X3_2.c(composer, R.string.account_security_phone);
                impl.V(828971236);
                Lambda callback = (Lambda) captured;
                // Both rows depend on the same captured callback. Each DispatchLambda (kind 12
                // here, 13 below) is rebuilt only when impl.h reports a new callback or the slot
                // holds the empty marker, so otherwise ActionButton.Item receives the same handler
                // object.
                boolean firstChanged = impl.h(callback);
                Object firstClick = impl.K();
                if (firstChanged || firstClick == empty) {
                    firstClick = new DispatchLambda(12, (Function1) callback);
                    impl.e0(firstClick);
                }
                Function0 onFirstClick = (Function0) firstClick;
                impl.p(false);
                ActionButton.Item(70, firstModifier, firstIcon, firstLabel, onFirstClick, composer);
                // The second row differs from the first only in its 12 top gap, its icon, its
                // label and its DispatchLambda kind.
                Modifier secondModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 12, 0.0F, 0.0F, 13);
                U0.c_2 secondIcon = V3_2.c(R.drawable.second_icon, composer, 0);
                String secondLabel = X3_2.c(composer, R.string.account_security_password);
                impl.V(828971607);
                boolean secondChanged = impl.h(callback);
                Object secondClick = impl.K();
                if (secondChanged || secondClick == empty) {
                    secondClick = new DispatchLambda(13, (Function1) callback);
                    impl.e0(secondClick);
                }
                Function0 onSecondClick = (Function0) secondClick;
                impl.p(false);
                ActionButton.Item(70, secondModifier, secondIcon, secondLabel, onSecondClick, composer);
                // There is one impl.p(true) for each impl.Y() node block above, the column's first
                // and then the box's.
                impl.p(true);
                impl.p(true);
                return unit;
            }
            case 3: {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                float start;
                float end = start = 8;
                Modifier modifier = androidx.compose.foundation.layout.b_2.m(fillWidth, start, 4, end, 0.0F, 8);
                String text;
                // true selects the account_password_change string and false selects
                // account_password_set. Each branch brackets its read between its own impl.V key
                // and impl.p(false).
                if ((Boolean) ((MutableState) captured).getValue()) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.V(-1200554576);
                    text = X3_2.c(impl, R.string.account_password_change);
                    impl.p(false);
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.V(-1200554469);
                    text = X3_2.c(impl, R.string.account_password_set);
                    impl.p(false);
                }
                TextStyle bodySmall = AppTypography.bodySmall;
                long fontSize = j0_2.b(12);
                A1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.a(bodySmall, ColorPalette.secondaryText, fontSize, null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
                return unit;
            }
            case 4: {
                BindInfo info = (BindInfo) obj;
                ((Number) obj2).intValue();
                ((Boolean) obj3).getClass();
                // The int and boolean arguments are touched only for their casts and null checks.
                // A non-Number second argument throws ClassCastException and a null third argument
                // throws NullPointerException, although neither value is used.
                Intrinsics.checkNotNullParameter(info, "bindInfo");
                KuGouPhoneLoginViewModel model = (KuGouPhoneLoginViewModel) captured;
                BindDoneState state = BindDoneState.INSTANCE;
                Be.W0_2 uiStateFlow = model.loginStateFlow;
                uiStateFlow.getClass();
                // Whatever bind info arrives, the login state flow receives the same BindDoneState
                // instance.
                uiStateFlow.j(null, state);
                return unit;
            }
            case 5: {
                String data = (String) obj;
                int position = ((Number) obj2).intValue();
                int sessionId = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(data, "data");
                VoiceFragment fragment = (VoiceFragment) captured;
                // Only a non-negative previous index that differs from position is reset. With
                // lastIndex -1 and position 3 nothing is reset, with 2 and 3 item 2 is reset, and
                // with 3 and 3 nothing is reset.
                int selected = fragment.lastIndex;
                if (selected >= 0 && selected != position) {
                    VoiceAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        // An adapter that was never assigned throws
                        // UninitializedPropertyAccessException, but only on a path that needs a
                        // reset.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.resetPlayback(selected);
                }
                LambdaDispatcher listener = fragment.listener;
                if (listener != null) {
                    // A null listener skips only this notification, not the index update or the
                    // playOrSwitch call.
                    listener.invoke(data, position);
                }
                // lastIndex already holds the new position when playOrSwitch runs. sessionId picks
                // both the file name and the session passed on.
                fragment.lastIndex = position;
                VoiceFragment.playOrSwitch(fragment, VoiceFragment.fileNameFor(fragment, sessionId), sessionId);
                return unit;
            }
            case 6: {
                PaddingValues innerPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // This is the same bit test as case 2, applied to innerPadding.
                if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).f(innerPadding) ? 4 : unchanged) : changed) & 0x5b) == 18) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.B()) {
                        impl.P();
                        return unit;
                    }
                }
                J0.l_2 companion = J0.l_2.a;
                // Unlike case 2, the colour sits on the full-size box, and innerPadding is applied
                // inside the card below.
                Modifier boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                        U3_2.a(composer, R.color.background_color), shape);
                MeasurePolicy boxPolicy = f0.o.e(J0.b_2.a, false);
                ComposerImpl impl = (ComposerImpl) composer;
                int boxKey = impl.P;
                x0.g0_2 boxLocals = impl.m();
                Modifier boxMaterialized = J0.a_2.d(boxModifier, composer);
                ComposeUiNode.Y0.getClass();
                h1.n constructor = h1.i_2.b;
                impl.Y();
                if (impl.O) {
                    impl.l(constructor);
                } else {
                    impl.h0();
                }
                h1.h_2 setMeasurePolicy = h1.i_2.e;
                x0.d_2.V(boxPolicy, setMeasurePolicy, composer);
                h1.h_2 setLocals = h1.i_2.d;
                x0.d_2.V(boxLocals, setLocals, composer);
                h1.h_2 setKeyHash = h1.i_2.f;
                if (impl.O || !Intrinsics.areEqual(impl.K(), boxKey)) {
                    U2.g_2.z(boxKey, impl, boxKey, setKeyHash);
                }
                h1.h_2 setModifier = h1.i_2.c;
                x0.d_2.V(boxMaterialized, setModifier, composer);
                // The card fills the width, takes innerPadding and then 24 more through b_2.i, and
                // is coloured with l0.e_2.a(16) as its shape.
                Modifier cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                        innerPadding), 24), J_2.d(4280098077L), l0.e_2.a(16));
                f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer, 0);
                int columnKey = impl.P;
                x0.g0_2 columnLocals = impl.m();
                Modifier columnMaterialized = J0.a_2.d(cardModifier, composer);
                impl.Y();
                if (impl.O) {
                    impl.l(constructor);
                } else {
                    impl.h0();
                }
                x0.d_2.V(columnPolicy, setMeasurePolicy, composer);
                x0.d_2.V(columnLocals, setLocals, composer);
                if (impl.O || !Intrinsics.areEqual(impl.K(), columnKey)) {
                    U2.g_2.z(columnKey, impl, columnKey, setKeyHash);
                }
                x0.d_2.V(columnMaterialized, setModifier, composer);
                // The captured me.a_2 is passed untouched to settingItem along with the
                // delete-account title.
                BirthdayPickerScreens.settingItem(companion, X3_2.c(composer, R.string.delete_account_screen_title), null, (me.a_2) captured, (x0.m_2) composer, 6, 4);
                impl.p(true);
                impl.p(true);
                return unit;
            }
            case 7: {
                BindInfo info = (BindInfo) obj;
                ((Number) obj2).intValue();
                boolean confirmed = (Boolean) obj3;
                Intrinsics.checkNotNullParameter(info, "bindInfo");
                DeleteAccountViewModel model = (DeleteAccountViewModel) captured;
                // The view model's viewModelScope and a SendVerifyCodeJob carrying the bind info
                // and the confirmed flag go to A_2.w. The second argument is unboxed only for its
                // cast check.
                A_2.w(ViewModelKt.getViewModelScope(model), null, null, new SendVerifyCodeJob(model, info, confirmed, null), 3);
                return unit;
            }
            case 8: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl impl = (ComposerImpl) composer;
                impl.U(-1415685722);
                // The I_2 wrapper is rebuilt only when impl.f reports that the captured value
                // changed or nothing is cached. The incoming modifier is never used.
                f0.h0_2 value = (f0.h0_2) captured;
                boolean changed = impl.f(value);
                Object remembered = impl.K();
                if (changed || remembered == empty) {
                    remembered = new app.ui.glasses.I_2(value);
                    impl.e0(remembered);
                }
                app.ui.glasses.I_2 result = (app.ui.glasses.I_2) remembered;
                impl.p(false);
                return result;
            }
            case 9: {
                // Cases 0 and 9 share the same scope check and 0x51 early-return test. They differ
                // only in what they render.
                ColumnScope sheetScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$FixedBottomSheet");
                if ((changed & 0x51) == 16) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.B()) {
                        impl.P();
                        return unit;
                    }
                }
                DialogActivity activity = (DialogActivity) captured;
                // The two handlers wrap the same activity and differ only by kind, 0 and 1.
                DialogComposables.ConfirmDialog(null, new DialogViewModelAction(activity, 0), new DialogViewModelAction(activity, 1), composer, 0);
                return unit;
            }
            case 10: {
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                long constraints = ((Constraints) obj3).a;
                // f packs two 32-bit ints: the high half is bounded by Constraints.j and h, and
                // the low half by Constraints.i and g. For example, f = (120L << 32) | 48 yields
                // 120 and 48. f is read on every measure, so updates made by case 11 take effect
                // without a new lambda.
                long minSize = ((TextFieldSize) captured).f;
                // The packed minimum size is coerced into the incoming width and height bounds.
                Placeable placeable = measurable.t(Constraints.a(Q5_2.g((int) (minSize >> 32), Constraints.j(constraints), Constraints.h(constraints)), 0,
                        Q5_2.g((int) (minSize & 0xffffffffL), Constraints.i(constraints), Constraints.g(constraints)), 0, 10, constraints));
                return scope.r(placeable.a, placeable.b, emptyMap, new PlacementBlockLambda(placeable, 11));
            }
            case 11: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl impl = (ComposerImpl) composer;
                impl.U(1582736677);
                // Density, font resolver and layout direction are read through impl.k with i1.h0_2
                // keys, and each cache below compares against these values.
                Density density = (Density) impl.k(i1.h0_2.f);
                v1.d_2 fontResolver = (v1.d_2) impl.k(i1.h0_2.i);
                LayoutDirection layoutDirection = (LayoutDirection) impl.k(i1.h0_2.l);
                TextStyle style = (TextStyle) captured;
                // The non-short-circuit | calls impl.f for both inputs on every pass. With ||, the
                // second call would be skipped whenever the first returned true.
                boolean styleChanged = impl.f(style) | impl.f(layoutDirection);
                Object rememberedStyle = impl.K();
                if (styleChanged || rememberedStyle == empty) {
                    rememberedStyle = v5_2.a(style, layoutDirection);
                    impl.e0(rememberedStyle);
                }
                TextStyle resolvedStyle = (TextStyle) rememberedStyle;
                boolean fontChanged = impl.f(fontResolver) | impl.f(resolvedStyle);
                Object rememberedTypeface = impl.K();
                if (fontChanged || rememberedTypeface == empty) {
                    // Missing span fields fall back before the lookup, so a span with none set
                    // resolves with family, FontWeight.d, style 0 and synthesis 1.
                    SpanStyle spanStyle = resolvedStyle.a;
                    FontFamily family = spanStyle.f;
                    FontWeight weight = spanStyle.c;
                    FontWeight fontWeight = weight == null ? FontWeight.d : weight;
                    FontStyle fontStyle = spanStyle.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    FontSynthesis synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : defaultSynthesis;
                    // The resolver returns a State whose current value is read below on every
                    // pass. A later typeface value is therefore seen without rebuilding this
                    // entry.
                    rememberedTypeface = ((FontFamilyResolverImpl) fontResolver).b(family, fontWeight, styleValue, synthesisValue);
                    impl.e0(rememberedTypeface);
                }
                State typeface = (State) rememberedTypeface;
                Object rememberedSize = impl.K();
                // Created only when the slot is empty and keyed on no input. Later changes are
                // written into this same object by the check below.
                if (rememberedSize == empty) {
                    Object initialTypeface = typeface.getValue();
                    TextFieldSize created = new TextFieldSize();
                    rememberedSize = created;
                    created.a = layoutDirection;
                    created.b = density;
                    created.c = fontResolver;
                    // The first pass stores the captured style, but the check below compares
                    // against resolvedStyle. If the two are not equal, the fields are rewritten
                    // right away.
                    created.d = style;
                    created.e = initialTypeface;
                    // f is the packed long that case 10 splits into two 32-bit halves.
                    created.f = m0.p0_2.b(style, density, fontResolver);
                    impl.e0(rememberedSize);
                }
                TextFieldSize size = (TextFieldSize) rememberedSize;
                Object currentTypeface = typeface.getValue();
                // Any difference in direction, density, resolver, resolved style or current
                // typeface rewrites all five fields and recomputes f in place. With no difference,
                // f keeps its earlier value.
                if (layoutDirection != size.a || !Intrinsics.areEqual(density, size.b) || !Intrinsics.areEqual(fontResolver, size.c) || !Intrinsics.areEqual(resolvedStyle, size.d)
                        || !Intrinsics.areEqual(currentTypeface, size.e)) {
                    size.a = layoutDirection;
                    size.b = density;
                    size.c = fontResolver;
                    size.d = resolvedStyle;
                    size.e = currentTypeface;
                    size.f = m0.p0_2.b(resolvedStyle, density, fontResolver);
                }
                J0.l_2 companion = J0.l_2.a;
                // impl.h receives the same remembered instance on each pass. The kind-10
                // ScreenLambda is rebuilt only when impl.h reports a change or the slot is empty,
                // and a reused one still sees new f values.
                boolean sizeChanged = impl.h(size);
                Object rememberedMeasure = impl.K();
                if (sizeChanged || rememberedMeasure == empty) {
                    rememberedMeasure = new ScreenLambda(size, 10);
                    impl.e0(rememberedMeasure);
                }
                Modifier result = androidx.compose.ui.layout.a_2.b(companion, (Function3) rememberedMeasure);
                impl.p(false);
                return result;
            }
            case 12: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl impl = (ComposerImpl) composer;
                impl.V(-1377792264);
                AnimationStateHolder holder = (AnimationStateHolder) captured;
                // A null value skips the block and returns the incoming modifier unchanged.
                // holder.state is read again for the x0.d_2.g call.
                AnimationValue value = (AnimationValue) holder.state.getValue();
                if (value != null) {
                    impl.V(-1470708764);
                    Object remembered = impl.K();
                    // The Animatable starts at 0.0F and is created only while its slot is empty.
                    // Its group -1470708764 is entered only while the value is non-null.
                    if (remembered == empty) {
                        remembered = Z.e_2.a(0.0F);
                        impl.e0(remembered);
                    }
                    Animatable progress = (Animatable) remembered;
                    impl.p(false);
                    x0.d_2.g((AnimationValue) holder.state.getValue(), new AlternatingPulse(value, progress, null), impl);
                    // Progress scales each amount. Progress 0.5 with translation 10 gives 5, and
                    // with scaleXAmount 0.2 gives an x factor of 1.1. At progress 0 the factors
                    // are exactly 1.
                    float translation = ((Number) progress.d()).floatValue() * value.translation;
                    // A translation of exactly 0.0F skips graphics a_2.b and passes the bare
                    // modifier to a_2.a. Both AnimatedOffsetLambda kinds, 0 and 1, share the same
                    // Animatable and value.
                    animatedModifier = androidx.compose.foundation.layout.b_2.f(i5_2.a(androidx.compose.ui.graphics.a_2.a(translation
                            == 0.0F ? modifier
                            : androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, translation, null, false, 0,
                            130815), new AnimatedOffsetLambda(progress, value, 0)), ((Number) progress.d()).floatValue() * value.scaleXAmount + 1.0F,
                            ((Number) progress.d()).floatValue() * value.scaleYAmount + 1.0F), new AnimatedOffsetLambda(progress, value, 1));
                }
                Modifier result = animatedModifier != null ? animatedModifier : modifier;
                impl.p(false);
                return result;
            }
            case 13: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                ComposerImpl impl = (ComposerImpl) composer;
                impl.V(1136573582);
                J0.l_2 companion = J0.l_2.a;
                // The interaction source is created once and kept, because its slot is checked
                // only against the empty marker.
                impl.V(-343102552);
                Object remembered = impl.K();
                if (remembered == empty) {
                    remembered = new MutableInteractionSourceImpl();
                    impl.e0(remembered);
                }
                MutableInteractionSourceImpl interactionSource = (MutableInteractionSourceImpl) remembered;
                impl.p(false);
                impl.V(-343102450);
                Function0 onClick = (Function0) captured;
                boolean changed = impl.h(onClick);
                Object rememberedClick = impl.K();
                if (changed || rememberedClick == empty) {
                    // The kind-11 ClickLambda wrapping the captured Function0 is rebuilt only when
                    // impl.h reports a new callback or nothing is cached.
                    rememberedClick = new ClickLambda(onClick, 11);
                    impl.e0(rememberedClick);
                }
                Function0 click = (Function0) rememberedClick;
                impl.p(false);
                // The click modifier is built on J0.l_2.a and then appended to the incoming
                // modifier with j.
                Modifier result = modifier.j(androidx.compose.foundation.a_2.e(companion, interactionSource, null, false, null, click, 28));
                // Closes the outer group opened with 1136573582. The two inner groups were closed
                // after their own lookups.
                impl.p(false);
                return result;
            }
            // Any kind outside 0 to 13 lands here, so an unknown kind builds this modifier instead
            // of failing.
            default: {
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl impl = (ComposerImpl) composer;
                impl.U(1980580247);
                Density density = (Density) impl.k(i1.h0_2.f);
                Object remembered = impl.K();
                if (remembered == empty) {
                    // The MutableState starts at C1.j_2(0L) with policy Q_2.f and is never
                    // rebuilt, since only the empty marker triggers creation.
                    remembered = x0.d_2.N(new C1.j_2(0L), Q_2.f);
                    impl.e0(remembered);
                }
                MutableState size = (MutableState) remembered;
                q0.I_2 manager = (q0.I_2) captured;
                boolean managerChanged = impl.h(manager);
                Object rememberedCenter = impl.K();
                if (managerChanged || rememberedCenter == empty) {
                    // The m0.m_2 lambda is keyed on the manager and the q0.N_2 lambda on the
                    // density. Both get the same remembered MutableState.
                    rememberedCenter = new m0.m_2(manager, size, 2);
                    impl.e0(rememberedCenter);
                }
                Function0 center = (Function0) rememberedCenter;
                boolean densityChanged = impl.f(density);
                Object rememberedUpdate = impl.K();
                if (densityChanged || rememberedUpdate == empty) {
                    rememberedUpdate = new q0.N_2(density, size, 1);
                    impl.e0(rememberedUpdate);
                }
                Function1 onSizeChanged = (Function1) rememberedUpdate;
                Z.p_2 spec = q0.B_2.a;
                // ComposedLambda kind 1 joins the two cached functions and is attached to the
                // incoming modifier through J0.a_2.b.
                Modifier result = J0.a_2.b(modifier, new ComposedLambda(center, onSizeChanged, 1));
                impl.p(false);
                return result;
            }
        }
    }

    /**
     * The receiver must match the cast made by branch i. The Function1 constructor above covers
     * kind 2.
     */
    public ScreenLambda(Object obj, int i) {
        super(3);
        this.kind = i;
        this.receiver = obj;
    }
}
