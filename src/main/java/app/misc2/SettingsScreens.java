/*
 * Builds the prompter's settings panel and the running prompter screen with Jetpack Compose; every
 * composable here takes the ZalvalixViewModel, a composer and a changed bitmask. settingsFooter is
 * where the panel starts: it calls AiModelSection, then SoundSection, TranslateSection and
 * SidePanelFilesSection as isAiPrompt2 and getAutoMove2 decide, then WindowSizeSection,
 * settingsHeader and PositionSection. The trailing int given to shared lambda and action classes
 * selects a variant, so each number must stay with its calling method. PrompterScreen sizes the
 * text window from WindowSize and density, pairs each setting with a coroutine object, and hands
 * shared size holders to EditScreenContent.
 */
package app.misc2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera.StringHelper;
import app.connectivity2.ConnectState;
import app.connectivity2.ZalvalixViewModel;
import app.glass.DisposableEffectLambda;
import app.glass.PrompterMessageRouter;
import app.glasses.DispatchLambda;
import app.glasses.GlassesClickAction;
import app.lorromex.LayoutDefaults;
import app.lorromex.PrompterSettings;
import app.zalvalix.ui.AiPromptToggleCoroutine;
import app.zalvalix.ui.AutoMoveCoroutine;
import app.zalvalix.ui.ClockTickUpdater;
import app.zalvalix.ui.ComposableDispatchLambda;
import app.zalvalix.ui.Debouncer;
import app.zalvalix.ui.LanguageSwitchCoroutine;
import app.zalvalix.ui.DistanceDragCoroutine;
import app.zalvalix.ui.ElapsedTimeCoroutine;
import app.zalvalix.ui.AiPromptToggleAction;
import app.zalvalix.ui.EditorDrawLambda;
import app.zalvalix.ui.PreferenceUpdateAction;
import app.zalvalix.ui.FloatUpdateCoroutine;
import app.zalvalix.ui.PositionDragCoroutine;
import app.zalvalix.ui.ScrollToPositionAction;
import app.zalvalix.ui.PrompterCallbacks;
import app.zalvalix.ui.EditScreenContent;
import app.zalvalix.ui.ScrollSyncCoroutine;
import app.zalvalix.ui.WaveformCanvasDraw;
import app.zalvalix.ui.ComposeContentLambda;
import app.zalvalix.ui.StateCollectCoroutine;
import app.zalvalix.ui.PromptStartCoroutine;
import app.zalvalix.ui.ComposableContentLambda;
import app.zalvalix.ui.SystemBarColorAction;
import app.zalvalix.ui.TranslateDragCoroutine;
import app.zalvalix.ui.WindowSizeCoroutine;
import app.toolbar.TopBarLambda;

import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import app.misc.g5_2;
import app.misc.h5_2;
import app.misc.j5_2;
import app.misc2.Q2_2;
import app.misc2.S2_2;
import app.misc2.U2_2;
import app.misc2.V2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Static settings sections and the prompter screen. The section methods read
 * PrompterSettings.INSTANCE directly instead of taking values as parameters. They hand clicks and
 * drags to ZalvalixViewModel through action and coroutine objects.
 */
public abstract class SettingsScreens {

