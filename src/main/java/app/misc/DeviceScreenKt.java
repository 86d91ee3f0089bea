/*
 * Lays out a device search screen with Compose. It shows a back button and a header whose title
 * and styled subtitle depend on whether the PairingState is a SearchingState and whether the
 * device list is empty. Below the header comes one of three bodies: the device list, an animated
 * searching graphic, or an empty-result column with terms text, a self-help button and a clickable
 * help line. DeviceList hands the list and click callback to te.d_2.a through a
 * DeviceListContentLambda. Each composable ends by storing an object holding all its arguments in
 * the scope returned by t(). getAppInstance returns the object held in MyApplication.instance.
 */
package app.misc;

import android.app.Application;

import androidx.compose.foundation.layout.FillElement;

import app.callbacks.ConditionalActionLambda;
import app.glasses.setup.AnimationLoopEffect;
import app.glasses.setup.DeviceListContentLambda;
import app.glasses.setup.DeviceScreenRestartLambda;
import app.glasses.setup.GuideIconLambdas;
import app.misc2.IconButtonComposable;
import app.misc2.ScreenInsets;
import app.pairing.ui.PairingState;
import app.pairing.ui.SearchFinishedState;
import app.pairing.ui.SearchingState;
import app.ui3.ClickableHelper;
import app.ui3.ColorPalette;
import app.ui3.ComposeButtonsKt;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class DeviceScreenKt {
    /**
     * Passes modifier, a spacing of 12 from f0.k_2.g and a DeviceListContentLambda built from
     * devices and onDeviceClick to te.d_2.a. Only the first argument's slot of changed (changed &
     * 0xe) is forwarded, with 0x6000 OR-ed in.
     */
    public static final void DeviceList(J0.o modifier, List devices, Function1 onDeviceClick, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(756155437);
        te.d_2.a(modifier, null, null, false, f0.k_2.g(12), null, null, false,
                new DeviceListContentLambda(devices, onDeviceClick, 0), composerImpl, changed & 0xe | 0x6000, 238);
        // When t() returns a scope, its d field gets an F0.a_2 holding the same modifier, devices,
        // onDeviceClick and changed; with no scope nothing is stored.
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new F0.a_2(modifier, devices, onDeviceClick, changed);
        }
    }

    /**
     * Slots in changed are three bits each, in parameter order from bit 1: state 0xe, devices
     * 0x70, onBack 0x380, onRefresh 0x1c00, onNotFoundHelp 0xe000, onIndicatorHelp 0x70000,
     * onSelfHelp 0x380000 and onDeviceClick 0x1c00000. The shifts below move one of these slots
     * onto the position that a callee expects.
     */
    public static final void DeviceScreen(PairingState state, List devices, me.a_2 onBack, me.a_2 onRefresh,
            me.a_2 onNotFoundHelp, me.a_2 onIndicatorHelp, me.a_2 onSelfHelp, Function1 onDeviceClick,
            x0.m_2 composer, int changed) {
        // Only state and devices are null-checked; the callbacks are passed on as given.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(devices, "devices");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1472237507);
        composerImpl.V(1713747257);
        // When K() returns the marker x0.l_2.a, a new state holding Boolean.FALSE is built with
        // x0.d_2.N and given to e0. Otherwise K()'s result is reused as the expanded state.
        Object rememberedExpanded = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        if (rememberedExpanded == empty) {
            rememberedExpanded = x0.d_2.N(Boolean.FALSE, x0.Q_2.f);
            composerImpl.e0(rememberedExpanded);
        }
        x0.W_2 expanded = (x0.W_2) rememberedExpanded;
        composerImpl.p(false);
        // The target given to Z.h_2.a is 738 while expanded is true and 737 otherwise; field a of
        // its value becomes the column's top modifier argument below.
        x0.N0_2 topPadding = Z.h_2.a(((Boolean) expanded.getValue()).booleanValue() ? 738 : 737, null, "",
                composerImpl, 384, 10);
        J0.l_2 modifier = J0.l_2.a;
        // Screen insets are applied first, then the fixed background color; fill and the animated
        // top value are added after that.
        J0.o background = androidx.compose.foundation.a_2.b(ScreenInsets.apply(modifier, ScreenInsets.current(composerImpl)),
                Q0.J_2.d(4280098077L), Q0.J_2.a);
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        J0.o columnModifier = androidx.compose.foundation.layout.c_2.b(background.j(fillElement),
                ((C1.e_2) topPadding.getValue()).a);
        f0.d_2 top = f0.k_2.c;
        f0.v_2 columnPolicy = f0.t_2.a(top, J0.b_2.m, composerImpl, 0);
        // Opens the outer column node. The key hash, local map and materialized modifier are read
        // first. Then factory goes to l when O is set, or h0 runs otherwise, and the policy, map,
        // key hash and modifier are applied through the h1.i_2 setters. The header row, searching
        // box and empty column below repeat this sequence with the same factory and setters.
        int keyHash = composerImpl.P;
        x0.g0_2 localMap = composerImpl.m();
        J0.o materialized = J0.a_2.d(columnModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n factory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(factory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(localMap, setLocalMap, composerImpl);
        h1.h_2 setKeyHash = h1.i_2.f;
        // The key hash is applied only when O is set or when K() differs from it.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), keyHash)) {
            U2.g_2.z(keyHash, composerImpl, keyHash, setKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(materialized, setModifier, composerImpl);
        f0.x_2 columnScope = f0.x_2.a;
        J0.o startAligned = columnScope.b(modifier, J0.b_2.o);
        float iconSpacing = 20;
        // onBack's slot moves from 0x380 to 0xe through changed >> 6 & 0xe; for example, an onBack
        // slot of 0x100 becomes 0x4.
        u0.R0_2.e(onBack,
                androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(startAligned, 0.0F, 31,
                iconSpacing, 0.0F, 9), 28), false, null, null, GuideIconLambdas.thirdIcon, composerImpl,
                changed >> 6 & 0xe | 0x30000);
        composerImpl.V(1142659063);
        // This single Collection view of devices drives the emptiness tests of the header,
        // subtitle and body branches.
        Collection deviceCollection = (Collection) devices;
        // The header appears when there are devices or a search is running. An empty list with any
        // other state skips it and falls through to the empty-state column.
        if (!deviceCollection.isEmpty() || state instanceof SearchingState) {
            String title;
            // The searching title is used whenever state is a SearchingState, even if devices are
            // already listed; every other state gets the select title.
            if (state instanceof SearchingState) {
                composerImpl.V(1142659195);
                title = LocalizedStrings.get(composerImpl, R.string.device_searching);
                composerImpl.p(false);
            } else {
                composerImpl.V(1142659280);
                title = LocalizedStrings.get(composerImpl, R.string.device_select);
                composerImpl.p(false);
            }
            q1.g_2 subtitle;
            // A non-empty list gets the not-found hint in one color. With no devices, state must
            // be a SearchingState here, so the subtitle is the terms text with both link strings
            // recolored.
            if (!deviceCollection.isEmpty()) {
                composerImpl.V(1142659447);
                q1.d_2 builder = new q1.d_2();
                composerImpl.V(1142659508);
                long textColor = Q0.J_2.d(2583691263L);
                // The index returned by h is passed to f inside finally, so f runs even if c
                // throws.
                int styleIndex = builder.h(new q1.D_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65534));
                try {
                    builder.c(LocalizedStrings.get(composerImpl, R.string.device_not_found));
                } finally {
                    builder.f(styleIndex);
                }
                composerImpl.p(false);
                subtitle = builder.i();
                composerImpl.p(false);
            } else {
                composerImpl.V(1142659711);
                q1.d_2 builder = new q1.d_2();
                Object[] formatArgs = new Object[2];
                String firstLink = LocalizedStrings.get(composerImpl, R.string.device_terms_link);
                formatArgs[0] = firstLink;
                String secondLink = LocalizedStrings.get(composerImpl, R.string.device_privacy_link);
                formatArgs[1] = secondLink;
                // Both link strings are formatted into device_agree_terms. Each link's range
                // starts at what we.g_2.w returns for it in text and ends one link length later;
                // for example, a start of 10 with a 4-character link gives 10 to 14.
                String text = LocalizedStrings.format(R.string.device_agree_terms, formatArgs, composerImpl);
                int firstStart = we.g_2.w(text, firstLink, 0, false, 6);
                int firstEnd = firstLink.length() + firstStart;
                int secondStart = we.g_2.w(text, secondLink, 0, false, 6);
                int secondEnd = secondLink.length() + secondStart;
                long textColor = Q0.J_2.d(4288980132L);
                int styleIndex = builder.h(new q1.D_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65534));
                try {
                    builder.c(text);
                } finally {
                    builder.f(styleIndex);
                }
                long highlight = ColorPalette.accent;
                // Both link ranges get ColorPalette.accent on top of the base color; they are
                // added after the full text.
                builder.b(new q1.D_2(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534), firstStart, firstEnd);
                builder.b(new q1.D_2(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534), secondStart, secondEnd);
                subtitle = builder.i();
                composerImpl.p(false);
            }
            float horizontalPadding = 24;
            J0.o headerModifier = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.k(modifier, horizontalPadding, 0.0F, 2), 0.0F, 22, 0.0F, 0.0F,
                    13).j(fillElement);
            // This header row holds the title and, for a SearchFinishedState only, a refresh icon;
            // it uses the same node sequence as the column.
            app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.g, J0.b_2.k, composerImpl, 54);
            int rowKeyHash = composerImpl.P;
            x0.g0_2 rowLocalMap = composerImpl.m();
            J0.o rowMaterialized = J0.a_2.d(headerModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            x0.d_2.V(rowMaterialized, setModifier, composerImpl);
            q1.L_2 titleStyle = ClickableHelper.titleStyle;
            long titleSize = TextSizes.sp(18);
            // The title style is ClickableHelper.titleStyle copied through q1.L_2.a with color
            // Q0.s_2.f and size 18.
            u0.A1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q1.L_2.a(titleStyle, Q0.s_2.f, titleSize, null, null, 0L, 0, 0L, null, null, 16777212),
                    composerImpl, 0, 0, 65534);
            composerImpl.V(1142661513);
            if (state instanceof SearchFinishedState) {
                // onRefresh's slot 0x1c00 moves to 0xe through changed >> 9; for example, 0x800
                // becomes 0x4.
                u0.R0_2.e(onRefresh, androidx.compose.foundation.layout.c_2.j(modifier, iconSpacing), false, null, null,
                        GuideIconLambdas.fourthIcon, composerImpl, changed >> 9 & 0xe | 0x30030);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            J0.o subtitleModifier = androidx.compose.foundation.layout.b_2.m(modifier, horizontalPadding, 4,
                    horizontalPadding, 0.0F, 8);
            q1.L_2 bodyStyle = ClickableHelper.bodyStyle;
            long bodySize = TextSizes.sp(14);
            u0.A1_2.c(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, q1.L_2.a(bodyStyle, ColorPalette.secondaryText, bodySize, null, null, 0L, 0, 0L, null, null,
                    16777212), composerImpl, 0, 0, 131068);
        }
        composerImpl.p(false);
        if (!deviceCollection.isEmpty()) {
            composerImpl.V(1142662231);
            // expanded is set on every pass that has devices. It is true only for three or more
            // devices, which makes the top target above 738 instead of 737.
            expanded.setValue(devices.size() > 2);
            float listPadding = 24;
            // onDeviceClick's slot 0x1c00000 moves to 0x380, DeviceList's third-argument slot,
            // through changed >> 15 & 0x380; for example, 0x1000000 becomes 0x200.
            DeviceList(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.m(modifier,
                    listPadding, 16, listPadding, 0.0F, 8), 0.0F, 488, 1), devices, onDeviceClick, composerImpl,
                    changed >> 15 & 0x380 | 0x46);
            composerImpl.p(false);
        } else {
            composerImpl.V(1142662564);
            boolean searching = state instanceof SearchingState;
            J0.e_2 centerHorizontally = J0.b_2.n;
            // Branch for no devices while searching: a box with two images, the first driven by an
            // animated value.
            if (searching) {
                composerImpl.V(1142662615);
                J0.o boxModifier = columnScope.b(androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 85, 0.0F, 0.0F, 13), 240),
                        centerHorizontally);
                f1.L_2 boxPolicy = f0.o.e(J0.b_2.e, false);
                int boxKeyHash = composerImpl.P;
                x0.g0_2 boxLocalMap = composerImpl.m();
                J0.o boxMaterialized = J0.a_2.d(boxModifier, composerImpl);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                x0.d_2.V(boxPolicy, setMeasurePolicy, composerImpl);
                x0.d_2.V(boxLocalMap, setLocalMap, composerImpl);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxKeyHash)) {
                    U2.g_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                x0.d_2.V(boxMaterialized, setModifier, composerImpl);
                composerImpl.V(-39707334);
                // The Z.e_2.a(1.0F) object is kept with the same K()/e0 check as expanded.
                // AnimationLoopEffect is built around that same object, and the first image reads
                // it through d().
                Object rememberedProgress = composerImpl.K();
                if (rememberedProgress == empty) {
                    rememberedProgress = Z.e_2.a(1.0F);
                    composerImpl.e0(rememberedProgress);
                }
                Z.d_2 progress = (Z.d_2) rememberedProgress;
                composerImpl.p(false);
                SideEffectUi.LaunchEffectWithLifecycle(null, new AnimationLoopEffect(progress, null), composerImpl, 64, 1);
                float progressValue = ((Number) progress.d()).floatValue();
                // The first image gets the current progress value as its sixth argument; the
                // second image gets a fixed 0.
                IconButtonComposable.Content(StringResources.load(R.mipmap.device_screen_kt_image, composerImpl, 0), null, null, null, null,
                        progressValue, null, composerImpl, 56, 92);
                IconButtonComposable.Content(StringResources.load(R.mipmap.device_screen_kt_image_3, composerImpl, 0), null, null, null, null,
                        0.0F, null, composerImpl, 56, 124);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // Branch for no devices and not searching: a centered column with an image, a
                // title, terms text, a self-help button and a clickable help line.
                composerImpl.V(1142663824);
                f0.v_2 emptyPolicy = f0.t_2.a(top, centerHorizontally, composerImpl, 48);
                int emptyKeyHash = composerImpl.P;
                x0.g0_2 emptyLocalMap = composerImpl.m();
                J0.o emptyMaterialized = J0.a_2.d(fillElement, composerImpl);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                x0.d_2.V(emptyPolicy, setMeasurePolicy, composerImpl);
                x0.d_2.V(emptyLocalMap, setLocalMap, composerImpl);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), emptyKeyHash)) {
                    U2.g_2.z(emptyKeyHash, composerImpl, emptyKeyHash, setKeyHash);
                }
                x0.d_2.V(emptyMaterialized, setModifier, composerImpl);
                J0.o imageModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.m(modifier,
                        0.0F, 115, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F, 30, 7), 0, 26), 100);
                IconButtonComposable.Content(StringResources.load(R.mipmap.device_screen_kt_image_2, composerImpl, 0), null, imageModifier, null,
                        null, 0.0F, null, composerImpl, 440, 120);
                float smallSpacing = 4;
                J0.o messageModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.m(
                        modifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7), 0.0F, 12, 0.0F, 0.0F, 13);
                String message = LocalizedStrings.get(composerImpl, R.string.device_none_found_title);
                q1.L_2 titleStyle = ClickableHelper.titleStyle;
                long titleSize = TextSizes.sp(18);
                u0.A1_2.b(message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        q1.L_2.a(titleStyle, Q0.J_2.d(4291875024L), titleSize, null, null, 0L, 0, 0L, null, null,
                        16777212), composerImpl, 48, 0, 65532);
                composerImpl.V(-39705434);
                q1.d_2 builder = new q1.d_2();
                Object[] formatArgs = new Object[2];
                String firstLink = LocalizedStrings.get(composerImpl, R.string.device_terms_link);
                formatArgs[0] = firstLink;
                String secondLink = LocalizedStrings.get(composerImpl, R.string.device_privacy_link);
                formatArgs[1] = secondLink;
                // Link highlighting works the same way as in the header subtitle, but the text
                // comes from device_agree_terms_2.
                String text = LocalizedStrings.format(R.string.device_agree_terms_2, formatArgs, composerImpl);
                int firstStart = we.g_2.w(text, firstLink, 0, false, 6);
                int firstEnd = firstLink.length() + firstStart;
                int secondStart = we.g_2.w(text, secondLink, 0, false, 6);
                int secondEnd = secondLink.length() + secondStart;
                long textColor = Q0.J_2.d(4288980132L);
                int styleIndex = builder.h(new q1.D_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65534));
                try {
                    builder.c(text);
                } finally {
                    builder.f(styleIndex);
                }
                long highlight = ColorPalette.accent;
                builder.b(new q1.D_2(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534), firstStart, firstEnd);
                builder.b(new q1.D_2(highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534), secondStart, secondEnd);
                q1.g_2 hint = builder.i();
                composerImpl.p(false);
                J0.o hintModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.m(
                        modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), 280);
                q1.L_2 bodyStyle = ClickableHelper.bodyStyle;
                long bodySize = TextSizes.sp(14);
                u0.A1_2.c(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        q1.L_2.a(bodyStyle, ColorPalette.secondaryText, bodySize, null, null, 0L, 3, 0L, null, null,
                        16744444), composerImpl, 48, 0, 131068);
                f0.c_2.b(f0.w_2.a(modifier), composerImpl);
                // onSelfHelp's slot 0x380000 moves to 0xe through changed >> 18 & 0xe.
                ComposeButtonsKt.PrimaryButton(onSelfHelp,
                        androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.k(modifier, 16,
                        0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7), LocalizedStrings.get(composerImpl, R.string.device_self_help), false, false,
                        null, composerImpl, changed >> 18 & 0xe | 0x30, 56);
                boolean finishedWithoutDevices;
                // devices is always empty in this branch, so finishedWithoutDevices simply matches
                // whether state is a SearchFinishedState.
                if (state instanceof SearchFinishedState && devices.isEmpty()) {
                    finishedWithoutDevices = true;
                } else {
                    finishedWithoutDevices = false;
                }
                // The help label is one of two fixed strings, picked by finishedWithoutDevices.
                String helpText = finishedWithoutDevices ? "\u773c\u955c\u6307\u793a\u706f\u672a\u95ea\u70c1\uff1f"
                        : "\u641c\u4e0d\u5230\u8bbe\u5907\uff1f";
                composerImpl.V(-39702910);
                // Using | instead of || makes all three terms run on every pass. Each callback
                // term calls h only when its slot XOR its fixed code is above the next code. For
                // onIndicatorHelp, slot 0 gives 0x30000 > 0x20000, so h is asked; slot 0x20000
                // skips h but still counts as changed through the equality test.
                boolean inputsChanged = composerImpl.g(finishedWithoutDevices)
                        | ((0x70000 & changed ^ 0x30000) > 131072 && composerImpl.h(onIndicatorHelp)
                        || (changed & 0x30000) == 131072)
                        | ((0xe000 & changed ^ 0x6000) > 16384 && composerImpl.h(onNotFoundHelp)
                        || (changed & 0x6000) == 16384);
                Object rememberedClick = composerImpl.K();
                // A new ConditionalActionLambda holding both help callbacks and the flag is built
                // and given to e0 when any input changed or K() returned the marker; otherwise the
                // kept one is reused.
                if (inputsChanged || rememberedClick == empty) {
                    rememberedClick = new ConditionalActionLambda(5, onIndicatorHelp, onNotFoundHelp,
                            finishedWithoutDevices);
                    composerImpl.e0(rememberedClick);
                }
                me.a_2 onHelpClick = (me.a_2) rememberedClick;
                composerImpl.p(false);
                // The help text uses the accent color and becomes clickable through
                // ClickableHelper.clickable with onHelpClick.
                u0.A1_2.b(helpText,
                        androidx.compose.foundation.layout.b_2.m(columnScope.b(ClickableHelper.clickable(modifier,
                        onHelpClick), centerHorizontally), 0.0F, 0.0F, 0.0F, 48, 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        q1.L_2.a(bodyStyle, highlight, TextSizes.sp(14), null, null, 0L, 0, 0L, null, null, 16777212),
                        composerImpl, 0, 0, 65532);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        }
        composerImpl.p(true);
        // When t() returns a scope, a DeviceScreenRestartLambda holding every argument goes into
        // scope.d.
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DeviceScreenRestartLambda(state, devices, onBack, onRefresh, onNotFoundHelp, onIndicatorHelp,
                    onSelfHelp, onDeviceClick, changed);
        }
    }

    /**
     * Returns MyApplication.instance. When it is null, Kotlin's
     * throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException naming
     * appContext, so the throw null after it is never reached.
     */
    public static Application getAppInstance() {
        MyApplication application = MyApplication.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        return application;
    }
}