    /**
     * Draws a track of 34 by 20 with an 18 thumb, and reports taps through a GlassesClickAction
     * that holds onCheckedChange and checked. The thumb's place comes from a Z.d_2 holder.
     * PromptStartCoroutine is given that holder and each new checked value, and the drawn offset
     * is the holder's value times the travel distance. checked is only a parameter and is never
     * kept as state here, so the switch shows whatever the caller passes on each pass.
     */
    public static final void SwitchItem(J0.o modifier, boolean checked, DispatchLambda onCheckedChange, x0.m_2 composer,
            int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-227591256);
        int dirty;
        // changed is read in three-bit slots, one per parameter: mask 0xe for modifier, 0x70 for
        // checked and 0x380 for onCheckedChange. A slot that arrives as zero is filled from a
        // composerImpl call on that parameter: 4 or 2 for the first, 32 or 16 for the second, 256
        // or 128 for the third. SoundSection passes 0, so all three slots are filled here.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(checked) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onCheckedChange) ? 256 : 128;
        }
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 | 16 | 128. The first branch
        // therefore needs every slot at its lower value, bit 0 clear, and composerImpl.B() true.
        // Example: with changed 0 and the three calls returning false, true and false, dirty is 2
        // | 32 | 128 = 162. 162 & 0x2db is 130, not 146, so the else branch runs and the switch
        // body is built.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The four sizes feed every measurement below. cornerRadius is 20 / 2 = 10, half of
            // trackHeight, and the same divisor later splits the height left over around the
            // thumb.
            float trackWidth = 34;
            float trackHeight = 20;
            float thumbSize = 18;
            float divisor = 2;
            float cornerRadius = trackHeight / divisor;
            composerImpl.V(-115156250);
            // The holder is created only when composerImpl.K() returns the x0.l_2.a marker, so it
            // starts at 1.0F if checked is true at that moment and at 0.0F otherwise. When K()
            // returns anything else, that object is cast and used as it is. A later change of
            // checked therefore reaches the thumb only through PromptStartCoroutine acting on this
            // holder.
            Object thumbPositionValue = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            if (thumbPositionValue == empty) {
                thumbPositionValue = Z.e_2.a(checked ? 1.0F : 0.0F);
                composerImpl.e0(thumbPositionValue);
            }
            Z.d_2 thumbPosition = (Z.d_2) thumbPositionValue;
            composerImpl.p(false);
            // The track colour is chosen from two fixed long constants by checked alone, on every
            // pass. It follows a new checked value at once, while the thumb follows the holder.
            long trackColor = Q0.J_2.d(checked ? 4278769868L : 4282664004L);
            C1.b_2 density = (C1.b_2) composerImpl.k(i1.h0_2.f);
            // thumbInset is (20 - 18) / 2 = 1, the height left over around the thumb split between
            // two sides. Travel before density.L is 34 - 18 - 1 = 15. Both results go through
            // density.L and reach EditorDrawLambda below.
            float thumbInset = (trackHeight - thumbSize) / divisor;
            float thumbTravelPx = density.L(trackWidth - thumbSize - thumbInset);
            float thumbInsetPx = density.L(thumbInset);
            // A De.c_2 scope is made from composerImpl only when K() returns the marker. It is
            // wrapped in x0.w_2 and, from then on, read back from field a. PromptStartCoroutine is
            // built with this scope, the holder and checked, and checked is the first argument
            // given to x0.d_2.g.
            Object scopeHolder = composerImpl.K();
            if (scopeHolder == empty) {
                De.c_2 createdScope = x0.d_2.A(composerImpl);
                x0.w_2 scopeWrapper = new x0.w_2(createdScope);
                composerImpl.e0(scopeWrapper);
                scopeHolder = scopeWrapper;
            }
            De.c_2 coroutineScope = ((x0.w_2) scopeHolder).a;
            x0.d_2.g(checked, new PromptStartCoroutine(coroutineScope, thumbPosition, checked, null), composerImpl);
            // The caller's modifier starts the track chain. Next come c_2.k with 34 and 20, h5_2.a
            // with the radius-10 shape, and a background in trackColor.
            J0.o track = androidx.compose.foundation.a_2.b(h5_2.a(androidx.compose.foundation.layout.c_2.k(modifier,
                    trackWidth, trackHeight), l0.e_2.a(cornerRadius)), trackColor, Q0.J_2.a);
            composerImpl.V(-115155369);
            // invalid is 1 when the checked slot holds 32 or the callback slot holds 256. In
            // either case, and when K() returns the marker, a new GlassesClickAction with the
            // current onCheckedChange and checked is built and handed to e0. When both slots hold
            // their lower values, the object returned by K() is used instead.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object clickValue = composerImpl.K();
            if (invalid != 0 || clickValue == empty) {
                clickValue = new GlassesClickAction(onCheckedChange, 4, checked);
                composerImpl.e0(clickValue);
            }
            me.a_2 onClick = (me.a_2) clickValue;
            composerImpl.p(false);
            J0.o clickableTrack = androidx.compose.foundation.a_2.f(track, false, null, onClick, 7);
            f1.L_2 measurePolicy = f0.o.e(J0.b_2.d, false);
            // This node sequence repeats for every layout node in the file. It reads
            // composerImpl.P and the local map, combines the modifier, and calls either l with the
            // node factory or h0, depending on composerImpl.O. It then sets the measure policy,
            // local map, key hash and modifier in that order. The key hash goes through U2.g_2.z
            // only when O is true or K() differs from the hash just read.
            int compoundKeyHash = composerImpl.P;
            x0.g0_2 localMap = composerImpl.m();
            J0.o materialized = J0.a_2.d(clickableTrack, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(localMap, h1.i_2.d, composerImpl);
            h1.h_2 setCompositeKeyHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
                U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, composerImpl);
            // The offset is recomputed on every pass from the holder's current value. A value of 0
            // puts the thumb at 0, 1.0 puts it at density.L(15), and 0.5 at half that.
            // thumbInsetPx is passed next to it to EditorDrawLambda variant 0.
            float thumbOffset = ((Number) thumbPosition.d()).floatValue() * thumbTravelPx;
            J0.o thumbSizeModifier = androidx.compose.foundation.layout.c_2.j(J0.l_2.a, thumbSize);
            composerImpl.V(-1008000730);
            // The offset lambda is rebuilt only when either composerImpl.c call returns true or
            // K() returns the marker. Otherwise the EditorDrawLambda that K() returned keeps the
            // floats it was built with.
            boolean offsetChanged = composerImpl.c(thumbOffset) | composerImpl.c(thumbInsetPx);
            Object offsetValue = composerImpl.K();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new EditorDrawLambda(thumbOffset, thumbInsetPx, 0);
                composerImpl.e0(offsetValue);
            }
            Function1 offsetBlock = (Function1) offsetValue;
            composerImpl.p(false);
            J0.o thumbModifier = androidx.compose.foundation.layout.b_2.f(thumbSizeModifier, offsetBlock);
            l0.d_2 circleShape = l0.e_2.a;
            // The thumb is an 18 square from J0.l_2.a, with j5_2.e given 1 and the circle shape. A
            // Q0.s_2.f background is clipped to the circle, and Q2_2.b draws an outline of width
            // 0.5 in a constant colour on the same circle.
            f0.o.a(Q2_2.b(androidx.compose.foundation.a_2.b(j5_2.e(thumbModifier, 1, circleShape, 0L, 24), Q0.s_2.f,
                    circleShape), (float) 0.5, Q0.J_2.c(570425344), circleShape), composerImpl, 0);
            composerImpl.p(true);
        }
        // When composerImpl.t() is not null, its field d gets a ComposableContentLambda built from
        // the four arguments this method received. The later methods store their own lambda in the
        // same way.
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableContentLambda(modifier, checked, onCheckedChange, changed);
        }
    }

    /**
     * Draws the viewing-distance card despite the method's name: a bold title, a near or far hint,
     * the formatted distance, and a row with an icon, DistanceSlider and a second icon. All three
     * texts read getViewDistance2() on the same pass, so they agree with each other.
     */
    public static final void settingsHeader(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(2062076547);
        composerImpl.R();
        // settingsFooter passes changed = 8, whose bit 0 is clear, so those calls skip the P()
        // branch. Only a changed value with bit 0 set, together with z() returning false, reaches
        // it.
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        J0.l_2 companion = J0.l_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        float padding16 = 16;
        // The card recipe is full width, 16 added above, a card_color background with a 16 corner
        // shape, then b_2.l with 20, 16, 20 and 20. PositionSection, TranslateSection and
        // SidePanelFilesSection use the same recipe.
        J0.o card = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F,
                padding16, 0.0F, 0.0F, 13), app.misc.U3_2.a(composerImpl, R.color.card_color), l0.e_2.a(padding16));
        float padding20 = 20;
        J0.o padded = androidx.compose.foundation.layout.b_2.l(card, padding20, padding16, padding20, padding20);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(padded, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(columnLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        // Plain strings are fetched with a null second argument and formatted ones with a value.
        // Each result passes Intrinsics.checkNotNull before it reaches u0.A1_2.b, so a null from
        // StringHelper throws a NullPointerException instead of drawing an empty line.
        String title = StringHelper.getString(R.string.prompter_distance_title, null);
        long titleSize = o9.j0_2.b(16);
        v1.k_2 bold = v1.k_2.g;
        long white = Q0.s_2.f;
        Intrinsics.checkNotNull(title);
        u0.A1_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 200064, 0, 131026);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        // The threshold is strict. A distance of exactly 5.0 picks prompter_distance_near, and any
        // larger value, such as 5.5, picks prompter_distance_far.
        String hint = StringHelper.getString(settings.getViewDistance2() > 5.0F ? R.string.prompter_distance_far : R.string.prompter_distance_near, null);
        long hintSize = o9.j0_2.b(12);
        long hintColor = app.misc.U3_2.a(composerImpl, R.color.hint_color);
        Intrinsics.checkNotNull(hint);
        u0.A1_2.b(hint, null, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 3072, 0, 131058);
        // The distance is the format argument for prompter_distance_value. The line is given
        // fillMaxWidth and B1.i_2(3), so it reacts to the same getViewDistance2() call as the hint
        // but lays out differently.
        String distanceText = StringHelper.getString(R.string.prompter_distance_value, settings.getViewDistance2());
        long distanceSize = o9.j0_2.b(12);
        long distanceColor = app.misc.U3_2.a(composerImpl, R.color.distance_color);
        Intrinsics.checkNotNull(distanceText);
        u0.A1_2.b(distanceText, fillMaxWidth, distanceColor, distanceSize, null, null, null, 0L, null,
                new B1.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130544);
        J0.f_2 centerVertically = J0.b_2.k;
        f0.e_2 spaceBetween = f0.k_2.g;
        // rowHeight 24 sizes both the row and each icon. The slider between them gets f0.a0_2.a,
        // 14 and sliderPadding 10 as its first and third padding values.
        float rowHeight = 24;
        J0.o rowModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, rowHeight);
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(spaceBetween, centerVertically, composerImpl, 54);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocalMap = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        U2_2.a(app.misc.V3_2.c(R.mipmap.settings_screens_image_3, composerImpl, 0), "", androidx.compose.foundation.layout.c_2.j(companion,
                rowHeight), null, null, 0.0F, null, composerImpl, 440, 120);
        J0.o sliderModifier = androidx.compose.foundation.layout.c_2.b(f0.a0_2.a(companion), 14);
        float sliderPadding = 10;
        // changed = 64 leaves the 0xe slot at zero, so DistanceSlider calls
        // composerImpl.f(modifier) itself, and bit 0 is clear, so the P() branch is skipped there
        // too.
        DistanceSlider(androidx.compose.foundation.layout.b_2.m(sliderModifier, sliderPadding, 0.0F, sliderPadding,
                0.0F, 10), viewModel, composerImpl, 64);
        U2_2.a(app.misc.V3_2.c(R.mipmap.settings_screens_image_2, composerImpl, 0), "", androidx.compose.foundation.layout.c_2.j(companion,
                rowHeight), null, null, 0.0F, null, composerImpl, 440, 120);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // Variant 0 of ComposableDispatchLambda belongs to this method. The others are
            // PositionSection 1, WindowSizeSection 2, AiModelSection 3, TranslateSection 4,
            // settingsFooter 5, SidePanelFilesSection 6 and SoundSection 7, and each number must
            // stay with its method.
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 0);
        }
    }

    /**
     * A box made from the caller's modifier and a pointer handler, which is built from
     * DistanceDragCoroutine with Unit.INSTANCE as key, holds a single canvas. The canvas gets only
     * fixed numbers: trackHeight 4 twice, thumbRadius 7 and variant 0. How far the slider appears
     * to be set is therefore decided inside WaveformCanvasDraw, not here.
     */
    public static final void DistanceSlider(J0.o modifier, ZalvalixViewModel viewModel, x0.m_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1781816229);
        if ((changed & 0xe) == 0) {
            composerImpl.f(modifier);
        }
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        float trackHeight = 4;
        float thumbRadius = 7;
        // Drag gestures on the slider are handled by the view model
        J0.o pointerModifier = b1.w_2.a(modifier, Unit.INSTANCE, new DistanceDragCoroutine(viewModel, null));
        J0.g_2 center = J0.b_2.e;
        f1.L_2 measurePolicy = f0.o.e(center, false);
        int compoundKeyHash = composerImpl.P;
        x0.g0_2 localMap = composerImpl.m();
        J0.o materialized = J0.a_2.d(pointerModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(localMap, h1.i_2.d, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
            U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(materialized, h1.i_2.c, composerImpl);
        J0.o canvasModifier = androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.c_2.a,
                center);
        composerImpl.V(-1505527211);
        Object drawValue = composerImpl.K();
        // WaveformCanvasDraw is built only when K() returns the marker, and none of its arguments
        // changes between passes. Variant 0 is used here, 1 in PositionSlider and 2 in
        // TranslateSlider.
        if (drawValue == x0.l_2.a) {
            drawValue = new WaveformCanvasDraw(trackHeight, trackHeight, thumbRadius, 0);
            composerImpl.e0(drawValue);
        }
        Function1 onDraw = (Function1) drawValue;
        composerImpl.p(false);
        S2_2.a(canvasModifier, onDraw, composerImpl, 48);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // ComposeContentLambda variant 0 is used here, and PositionSlider and TranslateSlider
            // use 1 and 2, in the same order as their WaveformCanvasDraw variants.
            recomposeScope.d = new ComposeContentLambda(modifier, viewModel, changed, 0);
        }
    }

    /**
     * Draws the vertical-position card: a bold title, a pill with two options, and a row with an
     * icon, PositionSlider and a second icon. A tap on an option sends its index through
     * PreferenceUpdateAction variant 0 with this section's debouncer. The highlight compares
     * getVerticalPosition() with each option's fixed offset.
     */
    public static final void PositionSection(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1411768765);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        // One debouncer is obtained before any node opens, and the same instance goes to both
        // option actions, so taps on up and down pass through one Debouncer.
        Debouncer debouncer = rememberDebouncer(composerImpl);
        J0.l_2 companion = J0.l_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        float padding16 = 16;
        J0.o card = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F,
                padding16, 0.0F, 0.0F, 13), app.misc.U3_2.a(composerImpl, R.color.card_color), l0.e_2.a(padding16));
        float padding20 = 20;
        J0.o padded = androidx.compose.foundation.layout.b_2.l(card, padding20, padding16, padding20, padding20);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(padded, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(columnLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        String title = StringHelper.getString(R.string.prompter_offset_title, null);
        long titleSize = o9.j0_2.b(16);
        v1.k_2 bold = v1.k_2.g;
        long white = Q0.s_2.f;
        Intrinsics.checkNotNull(title);
        u0.A1_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 200064, 0, 131026);
        // The options pill has 12 added above it, gets 28 and 132 in its size chain, and has an
        // option_background colour with corner 20. HorizontalAlignElement centres it, and its
        // children are laid out with f0.k_2.e and vertical centring.
        J0.o optionsBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 12,
                0.0F, 0.0F, 13), 28), 132), app.misc.U3_2.a(composerImpl, R.color.settings_screens_option_background), l0.e_2.a(padding20));
        J0.e_2 centerHorizontally = J0.b_2.n;
        J0.o optionsModifier = optionsBackground.j(new HorizontalAlignElement(centerHorizontally));
        J0.f_2 centerVertically = J0.b_2.k;
        app.ui.glasses.Z_2 optionsPolicy = app.ui.glasses.Y_2.a(f0.k_2.e, centerVertically, composerImpl, 54);
        int optionsKeyHash = composerImpl.P;
        x0.g0_2 optionsLocalMap = composerImpl.m();
        J0.o optionsMaterialized = J0.a_2.d(optionsModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(optionsPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(optionsLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), optionsKeyHash)) {
            U2.g_2.z(optionsKeyHash, composerImpl, optionsKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(optionsMaterialized, setModifier, composerImpl);
        composerImpl.V(2000347341);
        int index = 0;
        // Labels are built in a fixed order, up first and down second, and the loop index is each
        // option's identity. It is passed to PreferenceUpdateAction and multiplied by 114 for the
        // highlight test, so swapping the labels would swap what each one sets.
        for (Object item : ae.o.g(new String[]{StringHelper.getString(R.string.prompter_offset_up, null),
                StringHelper.getString(R.string.prompter_offset_down, null)})) {
            int nextIndex = index + 1;
            if (index < 0) {
                ae.o.k();
                throw null;
            }
            String label = (String) item;
            composerImpl.V(-1663020397);
            PrompterSettings settings = PrompterSettings.INSTANCE;
            int currentOffset = settings.getVerticalPosition();
            // Each option stands for an offset of 114 per step
            int optionOffset = index * 114;
            // The highlight needs an exact match. A stored position of 0 highlights the first
            // option and 114 the second, while any other value, such as 57, highlights neither.
            long textColor = currentOffset == optionOffset ? Q0.s_2.b : app.misc.U3_2.a(composerImpl, R.color.header_color);
            composerImpl.p(false);
            long textSize = o9.j0_2.b(12);
            // Each option's chain starts from c_2.r on the companion, gets 64 and 24, and is made
            // clickable with PreferenceUpdateAction variant 0. It then gets the background chosen
            // below, and a final c_2.r with J0.b_2.e.
            J0.o clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.r(companion, null,
                    3), 64), 24), false, null, new PreferenceUpdateAction(index, debouncer, viewModel, 0), 7);
            J0.o optionBackground;
            // getVerticalPosition() is read again instead of reusing currentOffset. Both reads
            // happen on the same pass and use the same comparison, so text colour and background
            // agree.
            if (settings.getVerticalPosition() == optionOffset) {
                composerImpl.V(130555424);
                optionBackground = androidx.compose.foundation.a_2.b(companion, app.misc.U3_2.a(composerImpl, R.color.distance_color),
                        l0.e_2.a((float) 14.5));
                composerImpl.p(false);
            } else {
                composerImpl.V(130555687);
                optionBackground = androidx.compose.foundation.a_2.b(companion, app.misc.U3_2.a(composerImpl, R.color.settings_screens_option_background),
                        l0.e_2.a((float) 14.5));
                composerImpl.p(false);
            }
            J0.o optionModifier = androidx.compose.foundation.layout.c_2.r(clickable.j(optionBackground), J0.b_2.e, 2);
            Intrinsics.checkNotNull(label);
            u0.A1_2.b(label, optionModifier, textColor, textSize, null, null, null, 0L, null, new B1.i_2(3), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3072, 0, 130544);
            index = nextIndex;
        }
        composerImpl.p(false);
        composerImpl.p(true);
        f0.e_2 spaceBetween = f0.k_2.g;
        J0.o sliderRowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a,
                0.0F, padding20, 0.0F, 0.0F, 13);
        app.ui.glasses.Z_2 sliderRowPolicy = app.ui.glasses.Y_2.a(spaceBetween, centerVertically, composerImpl, 54);
        int sliderRowKeyHash = composerImpl.P;
        x0.g0_2 sliderRowLocalMap = composerImpl.m();
        J0.o sliderRowMaterialized = J0.a_2.d(sliderRowModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n sliderRowFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(sliderRowFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(sliderRowPolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(sliderRowLocalMap, h1.i_2.d, composerImpl);
        h1.h_2 sliderRowSetKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), sliderRowKeyHash)) {
            U2.g_2.z(sliderRowKeyHash, composerImpl, sliderRowKeyHash, sliderRowSetKeyHash);
        }
        x0.d_2.V(sliderRowMaterialized, h1.i_2.c, composerImpl);
        U0.c_2 startIcon = app.misc.V3_2.c(R.mipmap.start_icon, composerImpl, 0);
        float iconSize = 24;
        U2_2.a(startIcon, "", androidx.compose.foundation.layout.c_2.j(companion, iconSize), null, null, 0.0F, null,
                composerImpl, 440, 120);
        J0.o sliderModifier = androidx.compose.foundation.layout.c_2.b(f0.a0_2.a(companion), 14);
        float sliderPadding = 10;
        // PositionSlider gets the same 14 and padding 10 recipe as the distance and speed sliders,
        // between start_icon and settings_screens_image_4.
        PositionSlider(androidx.compose.foundation.layout.b_2.m(sliderModifier, sliderPadding, 0.0F, sliderPadding,
                0.0F, 10), viewModel, composerImpl, 64);
        U2_2.a(app.misc.V3_2.c(R.mipmap.settings_screens_image_4, composerImpl, 0), "", androidx.compose.foundation.layout.c_2.j(companion,
                iconSize), null, null, 0.0F, null, composerImpl, 440, 120);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 1);
        }
    }

    /**
     * Has the same structure as DistanceSlider, with drags handed to PositionDragCoroutine and the
     * view model, and WaveformCanvasDraw variant 1. Whether a drag result also lights an option in
     * PositionSection depends on it landing exactly on 0 or 114.
     */
    public static final void PositionSlider(J0.o modifier, ZalvalixViewModel viewModel, x0.m_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1123002213);
        if ((changed & 0xe) == 0) {
            composerImpl.f(modifier);
        }
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        float trackHeight = 4;
        float thumbRadius = 7;
        J0.o pointerModifier = b1.w_2.a(modifier, Unit.INSTANCE, new PositionDragCoroutine(viewModel, null));
        J0.g_2 center = J0.b_2.e;
        f1.L_2 measurePolicy = f0.o.e(center, false);
        int compoundKeyHash = composerImpl.P;
        x0.g0_2 localMap = composerImpl.m();
        J0.o materialized = J0.a_2.d(pointerModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(localMap, h1.i_2.d, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
            U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(materialized, h1.i_2.c, composerImpl);
        J0.o canvasModifier = androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.c_2.a,
                center);
        composerImpl.V(1333025297);
        Object drawValue = composerImpl.K();
        if (drawValue == x0.l_2.a) {
            drawValue = new WaveformCanvasDraw(trackHeight, trackHeight, thumbRadius, 1);
            composerImpl.e0(drawValue);
        }
        Function1 onDraw = (Function1) drawValue;
        composerImpl.p(false);
        S2_2.a(canvasModifier, onDraw, composerImpl, 48);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeContentLambda(modifier, viewModel, changed, 1);
        }
    }

    /**
     * Draws the window-size card: a bold title and a row of three weighted options, each with a
     * preview, a label and a check icon. The option at index i is selected when
     * getWindowSize().ordinal() is i. A tap sends i through PreferenceUpdateAction variant 1 with
     * the section's single debouncer.
     */
    public static final void WindowSizeSection(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1275086691);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        Debouncer debouncer = rememberDebouncer(composerImpl);
        J0.l_2 companion = J0.l_2.a;
        // This card has only 6 added above it, against 16 for the other cards, and settingsFooter
        // calls it right after the display header, which has 32 above it.
        J0.o topPadding = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 6,
                0.0F, 0.0F, 13);
        long cardColor = app.misc.U3_2.a(composerImpl, R.color.card_color);
        float padding16 = 16;
        J0.o card = androidx.compose.foundation.a_2.b(topPadding, cardColor, l0.e_2.a(padding16));
        float padding20 = 20;
        J0.o padded = androidx.compose.foundation.layout.b_2.l(card, padding20, padding16, padding20, padding20);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(padded, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(columnLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        String title = StringHelper.getString(R.string.prompter_window_title, null);
        long titleSize = o9.j0_2.b(16);
        long white = Q0.s_2.f;
        v1.k_2 bold = v1.k_2.g;
        Intrinsics.checkNotNull(title);
        u0.A1_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 200064, 0, 131026);
        float spacing = 12;
        f0.h_2 spacedBy = f0.k_2.g(spacing);
        J0.f_2 centerVertically = J0.b_2.k;
        J0.o rowModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 10, 0.0F, 0.0F, 13);
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(spacedBy, centerVertically, composerImpl, 54);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocalMap = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        composerImpl.V(257139888);
        int index = 0;
        // Label order fixes the mapping: index 0 small, 1 medium and 2 large. Selection compares
        // against WindowSize's ordinal, so these three must follow that enum's declaration order,
        // and PrompterScreen's scale switch must cover each constant.
        for (Object item : ae.o.g(new String[]{StringHelper.getString(R.string.prompter_window_small, null),
                StringHelper.getString(R.string.prompter_window_medium, null), StringHelper.getString(R.string.prompter_window_large, null)})) {
            int nextIndex = index + 1;
            if (index < 0) {
                ae.o.k();
                throw null;
            }
            String label = (String) item;
            J0.o weighted = f0.a0_2.a(companion);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            J0.o optionModifier = androidx.compose.foundation.a_2.f(weighted.j(fillMaxWidth), false, null,
                    new PreferenceUpdateAction(index, debouncer, viewModel, 1), 7);
            f0.v_2 optionPolicy = f0.t_2.a(f0.k_2.e, J0.b_2.n, composerImpl, 54);
            int optionKeyHash = composerImpl.P;
            x0.g0_2 optionLocalMap = composerImpl.m();
            J0.o optionMaterialized = J0.a_2.d(optionModifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n optionFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(optionFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(optionPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(optionLocalMap, h1.i_2.d, composerImpl);
            h1.h_2 optionSetKeyHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), optionKeyHash)) {
                U2.g_2.z(optionKeyHash, composerImpl, optionKeyHash, optionSetKeyHash);
            }
            x0.d_2.V(optionMaterialized, h1.i_2.c, composerImpl);
            U0.c_2 preview;
            // The preview is chosen by index: 0 gets preview, 1 gets preview_2, and any other
            // index gets settings_screens_preview. With three labels, index 2 is the only one that
            // reaches the last branch.
            if (index != 0) {
                if (index != 1) {
                    composerImpl.V(-1159254347);
                    preview = app.misc.V3_2.c(R.mipmap.settings_screens_preview, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(-1159254438);
                    preview = app.misc.V3_2.c(R.mipmap.preview_2, composerImpl, 0);
                    composerImpl.p(false);
                }
            } else {
                composerImpl.V(-1159254523);
                preview = app.misc.V3_2.c(R.mipmap.preview, composerImpl, 0);
                composerImpl.p(false);
            }
            f1.Q_2 contentScale = f1.i_2.a;
            // Previews get 70 and 94 in their size chain and f1.i_2.a as content scale. The label
            // is reused as the image description for both the preview and the check icon.
            U2_2.a(preview, label,
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(companion, 70),
                    94), null, contentScale, 0.0F, null, composerImpl, 24968, 104);
            float labelPadding = 4;
            J0.o labelModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, labelPadding, 0.0F, 0.0F,
                    13);
            composerImpl.V(-1159253693);
            PrompterSettings settings = PrompterSettings.INSTANCE;
            // Worked case: if getWindowSize() has ordinal 1, the medium label uses Q0.s_2.f, the
            // colour the titles use, and shows settings_screens_check_icon. The other two labels
            // use hint_color and check_icon.
            long labelColor = settings.getWindowSize().ordinal() == index ? Q0.s_2.f
                    : app.misc.U3_2.a(composerImpl, R.color.hint_color);
            composerImpl.p(false);
            long labelSize = o9.j0_2.b(12);
            Intrinsics.checkNotNull(label);
            u0.A1_2.b(label, labelModifier, labelColor, labelSize, null, null, null, 0L, null, new B1.i_2(3), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 3120, 0, 130544);
            U0.c_2 checkIcon;
            if (settings.getWindowSize().ordinal() == index) {
                composerImpl.V(-1159253302);
                checkIcon = app.misc.V3_2.c(R.mipmap.settings_screens_check_icon, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.V(-1159253207);
                checkIcon = app.misc.V3_2.c(R.mipmap.check_icon, composerImpl, 0);
                composerImpl.p(false);
            }
            // The check icon is sized with spacing, the same 12 used between options, and has
            // labelPadding 4 added above it, like the label.
            U2_2.a(checkIcon, label,
                    androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(companion, 0.0F,
                    labelPadding, 0.0F, 0.0F, 13), spacing), null, contentScale, 0.0F, null, composerImpl, 24968, 104);
            composerImpl.p(true);
            index = nextIndex;
        }
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 2);
        }
    }

    /**
     * Draws two cards side by side, each 108 high with 12 between them: an AI card using
     * AiPromptToggleAction variant 0 and a manual card using variant 1. Each card holds a
     * background image, a centred text column with 20 at the sides and, only on the card that
     * matches isAiPrompt2(), a border of 2 in distance_color and a 16 check icon at the top end.
     * Exactly one card is marked at any time.
     */
    public static final void AiModelSection(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1121692410);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        Debouncer debouncer = rememberDebouncer(composerImpl);
        f0.h_2 spacedBy = f0.k_2.g(12);
        J0.f_2 centerVertically = J0.b_2.k;
        J0.l_2 companion = J0.l_2.a;
        J0.o topPadding = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 8, 0.0F, 0.0F, 13);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        J0.o fullWidth = topPadding.j(fillMaxWidth);
        float cardHeight = 108;
        J0.o rowModifier = androidx.compose.foundation.layout.c_2.b(fullWidth, cardHeight);
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(spacedBy, centerVertically, composerImpl, 54);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocalMap = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        // The clickable comes first in the chain, then f0.a0_2.a, the 108 height and h5_2.a with
        // radius 24. The border, when present, is chained after all of these.
        J0.o aiCardBase = androidx.compose.foundation.layout.c_2.b(f0.a0_2.a(androidx.compose.foundation.a_2.f(
                companion, false, null, new AiPromptToggleAction(debouncer, viewModel, 0), 7)), cardHeight);
        float cornerRadius = 24;
        J0.o aiCardClipped = h5_2.a(aiCardBase, l0.e_2.a(cornerRadius));
        composerImpl.V(-636445038);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        J0.o aiCardBorder;
        if (settings.isAiPrompt2()) {
            aiCardBorder = Q2_2.b(companion, 2, app.misc.U3_2.a(composerImpl, R.color.distance_color), l0.e_2.a(cornerRadius));
        } else {
            aiCardBorder = companion;
        }
        composerImpl.p(false);
        J0.o aiCard = aiCardClipped.j(aiCardBorder);
        J0.g_2 topStart = J0.b_2.a;
        f1.L_2 aiCardPolicy = f0.o.e(topStart, false);
        int aiCardKeyHash = composerImpl.P;
        x0.g0_2 aiCardLocalMap = composerImpl.m();
        J0.o aiCardMaterialized = J0.a_2.d(aiCard, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(aiCardPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(aiCardLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), aiCardKeyHash)) {
            U2.g_2.z(aiCardKeyHash, composerImpl, aiCardKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(aiCardMaterialized, setModifier, composerImpl);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        U0.c_2 aiBackground = app.misc.V3_2.c(R.mipmap.ai_background, composerImpl, 0);
        f1.Q_2 contentScale = f1.i_2.a;
        U2_2.a(aiBackground, "", boxScope.b(), null, contentScale, 0.0F, null, composerImpl, 24632, 104);
        J0.g_2 center = J0.b_2.e;
        J0.o aiTextBox = boxScope.a(fillMaxWidth, center);
        float horizontalPadding = 20;
        J0.o aiTextPadded = androidx.compose.foundation.layout.b_2.m(aiTextBox, horizontalPadding, 0.0F,
                horizontalPadding, 0.0F, 10);
        f1.L_2 aiTextPolicy = f0.o.e(topStart, false);
        int aiTextKeyHash = composerImpl.P;
        x0.g0_2 aiTextLocalMap = composerImpl.m();
        J0.o aiTextMaterialized = J0.a_2.d(aiTextPadded, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(aiTextPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(aiTextLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), aiTextKeyHash)) {
            U2.g_2.z(aiTextKeyHash, composerImpl, aiTextKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(aiTextMaterialized, setModifier, composerImpl);
        f0.d_2 top = f0.k_2.c;
        J0.e_2 start = J0.b_2.m;
        f0.v_2 aiColumnPolicy = f0.t_2.a(top, start, composerImpl, 0);
        int aiColumnKeyHash = composerImpl.P;
        x0.g0_2 aiColumnLocalMap = composerImpl.m();
        J0.o aiColumnMaterialized = J0.a_2.d(companion, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(aiColumnPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(aiColumnLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), aiColumnKeyHash)) {
            U2.g_2.z(aiColumnKeyHash, composerImpl, aiColumnKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(aiColumnMaterialized, setModifier, composerImpl);
        // The title is 16 bold with line height 24, followed by two 12 lines with line height 18
        // in hint_color. The manual card repeats this layout, except that its title has no bold
        // weight.
        String aiTitle = StringHelper.getString(R.string.prompter_ai_title, null);
        long aiTitleSize = o9.j0_2.b(16);
        long white = Q0.s_2.f;
        long aiTitleLineHeight = o9.j0_2.b(24);
        v1.k_2 bold = v1.k_2.g;
        Intrinsics.checkNotNull(aiTitle);
        u0.A1_2.b(aiTitle, null, white, aiTitleSize, null, bold, null, 0L, null, null, aiTitleLineHeight, 0, false,
                0, 0, null, null, composerImpl, 200064, 6, 130002);
        String aiFirstLine = StringHelper.getString(R.string.prompter_ai_first_line, null);
        long aiFirstLineSize = o9.j0_2.b(12);
        long aiFirstLineHeight = o9.j0_2.b(18);
        long aiFirstLineColor = app.misc.U3_2.a(composerImpl, R.color.hint_color);
        Intrinsics.checkNotNull(aiFirstLine);
        u0.A1_2.b(aiFirstLine, null, aiFirstLineColor, aiFirstLineSize, null, null, null, 0L, null, null,
                aiFirstLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
        String aiSecondLine = StringHelper.getString(R.string.prompter_ai_second_line, null);
        long aiSecondLineSize = o9.j0_2.b(12);
        long aiSecondLineHeight = o9.j0_2.b(18);
        long aiSecondLineColor = app.misc.U3_2.a(composerImpl, R.color.hint_color);
        Intrinsics.checkNotNull(aiSecondLine);
        u0.A1_2.b(aiSecondLine, null, aiSecondLineColor, aiSecondLineSize, null, null, null, 0L, null, null,
                aiSecondLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
        composerImpl.p(true);
        composerImpl.p(true);
        composerImpl.V(-636443207);
        // aiSelected is read once, after the AI column. The manual card reads isAiPrompt2() twice
        // more, and all reads go to PrompterSettings on the same pass.
        boolean aiSelected = settings.isAiPrompt2();
        J0.g_2 topEnd = J0.b_2.c;
        if (aiSelected) {
            U0.c_2 checkIcon = app.misc.V3_2.c(R.mipmap.settings_screens_check_icon, composerImpl, 0);
            float checkPadding = 10;
            J0.o checkPadded = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, checkPadding, checkPadding,
                    0.0F, 9);
            float checkSize = 16;
            U2_2.a(checkIcon, "",
                    boxScope.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(
                    checkPadded, checkSize), checkSize), topEnd), null, contentScale, 0.0F, null, composerImpl, 24632,
                    104);
        }
        composerImpl.p(false);
        composerImpl.p(true);
        J0.o manualCardClipped = h5_2.a(androidx.compose.foundation.layout.c_2.b(f0.a0_2.a(
                androidx.compose.foundation.a_2.f(companion, false, null, new AiPromptToggleAction(debouncer, viewModel, 1),
                7)), cardHeight), l0.e_2.a(cornerRadius));
        composerImpl.V(-636442122);
        // This is the negation of the AI card's test. With isAiPrompt2() true, only the AI card
        // gets the border of 2; with false, only the manual card does.
        J0.o manualCardBorder = !settings.isAiPrompt2()
                ? Q2_2.b(companion, 2, app.misc.U3_2.a(composerImpl, R.color.distance_color), l0.e_2.a(cornerRadius)) : companion;
        composerImpl.p(false);
        J0.o manualCard = manualCardClipped.j(manualCardBorder);
        f1.L_2 manualCardPolicy = f0.o.e(topStart, false);
        int manualCardKeyHash = composerImpl.P;
        x0.g0_2 manualCardLocalMap = composerImpl.m();
        J0.o manualCardMaterialized = J0.a_2.d(manualCard, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(manualCardPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(manualCardLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), manualCardKeyHash)) {
            U2.g_2.z(manualCardKeyHash, composerImpl, manualCardKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(manualCardMaterialized, setModifier, composerImpl);
        U2_2.a(app.misc.V3_2.c(R.mipmap.settings_screens_image, composerImpl, 0), "", boxScope.b(), null, contentScale, 0.0F, null,
                composerImpl, 24632, 104);
        J0.o manualTextPadded = androidx.compose.foundation.layout.b_2.m(boxScope.a(fillMaxWidth, center),
                horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
        f1.L_2 manualTextPolicy = f0.o.e(topStart, false);
        int manualTextKeyHash = composerImpl.P;
        x0.g0_2 manualTextLocalMap = composerImpl.m();
        J0.o manualTextMaterialized = J0.a_2.d(manualTextPadded, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(manualTextPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(manualTextLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), manualTextKeyHash)) {
            U2.g_2.z(manualTextKeyHash, composerImpl, manualTextKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(manualTextMaterialized, setModifier, composerImpl);
        f0.v_2 manualColumnPolicy = f0.t_2.a(top, start, composerImpl, 0);
        int manualColumnKeyHash = composerImpl.P;
        x0.g0_2 manualColumnLocalMap = composerImpl.m();
        J0.o manualColumnMaterialized = J0.a_2.d(companion, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(manualColumnPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(manualColumnLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), manualColumnKeyHash)) {
            U2.g_2.z(manualColumnKeyHash, composerImpl, manualColumnKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(manualColumnMaterialized, setModifier, composerImpl);
        String manualTitle = StringHelper.getString(R.string.prompter_manual_title, null);
        long manualTitleSize = o9.j0_2.b(16);
        long manualTitleLineHeight = o9.j0_2.b(24);
        Intrinsics.checkNotNull(manualTitle);
        u0.A1_2.b(manualTitle, null, white, manualTitleSize, null, null, null, 0L, null, null, manualTitleLineHeight,
                0, false, 0, 0, null, null, composerImpl, 3456, 6, 130034);
        String manualFirstLine = StringHelper.getString(R.string.prompter_manual_first_line, null);
        long manualFirstLineSize = o9.j0_2.b(12);
        long manualFirstLineHeight = o9.j0_2.b(18);
        long manualFirstLineColor = app.misc.U3_2.a(composerImpl, R.color.hint_color);
        Intrinsics.checkNotNull(manualFirstLine);
        u0.A1_2.b(manualFirstLine, null, manualFirstLineColor, manualFirstLineSize, null, null, null, 0L, null, null,
                manualFirstLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
        // The manual card's second line uses prompter_manual_scroll, the same string that
        // SoundSection shows as its switch title.
        String manualSecondLine = StringHelper.getString(R.string.prompter_manual_scroll, null);
        long manualSecondLineSize = o9.j0_2.b(12);
        long manualSecondLineHeight = o9.j0_2.b(18);
        long manualSecondLineColor = app.misc.U3_2.a(composerImpl, R.color.hint_color);
        Intrinsics.checkNotNull(manualSecondLine);
        u0.A1_2.b(manualSecondLine, null, manualSecondLineColor, manualSecondLineSize, null, null, null, 0L, null,
                null, manualSecondLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
        composerImpl.p(true);
        composerImpl.p(true);
        composerImpl.V(-636440334);
        // This is the same check icon block as on the AI card, with the opposite condition, so it
        // appears only while manual mode is active.
        if (!settings.isAiPrompt2()) {
            U0.c_2 checkIcon = app.misc.V3_2.c(R.mipmap.settings_screens_check_icon, composerImpl, 0);
            float checkPadding = 10;
            J0.o checkPadded = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, checkPadding, checkPadding,
                    0.0F, 9);
            float checkSize = 16;
            U2_2.a(checkIcon, "",
                    boxScope.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(
                    checkPadded, checkSize), checkSize), topEnd), null, contentScale, 0.0F, null, composerImpl, 24632,
                    104);
        }
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 3);
        }
    }

    /**
     * Speed card: a title, the current language name, and a row with an icon, a
     * TranslateSlider (the scroll speed) and a second icon.
     */
    public static final void TranslateSection(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1219120074);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        J0.l_2 companion = J0.l_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        float padding16 = 16;
        J0.o card = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F,
                padding16, 0.0F, 0.0F, 13), app.misc.U3_2.a(composerImpl, R.color.card_color), l0.e_2.a(padding16));
        float padding20 = 20;
        J0.o padded = androidx.compose.foundation.layout.b_2.l(card, padding20, padding16, padding20, padding20);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(padded, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(columnLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        // The title is prompter_language_title. The line under it is getLanguage().getString()
        // itself rather than a resource lookup, drawn full width in distance_color with 20 above
        // it and B1.i_2(3).
        String title = StringHelper.getString(R.string.prompter_language_title, null);
        long titleSize = o9.j0_2.b(16);
        v1.k_2 bold = v1.k_2.g;
        long white = Q0.s_2.f;
        Intrinsics.checkNotNull(title);
        u0.A1_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 200064, 0, 131026);
        String language = PrompterSettings.INSTANCE.getLanguage().getString();
        long languageSize = o9.j0_2.b(12);
        long languageColor = app.misc.U3_2.a(composerImpl, R.color.distance_color);
        u0.A1_2.b(language, androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, padding20, 0.0F, 0.0F, 13),
                languageColor, languageSize, null, null, null, 0L, null, new B1.i_2(3), 0L, 0, false, 0, 0, null,
                null, composerImpl, 3120, 0, 130544);
        J0.f_2 centerVertically = J0.b_2.k;
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.g, centerVertically, composerImpl, 54);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocalMap = composerImpl.m();
        // The row's whole modifier is fillMaxWidth, so it gets no fixed 24 height like
        // settingsHeader's row, although its icons are still sized 24.
        J0.o rowMaterialized = J0.a_2.d(fillMaxWidth, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        U0.c_2 startIcon = app.misc.V3_2.c(R.mipmap.settings_screens_start_icon, composerImpl, 0);
        float iconSize = 24;
        U2_2.a(startIcon, "", androidx.compose.foundation.layout.c_2.j(companion, iconSize), null, null, 0.0F, null,
                composerImpl, 440, 120);
        J0.o sliderModifier = androidx.compose.foundation.layout.c_2.b(f0.a0_2.a(companion), 14);
        float sliderPadding = 10;
        TranslateSlider(androidx.compose.foundation.layout.b_2.m(sliderModifier, sliderPadding, 0.0F, sliderPadding,
                0.0F, 10), viewModel, composerImpl, 64);
        U2_2.a(app.misc.V3_2.c(R.mipmap.settings_screens_image_5, composerImpl, 0), "", androidx.compose.foundation.layout.c_2.j(companion,
                iconSize), null, null, 0.0F, null, composerImpl, 440, 120);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 4);
        }
    }

    /**
     * Two canvases sit in a box aligned at J0.b_2.a. The first is a tick strip from
     * EditorDrawLambda variant 1, given tickHeight 9 and trackHeight 4, with 4.5 above it. The
     * second is the track and thumb from WaveformCanvasDraw variant 2, placed with J0.b_2.e. Both
     * drawing objects are built only when K() returns the marker, and drags go to
     * TranslateDragCoroutine.
     */
    public static final void TranslateSlider(J0.o modifier, ZalvalixViewModel viewModel, x0.m_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(2116848692);
        if ((changed & 0xe) == 0) {
            composerImpl.f(modifier);
        }
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        float trackHeight = 4;
        float thumbRadius = 7;
        float tickHeight = 9;
        J0.o pointerModifier = b1.w_2.a(modifier, Unit.INSTANCE, new TranslateDragCoroutine(viewModel, null));
        f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);
        int compoundKeyHash = composerImpl.P;
        x0.g0_2 localMap = composerImpl.m();
        J0.o materialized = J0.a_2.d(pointerModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(localMap, h1.i_2.d, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
            U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(materialized, h1.i_2.c, composerImpl);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        // The tick canvas starts from the caller's modifier rather than from the companion.
        // Whatever TranslateSection put into that modifier is therefore applied both to the outer
        // box and to this canvas.
        J0.o ticksModifier = androidx.compose.foundation.layout.b_2.m(modifier.j(fillMaxWidth), 0.0F, (float) 4.5,
                0.0F, 0.0F, 13);
        composerImpl.V(1859528924);
        Object ticksValue = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        if (ticksValue == empty) {
            ticksValue = new EditorDrawLambda(tickHeight, trackHeight, 1);
            composerImpl.e0(ticksValue);
        }
        Function1 drawTicks = (Function1) ticksValue;
        composerImpl.p(false);
        S2_2.a(ticksModifier, drawTicks, composerImpl, 48);
        J0.o trackModifier = boxScope.a(fillMaxWidth, J0.b_2.e);
        composerImpl.V(1859529549);
        Object trackValue = composerImpl.K();
        if (trackValue == empty) {
            trackValue = new WaveformCanvasDraw(trackHeight, trackHeight, thumbRadius, 2);
            composerImpl.e0(trackValue);
        }
        Function1 drawTrack = (Function1) trackValue;
        composerImpl.p(false);
        S2_2.a(trackModifier, drawTrack, composerImpl, 48);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeContentLambda(modifier, viewModel, changed, 2);
        }
    }

    /**
     * Builds the settings panel as a column with 330 above it and 16 top corners in bar_color. It
     * also gets V2_2.b with V2_2.a, 16 through b_2.i, and ZIndexElement(1.0F). The column lists a
     * scripts header and the mode sections, then a display header and the window, distance and
     * position cards.
     */
    public static final void settingsFooter(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(953880649);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        J0.l_2 companion = J0.l_2.a;
        J0.o panelModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a.j(
                androidx.compose.foundation.layout.c_2.b), 0.0F, 330, 0.0F, 0.0F, 13);
        float cornerRadius = 16;
        J0.o panel = androidx.compose.foundation.layout.b_2.i(V2_2.b(androidx.compose.foundation.a_2.b(h5_2.a(
                panelModifier, l0.e_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)),
                app.misc.U3_2.a(composerImpl, R.color.bar_color), l0.e_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)),
                V2_2.a(composerImpl)), cornerRadius).j(new ZIndexElement(1.0F));
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(panel, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(columnPolicy, h1.i_2.e, composerImpl);
        x0.d_2.V(columnLocalMap, h1.i_2.d, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(columnMaterialized, h1.i_2.c, composerImpl);
        // Both headers use header_color at size 12 with 20 at the start. The first has 4 above it
        // and the second 32, which separates the mode sections from the display sections.
        String promptHeader = StringHelper.getString(R.string.prompter_scripts_header, null);
        long headerSize = o9.j0_2.b(12);
        long headerColor = app.misc.U3_2.a(composerImpl, R.color.header_color);
        float headerPadding = 20;
        J0.o promptHeaderModifier = androidx.compose.foundation.layout.b_2.m(companion, headerPadding, 4, 0.0F, 0.0F,
                12);
        Intrinsics.checkNotNull(promptHeader);
        u0.A1_2.b(promptHeader, promptHeaderModifier, headerColor, headerSize, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
        // Every section is called with changed = 8, so bit 0 is clear for each of them and none
        // takes the P() branch on entry.
        AiModelSection(viewModel, composerImpl, 8);
        composerImpl.V(1759691776);
        PrompterSettings settings = PrompterSettings.INSTANCE;
        // Visibility by mode: with AI on, SoundSection and SidePanelFilesSection appear, and
        // TranslateSection appears only if getAutoMove2() is true. With AI off, only
        // TranslateSection follows AiModelSection. Worked case: AI on and autoMove off gives
        // AiModelSection, SoundSection and SidePanelFilesSection.
        if (settings.isAiPrompt2()) {
            SoundSection(viewModel, composerImpl, 8);
        }
        composerImpl.p(false);
        composerImpl.V(1759691881);
        // The condition reduces to !isAiPrompt2() || getAutoMove2(). With AI off it is true
        // whatever autoMove holds. With AI on it follows autoMove, the same flag that
        // SoundSection's switch shows.
        if (settings.isAiPrompt2() && settings.getAutoMove2() || !settings.isAiPrompt2()) {
            TranslateSection(viewModel, composerImpl, 8);
        }
        composerImpl.p(false);
        composerImpl.V(1759692035);
        if (settings.isAiPrompt2()) {
            SidePanelFilesSection(viewModel, composerImpl, 8);
        }
        composerImpl.p(false);
        String displayHeader = StringHelper.getString(R.string.prompter_display_header, null);
        long displayHeaderSize = o9.j0_2.b(12);
        long displayHeaderColor = app.misc.U3_2.a(composerImpl, R.color.header_color);
        J0.o displayHeaderModifier = androidx.compose.foundation.layout.b_2.m(companion, headerPadding, 32, 0.0F,
                0.0F, 12);
        Intrinsics.checkNotNull(displayHeader);
        u0.A1_2.b(displayHeader, displayHeaderModifier, displayHeaderColor, displayHeaderSize, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 131056);
        WindowSizeSection(viewModel, composerImpl, 8);
        // settingsHeader draws the distance card, so the display group is, in order, window size,
        // distance and position.
        settingsHeader(viewModel, composerImpl, 8);
        PositionSection(viewModel, composerImpl, 8);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 5);
        }
    }

    /**
     * The voice language: two options in a row (Chinese, English), highlighted when
     * getLanguage().ordinal() equals index; a tap sets that language (PreferenceUpdateAction kind 2).
     * The label order must follow Asrlanguage's. settingsFooter shows this only while isAiPrompt2() is true.
     */
    public static final void SidePanelFilesSection(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        // The two labels come from prompter_scroll_auto and prompter_scroll_voice, while the
        // highlight and the tap both work on the language setting, with index 0 paired to the
        // first label and to ordinal 0. One debouncer serves both options.
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1094014370);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        Debouncer debouncer = rememberDebouncer(composerImpl);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        float padding16 = 16;
        J0.o card = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F,
                padding16, 0.0F, 0.0F, 13), app.misc.U3_2.a(composerImpl, R.color.card_color), l0.e_2.a(padding16));
        float padding20 = 20;
        J0.o padded = androidx.compose.foundation.layout.b_2.l(card, padding20, padding16, padding20, padding20);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(padded, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(columnLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        String title = StringHelper.getString(R.string.prompter_scroll_mode_title, null);
        long titleSize = o9.j0_2.b(16);
        v1.k_2 bold = v1.k_2.g;
        long white = Q0.s_2.f;
        Intrinsics.checkNotNull(title);
        u0.A1_2.b(title, null, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 200064, 0, 131026);
        J0.o rowModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, 10, 0.0F, 0.0F, 13);
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.g(11), J0.b_2.k, composerImpl, 54);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocalMap = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        composerImpl.V(255174264);
        int index = 0;
        // Index follows label order, first label 0 and second 1. The same index is both the value
        // sent to PreferenceUpdateAction variant 2 and the ordinal it is compared against.
        for (Object item : ae.o.g(new String[]{StringHelper.getString(R.string.prompter_scroll_auto, null),
                StringHelper.getString(R.string.prompter_scroll_voice, null)})) {
            int nextIndex = index + 1;
            if (index < 0) {
                ae.o.k();
                throw null;
            }
            String label = (String) item;
            J0.l_2 companion = J0.l_2.a;
            // Each option is weighted, full width and 44 high. The selected option adds
            // g5_2.a(companion, 1.0F) before its distance_color background with corner 12, and the
            // other option gets option_background with the same corner.
            J0.o clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.b(
                    f0.a0_2.<J0.o>a(companion).j(androidx.compose.foundation.layout.c_2.a), 44), false, null,
                    new PreferenceUpdateAction(index, debouncer, viewModel, 2), 7);
            PrompterSettings settings = PrompterSettings.INSTANCE;
            J0.o optionBackground;
            if (settings.getLanguage().ordinal() == index) {
                composerImpl.V(281365155);
                optionBackground = androidx.compose.foundation.a_2.b(g5_2.a(companion, 1.0F),
                        app.misc.U3_2.a(composerImpl, R.color.distance_color), l0.e_2.a(12));
                composerImpl.p(false);
            } else {
                composerImpl.V(281365513);
                optionBackground = androidx.compose.foundation.a_2.b(companion, app.misc.U3_2.a(composerImpl, R.color.option_background),
                        l0.e_2.a(12));
                composerImpl.p(false);
            }
            J0.o optionModifier = androidx.compose.foundation.layout.c_2.q(clickable.j(optionBackground), null, 3);
            composerImpl.V(-2043874694);
            // Three separate ordinal comparisons pick background, text colour and weight. Worked
            // case: with ordinal 1, the second label is drawn with v1.k_2.g in Q0.s_2.b on
            // distance_color, and the first with v1.k_2.d in time_color.
            long textColor = settings.getLanguage().ordinal() == index ? Q0.s_2.b
                    : app.misc.U3_2.a(composerImpl, R.color.time_color);
            composerImpl.p(false);
            long textSize = o9.j0_2.b(16);
            v1.k_2 fontWeight = settings.getLanguage().ordinal() == index ? v1.k_2.g : v1.k_2.d;
            Intrinsics.checkNotNull(label);
            u0.A1_2.b(label, optionModifier, textColor, textSize, null, fontWeight, null, 0L, null, new B1.i_2(3), 0L,
                    0, false, 0, 0, null, null, composerImpl, 3072, 0, 130512);
            index = nextIndex;
        }
        composerImpl.p(false);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 6);
        }
    }

    /**
     * Composes the running prompter. It sizes the text window from WindowSize and density, keeps
     * elapsed time and a clock, pairs each setting with a view-model coroutine keyed by that
     * setting, and sets the system bar colour. It then calls u0.W0_2.a with TopBarLambda as the
     * top bar and EditScreenContent as the body. text and callbacks come in as parameters, and the
     * view model supplies linesReader and getStartLine().
     */
    public static final void PrompterScreen(ZalvalixViewModel viewModel, String text, PrompterCallbacks callbacks,
            x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1013636970);
        if ((changed & 0x70) == 0) {
            composerImpl.f(text);
        }
        if ((changed & 0x380) == 0) {
            composerImpl.h(callbacks);
        }
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        composerImpl.V(3912897);
        // elapsedState starts at 0L and is created only when K() returns the marker.
        // ElapsedTimeCoroutine is stored the same way, and x0.d_2.g gets Unit.INSTANCE as its key,
        // a value that is the same on every pass.
        Object elapsedValue = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        x0.Q_2 mutationPolicy = x0.Q_2.f;
        if (elapsedValue == empty) {
            elapsedValue = x0.d_2.N(0L, mutationPolicy);
            composerImpl.e0(elapsedValue);
        }
        x0.W_2 elapsedState = (x0.W_2) elapsedValue;
        composerImpl.p(false);
        kotlin.Unit unit = Unit.INSTANCE;
        composerImpl.V(3912954);
        Object elapsedTickerValue = composerImpl.K();
        if (elapsedTickerValue == empty) {
            elapsedTickerValue = new ElapsedTimeCoroutine(elapsedState, null);
            composerImpl.e0(elapsedTickerValue);
        }
        me.e_2 elapsedTicker = (me.e_2) elapsedTickerValue;
        composerImpl.p(false);
        x0.d_2.g(unit, elapsedTicker, composerImpl);
        C1.b_2 density = (C1.b_2) composerImpl.k(i1.h0_2.f);
        g0.x_2 listState = g0.A_2.a(composerImpl);
        // baseWidth 280 and baseHeight 210 are the reference sizes. baseWidth is scaled by
        // WindowSize, and baseHeight goes to computeTextSizeFactor, FloatUpdateCoroutine and
        // EditScreenContent.
        float baseWidth = 280;
        float baseHeight = 210;
        // The sizes are kept in holders rather than plain floats. The coroutines below and
        // EditScreenContent then share the same .a fields, and a write through one is visible
        // to the others. The holders are created afresh on every pass, so objects built in an
        // earlier pass keep references to the earlier holders.
        ne.t_2 windowWidth = new ne.t_2();
        viewModel.getClass();
        PrompterSettings settings = PrompterSettings.INSTANCE;
        WindowSize size = settings.getWindowSize();
        float scale;
        // Worked widths: BIG gives 0.85 × 280 = 238, DEFAULT 0.7 × 280 = 196, and SMALL 0.6 × 280
        // = 168. A WindowSize constant not listed here reaches the default branch and throws
        // De.E_2(6), so a new constant needs its own case.
        switch (size) {
            case BIG:
                scale = 0.85F;
                break;
            case DEFAULT:
                scale = 0.7F;
                break;
            case SMALL:
                scale = 0.6F;
                break;
            default:
                throw new De.E_2(6);
        }
        windowWidth.a = scale * baseWidth;
        // LayoutDefaults.defaultLineSpacing goes through density.C, is rounded by roundToInt and
        // passed to density.e0 to give screenHeight. windowHeight is that value times
        // linesPerScreen(); for example, 5 lines of 30 would give 150.
        float screenHeight = density.e0(MathKt.roundToInt(density.C(LayoutDefaults.defaultLineSpacing)));
        ne.t_2 windowHeight = new ne.t_2();
        float windowHeightValue = windowHeight.a = ZalvalixViewModel.linesPerScreen() * screenHeight;
        ne.t_2 verticalOffset = new ne.t_2();
        // verticalOffset starts as computeTextSizeFactor(210, windowHeight). FloatUpdateCoroutine,
        // keyed by getVerticalPosition(), receives this same holder together with baseHeight and
        // windowHeight.
        verticalOffset.a = ZalvalixViewModel.computeTextSizeFactor(baseHeight, windowHeightValue);
        // heightPx and contentHeightPx are computed the same way from windowHeight.a and both go
        // to EditScreenContent. widthPx and textPaddingPx also go to ScrollToPositionAction,
        // LanguageSwitchCoroutine and WindowSizeCoroutine.
        float widthPx = density.L(windowWidth.a);
        float heightPx = density.L(windowHeight.a);
        float contentHeightPx = density.L(windowHeight.a);
        float textPaddingPx = density.C(LayoutDefaults.defaultPadding);
        Object contextValue = composerImpl.k(AndroidCompositionLocals_androidKt.b);
        // activity is null whenever the provided context is not itself an Activity, for example a
        // ContextWrapper around one. EditScreenContent receives that null as is.
        Activity activity = contextValue instanceof Activity ? (Activity) contextValue : null;
        // Each of these seven objects is constructed on every pass and paired with its key: text,
        // getStartLine(), isAiPrompt2(), getAutoMove2(), language, window size and vertical
        // position. They capture this pass's values; for example, a new text gives
        // ScrollToPositionAction that text with the current widthPx and textPaddingPx.
        x0.d_2.g(text, new ScrollToPositionAction(viewModel, text, textPaddingPx, widthPx, null), composerImpl);
        x0.d_2.g(viewModel.getStartLine(), new ScrollSyncCoroutine(viewModel, listState, null), composerImpl);
        x0.d_2.g(settings.isAiPrompt2(), new AiPromptToggleCoroutine(viewModel, null), composerImpl);
        x0.d_2.g(settings.getAutoMove2(), new AutoMoveCoroutine(viewModel, null), composerImpl);
        x0.d_2.g(settings.getLanguage(), new LanguageSwitchCoroutine(viewModel, textPaddingPx, widthPx, null),
                composerImpl);
        x0.d_2.g(settings.getWindowSize(), new WindowSizeCoroutine(windowHeight, screenHeight, windowWidth, baseWidth,
                viewModel, text, textPaddingPx, widthPx, null), composerImpl);
        x0.d_2.g(settings.getVerticalPosition(), new FloatUpdateCoroutine(verticalOffset, viewModel, baseHeight,
                windowHeight, null), composerImpl);
        // pageState is an int starting at 0 and progressState a float starting at 0.0F. Each is
        // created only when K() returns the marker, and both go to TopBarLambda; progressState
        // also goes to StateCollectCoroutine.
        composerImpl.V(3917716);
        Object pageValue = composerImpl.K();
        if (pageValue == empty) {
            pageValue = x0.d_2.M(0);
            composerImpl.e0(pageValue);
        }
        x0.a0_2 pageState = (x0.a0_2) pageValue;
        Object progressValue = A.d_2.f(composerImpl, false, 3917784);
        if (progressValue == empty) {
            progressValue = x0.d_2.L(0.0F);
            composerImpl.e0(progressValue);
        }
        x0.Z_2 progressState = (x0.Z_2) progressValue;
        composerImpl.p(false);
        // prompterState is built from viewModel.linesReader and routerState from
        // PrompterMessageRouter.statusFlow. The first one's current value is cast to ConnectState,
        // so a value of any other type throws a ClassCastException here.
        x0.W_2 prompterState = x0.d_2.w(viewModel.linesReader, composerImpl, 8);
        x0.W_2 routerState = x0.d_2.w(PrompterMessageRouter.statusFlow, composerImpl, 8);
        ConnectState value = (ConnectState) prompterState.getValue();
        composerImpl.V(3918001);
        // StateCollectCoroutine is rebuilt when composerImpl.f(prompterState) returns true or K()
        // returns the marker. The current ConnectState value is its key for x0.d_2.g.
        boolean stateChanged = composerImpl.f(prompterState);
        Object collectValue = composerImpl.K();
        if (stateChanged || collectValue == empty) {
            collectValue = new StateCollectCoroutine(prompterState, progressState, null);
            composerImpl.e0(collectValue);
        }
        me.e_2 collectBlock = (me.e_2) collectValue;
        composerImpl.p(false);
        x0.d_2.g(value, collectBlock, composerImpl);
        // currentTime starts at LocalTime.now() on the pass that creates it, and the formatter
        // uses the 24-hour HH:mm pattern, giving for example 09:05 or 21:40. ClockTickUpdater gets
        // currentTime and runs under Unit.INSTANCE, and the formatter and currentTime both go to
        // EditScreenContent.
        composerImpl.V(3918199);
        Object timeValue = composerImpl.K();
        if (timeValue == empty) {
            timeValue = x0.d_2.N(LocalTime.now(), mutationPolicy);
            composerImpl.e0(timeValue);
        }
        x0.W_2 currentTime = (x0.W_2) timeValue;
        Object formatterValue = A.d_2.f(composerImpl, false, 3918264);
        if (formatterValue == empty) {
            formatterValue = DateTimeFormatter.ofPattern("HH:mm");
            composerImpl.e0(formatterValue);
        }
        DateTimeFormatter formatter = (DateTimeFormatter) formatterValue;
        Object clockValue = A.d_2.f(composerImpl, false, 3918350);
        if (clockValue == empty) {
            clockValue = new ClockTickUpdater(currentTime, null);
            composerImpl.e0(clockValue);
        }
        me.e_2 clockBlock = (me.e_2) clockValue;
        composerImpl.p(false);
        x0.d_2.g(unit, clockBlock, composerImpl);
        I8.b_2 systemUiLocal = I8.c_2.b;
        composerImpl.V(-715745933);
        composerImpl.V(1009281237);
        x0.O0_2 localView = AndroidCompositionLocals_androidKt.f;
        // A dialog provides its own window; otherwise the hosting Activity's window is used
        ViewParent parent = ((View) composerImpl.k(localView)).getParent();
        G1.z_2 dialogWindowProvider;
        if (parent instanceof G1.z_2) {
            dialogWindowProvider = (G1.z_2) parent;
        } else {
            dialogWindowProvider = null;
        }
        Window window;
        if (dialogWindowProvider != null) {
            window = dialogWindowProvider.getWindow_2();
        } else {
            window = null;
        }
        // When no dialog window is found, the view's context is unwrapped through getBaseContext()
        // one wrapper at a time. The loop stops at an Activity, whose window is taken, or at a
        // context that is not a ContextWrapper, which leaves window null. Example: a wrapper
        // around a wrapper around an Activity takes two steps.
        if (window == null) {
            Context context = ((View) composerImpl.k(localView)).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "LocalView.current.context");
            while (true) {
                if (context instanceof Activity) {
                    window = ((Activity) context).getWindow();
                    break;
                }
                if (!(context instanceof ContextWrapper)) {
                    window = null;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "baseContext");
            }
        }
        composerImpl.p(false);
        View view = (View) composerImpl.k(AndroidCompositionLocals_androidKt.f);
        composerImpl.V(511388516);
        // The I8.a_2 controller is rebuilt when composerImpl.f returns true for the view or the
        // window, or when K() returns the marker. SystemBarColorAction is rebuilt in the same way
        // from the controller and bar_color, then handed to x0.d_2.h.
        boolean controllerChanged = composerImpl.f(view) | composerImpl.f(window);
        Object controllerValue = composerImpl.K();
        if (controllerChanged || controllerValue == empty) {
            controllerValue = new I8.a_2(view, window);
            composerImpl.e0(controllerValue);
        }
        composerImpl.p(false);
        I8.a_2 systemUiController = (I8.a_2) controllerValue;
        composerImpl.p(false);
        long barColor = app.misc.U3_2.a(composerImpl, R.color.bar_color);
        composerImpl.V(3918612);
        boolean colorChanged = composerImpl.f(systemUiController) | composerImpl.e(barColor);
        Object colorValue = composerImpl.K();
        if (colorChanged || colorValue == empty) {
            colorValue = new SystemBarColorAction(systemUiController, barColor, 0);
            composerImpl.e0(colorValue);
        }
        me.a_2 applyBarColor = (me.a_2) colorValue;
        composerImpl.p(false);
        x0.d_2.h(applyBarColor, composerImpl);
        // TopBarLambda variant 1 gets routerState, callbacks, pageState, prompterState and
        // progressState. EditScreenContent gets the activity, both base sizes, verticalOffset,
        // both heights in pixels, the width and height holders, formatter, currentTime and
        // listState.
        u0.W0_2.a(null, null, F0.d_2.b(-897400955, new TopBarLambda(routerState, callbacks, pageState, prompterState,
                progressState, 1), composerImpl), null, null, 0, 0L, 0L, null,
                F0.d_2.b(-171758469, new EditScreenContent(viewModel, activity, baseWidth, baseHeight,
                verticalOffset, contentHeightPx, heightPx, windowWidth, windowHeight, formatter, currentTime,
                listState), composerImpl), composerImpl, 805306752, 507);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // F0.a_2 variant 8 captures viewModel, text, callbacks and changed, the same four
            // values this method was called with.
            recomposeScope.d = new F0.a_2(viewModel, text, callbacks, changed, 8);
        }
    }

    /**
     * Draws one card row: a weighted column with prompter_manual_scroll and its description,
     * followed by a SwitchItem bound to getAutoMove2(). settingsFooter shows this section only
     * with AI on, and the same autoMove flag decides there whether TranslateSection appears.
     */
    public static final void SoundSection(ZalvalixViewModel viewModel, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1670898501);
        composerImpl.R();
        if ((changed & 1) != 0 && !composerImpl.z()) {
            composerImpl.P();
        }
        composerImpl.q();
        Debouncer debouncer = rememberDebouncer(composerImpl);
        J0.f_2 centerVertically = J0.b_2.k;
        f0.e_2 spaceBetween = f0.k_2.g;
        J0.l_2 companion = J0.l_2.a;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        float padding16 = 16;
        // The card has 16 added above it, a card_color background with a 16 corner shape, and 20
        // applied through b_2.i. Its children are spread with f0.k_2.g and centred vertically.
        J0.o rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, padding16, 0.0F, 0.0F, 13),
                app.misc.U3_2.a(composerImpl, R.color.card_color), l0.e_2.a(padding16)), 20);
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(spaceBetween, centerVertically, composerImpl, 54);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocalMap = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocalMap = h1.i_2.d;
        x0.d_2.V(rowLocalMap, setLocalMap, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        J0.o columnModifier = f0.a0_2.a(companion);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocalMap = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(columnModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(columnLocalMap, setLocalMap, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        String title = StringHelper.getString(R.string.prompter_manual_scroll, null);
        long titleSize = o9.j0_2.b(16);
        long titleColor = app.misc.U3_2.a(composerImpl, R.color.white);
        Intrinsics.checkNotNull(title);
        u0.A1_2.b(title, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 3072, 0, 131058);
        String description = StringHelper.getString(R.string.prompter_manual_scroll_description, null);
        long descriptionSize = o9.j0_2.b(12);
        long descriptionColor = app.misc.U3_2.a(composerImpl, R.color.hint_color);
        Intrinsics.checkNotNull(description);
        u0.A1_2.b(description, null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
        composerImpl.p(true);
        boolean autoMove = PrompterSettings.INSTANCE.getAutoMove2();
        // SwitchItem gets changed = 0, so it fills every parameter slot from its own composerImpl
        // calls. A new DispatchLambda variant 25 with the debouncer and view model is built here
        // on each pass, and SwitchItem rebuilds its click action when that slot reads 256.
        SwitchItem(new VerticalAlignElement(), autoMove, new DispatchLambda(debouncer, viewModel, 25), composerImpl, 0);
        composerImpl.p(true);
        x0.k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatchLambda(viewModel, changed, 7);
        }
    }

    // Reads the platform emoji consistency set by reflection; any failure or unexpected element yields an empty set
    public static Set getEmojiConsistencySet() {
        // getMethod and invoke get null for their parameter arrays, which calls a static method
        // with no arguments. If the class does not exist, Class.forName throws
        // ClassNotFoundException, and the catch returns an empty set for that and for any other
        // failure.
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The loop checks elements until one is not an int[]. If every element is an int[],
            // including when the set is empty, the original set is returned; otherwise an empty
            // set is returned instead. Example: a set holding an int[] and a String ends in the
            // empty set.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.emptySet();
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * A Debouncer is created only when K() returns the marker; otherwise the object K() returned
     * is cast and used. DisposableEffectLambda variant 7 is registered for it through x0.d_2.d
     * with Unit.INSTANCE as key. Each section calls this once at its start, so taps on all options
     * of one section pass through the same instance.
     */
    public static final Debouncer rememberDebouncer(x0.m_2 composer) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.V(1260259932);
        composerImpl.V(722418180);
        Object debouncerValue = composerImpl.K();
        if (debouncerValue == x0.l_2.a) {
            debouncerValue = new Debouncer();
            composerImpl.e0(debouncerValue);
        }
        Debouncer debouncer = (Debouncer) debouncerValue;
        composerImpl.p(false);
        x0.d_2.d(Unit.INSTANCE, new DisposableEffectLambda(debouncer, 7), composerImpl);
        composerImpl.p(false);
        return debouncer;
    }
}
