/*
 * Composable sheets and overlays, plus little-endian int helpers for ByteBuffer, byte arrays and
 * ByteWriter. Most composables follow one pattern: open a group with W and a fixed key, fill a
 * dirty mask with a 3-bit slot per parameter from the caller's changed bits or a comparison on the
 * composer, and skip the body when the mask matches a fixed pattern and B() agrees. Otherwise they
 * start a node, set its measure policy, local map, key hash and modifier through x0.d_2.V, emit
 * children and close the node with p(true). At the end they hand their arguments to the scope from
 * t() when one exists.
 */
package app.misc;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import app.glasses.settings.LambdaDispatcher;
import wifi.ui.InvokeAdapter;
import message.ByteWriter;
import app.ui3.AnimationSpecs;
import app.ui3.BottomSheetUpdate;
import app.ui3.ClickableHelper;
import app.ui3.ContentLambda;
import app.ui3.FadingScrimUpdate;
import app.ui3.PaddedContentLambda;
import app.ui3.PreviewComposables;
import app.ui3.ScrimActions;
import app.ui3.SheetTokens;
import java.nio.ByteBuffer;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class SheetComposables {
    /**
     * Parameter slots in changed start at bit 1, three bits each (mask 14 for visible, 112 for
     * onDismissRequest and so on); changed1 carries content and modalBottomSheet the same way. A
     * slot the caller left at zero is filled with 4 or 2 for compared values (g, h, e, f), or with
     * a fixed value for the rest.
     */
    public static final void showModalBottomSheet(boolean visible, me.a_2 onDismissRequest, J0.o modifier, f2.b_2 sheetState, Q0.O_2 dragHandle, long containerColor, long contentColor, float tonalElevation, long scrimColor, me.e_2 contentWindowInsets, f0.h0_2 content, F0.c_2 modalBottomSheet, x0.m_2 properties, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        x0.p_2 composerImpl = (x0.p_2) properties;
        composerImpl.W(-584388094);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        // modifier, sheetState, dragHandle, contentColor, tonalElevation and scrimColor are never
        // compared; their slots get fixed bits (384, 1024, 8192, 524288, 4194304, 33554432) that
        // satisfy the skip test below.
        int dirtyAll = dirty | 384;
        if ((changed & 7168) == 0) {
            dirtyAll = dirty | 1408;
        }
        if ((57344 & changed) == 0) {
            dirtyAll |= 8192;
        }
        if ((changed & 458752) == 0) {
            dirtyAll |= composerImpl.e(containerColor) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirtyAll |= 524288;
        }
        if ((29360128 & changed) == 0) {
            dirtyAll |= 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirtyAll |= 33554432;
        }
        if ((changed & 1879048192) == 0) {
            dirtyAll |= composerImpl.h(contentWindowInsets) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (!composerImpl.f(content) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.h(modalBottomSheet) ? 32 : 16;
        }
        J0.o modifier2;
        f2.b_2 sheetState2;
        Q0.O_2 dragHandle2;
        // Skipping needs every masked slot to match the pattern 306783378 (2, 16, 128, ... per
        // slot), bit 0 clear, changed1 matching 18 under mask 91, and B() true; the caller's
        // values are then kept as they are.
        if ((dirtyAll & 1533916891) == 306783378 && (dirty1 & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
            modifier2 = modifier;
            sheetState2 = sheetState;
            dragHandle2 = dragHandle;
        } else {
            composerImpl.R();
            int dirtyUsed;
            // Only when bit 0 of changed is set and z() is false are the caller's modifier,
            // sheetState and dragHandle kept; on every other run they and contentColor,
            // tonalElevation and scrimColor are replaced by the defaults below, whatever was
            // passed.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                // 0xf00703ff keeps bits 0 to 9, 16 to 18 and 28 to 31, clearing the slots of
                // sheetState, dragHandle, contentColor, tonalElevation and scrimColor before the
                // flags are forwarded.
                dirtyUsed = dirtyAll & 0xf00703ff;
                modifier2 = modifier;
                sheetState2 = sheetState;
                dragHandle2 = dragHandle;
            } else {
                // Defaults: an expanded sheet state that skips the partially expanded value.
                J0.l_2 modifierCompanion = J0.l_2.a;
                C1.b_2 density = (C1.b_2) composerImpl.k(i1.h0_2.f);
                u0.e1 initialValue = u0.e1.Expanded;
                SheetTokens confirmValueChange = SheetTokens.confirmValueChange;
                sheetState2 = new f2.b_2();
                sheetState2.a = true;
                sheetState2.b = false;
                // initialValue is fixed at Expanded just above, so this check cannot trip as
                // written; it stays in step with b = false.
                if (initialValue == u0.e1.PartiallyExpanded) {
                    throw new IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
                }
                Z.G0_2 animation = u0.d1_2.b;
                o1.r_2 positionalThreshold = new o1.r_2(density, 3);
                of.d_2 velocityThreshold = new of.d_2(density, 8);
                sheetState2.c = new M4.q_2(initialValue, positionalThreshold, velocityThreshold, animation, confirmValueChange);
                u0.t_2 sheetDefaults = u0.t_2.a;
                dragHandle2 = u0.b1_2.a(w0.o.a, composerImpl);
                // contentColor is derived from containerColor here, so a passed contentColor has
                // no effect on this path.
                contentColor = u0.E_2.a(containerColor, composerImpl);
                tonalElevation = u0.t_2.b;
                scrimColor = Q0.s_2.b(u0.E_2.c(w0.l_2.a, composerImpl), 0.32f);
                dirtyUsed = 0xf00703ff & dirtyAll;
                modifier2 = modifierCompanion;
            }
            composerImpl.q();
            WeakHashMap insetsHolders = f0.i0_2.v;
            f0.i0_2 insets = f0.b_2.e(composerImpl);
            // bottomInset comes from the window insets read through f0.b_2.e, converted with the
            // value held at i1.h0_2.f; it is recomputed on every run that does not skip.
            float bottomInset = ((C1.b_2) composerImpl.k(i1.h0_2.f)).e0(insets.e.e().d);
            // When visible is false nothing is emitted, though the scope update below is still
            // registered.
            if (visible) {
                LambdaDispatcher windowInsets = new LambdaDispatcher(content, 27);
                int sheetDefault = u0.Z_2.a;
                G1.K_2 securePolicy = G1.K_2.Inherit;
                // The flags shift by 3 so onDismissRequest and modifier move down one slot, since
                // visible is not an argument here; containerColor (bits 16 to 18) and
                // contentWindowInsets (bits 28 to 30) keep their places. Example: onDismissRequest
                // slot 32 becomes 4.
                u0.C0_2.a(onDismissRequest, modifier2, sheetState2, 0.0f, dragHandle2, containerColor, contentColor, tonalElevation, scrimColor, contentWindowInsets, windowInsets, new u0.D0_2(securePolicy, false), F0.d_2.b(-1486466550, new PaddedContentLambda(bottomInset, modalBottomSheet), composerImpl), composerImpl, ((dirtyUsed >> 3) & 1022) | (458752 & dirtyUsed) | (1879048192 & dirtyUsed), 384);
            }
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // The update holds the resolved modifier2, sheetState2 and dragHandle2, so replaced
            // defaults carry into it rather than the caller's arguments.
            scope.d = new BottomSheetUpdate(visible, onDismissRequest, modifier2, sheetState2, dragHandle2, containerColor, contentColor, tonalElevation, scrimColor, contentWindowInsets, content, modalBottomSheet, changed, changed1);
        }
    }

    public static final void slideInOverlay(J0.o modifier, boolean visible, F0.c_2 content, x0.m_2 properties, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) properties;
        composerImpl.W(1683396553);
        // The modifier slot is forced to 6 without a comparison; when bit 1 of defaults marks
        // visible as defaulted, its slot is forced to 48 as well (54 in total).
        int dirty = changed | 6;
        int visibleDefault = defaults & 2;
        if (visibleDefault != 0) {
            dirty = changed | 54;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(visible) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        J0.o modifier3;
        // 731 masks bit 0 and the low and high bits of the first three slots; 146 requires 2, 16
        // and 128 there.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
            modifier3 = modifier;
        } else {
            // On this path the caller's modifier is replaced by J0.l_2.a, and a defaulted visible
            // becomes true.
            modifier3 = J0.l_2.a;
            if (visibleDefault != 0) {
                visible = true;
            }
            // Only a visible overlay first passes through androidx.compose.foundation.a_2.b with
            // Q0.s_2.b at 0.4f; the ScrimActions.onScrimClick click handler and the z-index of 5,
            // which draws it above siblings with a lower z-index, apply either way.
            J0.o scrimModifier = ClickableHelper.clickable(androidx.compose.foundation.layout.c_2.c.j(visible
                    ? androidx.compose.foundation.a_2.b(modifier3, Q0.s_2.b(Q0.s_2.b, 0.4f), Q0.J_2.a) : modifier3), ScrimActions.onScrimClick)
                    .j(new ZIndexElement(5.0f));
            f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);
            int compoundKeyHash = composerImpl.P;
            x0.g0_2 localMap = composerImpl.m();
            J0.o materialized = J0.a_2.d(scrimModifier, composerImpl);
            h1.n factory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(localMap, h1.i_2.d, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            // The key hash is written only when O is set or the value from K() differs from
            // compoundKeyHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
                U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, composerImpl);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The animated content's visibility comes from AnimationSpecs.rememberVisibleState,
            // not from visible, which only governs the scrim above; the content is aligned with
            // J0.b_2.h.
            androidx.compose.animation.a_2.b(AnimationSpecs.rememberVisibleState(composerImpl), boxScope.a(modifier3, J0.b_2.h), AnimationSpecs.enter().a(Y.H_2.d(SheetTokens.overlayEnter)), AnimationSpecs.exit().a(Y.H_2.f(SheetTokens.overlayExit)), null, F0.d_2.b(338205863, new ContentLambda(content, 0), composerImpl), composerImpl, 200064, 16);
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new FadingScrimUpdate(modifier3, visible, content, changed, defaults);
        }
    }

    /**
     * The app's fixed bottom sheet (the Wi-Fi screen's list and password sheets): one column laid at
     * the bottom of the Box it stands in (over what the box shows before it, which it covers: a surface
     * that takes the touches on it), with content composed in it and the column scope as content's
     * receiver. Bit 1 of defaults leaves modifier at the empty modifier. showHandle asks for a drag
     * handle on top; the plain runtime has none to show.
     */
    public static final void FixedBottomSheet(J0.o modifier, boolean showHandle, F0.c_2 content, x0.m_2 properties, int changed, int defaults) {
        x0.p_2 composerImpl = (x0.p_2) properties;
        composerImpl.W(-1969452102);
        // A null modifier also falls back to J0.l_2.a, whatever defaults holds.
        J0.o sheetModifier = (defaults & 1) != 0 || modifier == null ? J0.l_2.a : modifier;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(h1.i_2.b);
        } else {
            composerImpl.h0();
        }
        // the sheet's surface: it covers what lies under it and takes the touches on it
        composerImpl.currentNode().modifier = androidx.compose.material3.SurfaceKt.surface(androidx.compose.foundation.layout.a_2.a.a(sheetModifier, J0.b_2.h));
        content.invoke(new f0.x_2(), composerImpl, Integer.valueOf(6));
        composerImpl.p(true);
        // Unlike the functions around it, it neither reads changed nor calls t(), so no scope
        // update is registered.
        composerImpl.p(false);
    }

    public static final void titledSheetContent(J0.o modifier, String title, me.a_2 onClose, F0.c_2 content, x0.m_2 properties, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        x0.p_2 composerImpl = (x0.p_2) properties;
        composerImpl.W(-558829914);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.h(onClose) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // 5851 masks bit 0 and the low and high bits of the four slots; 1170 requires 2, 16, 128
        // and 1024, meaning modifier, title, onClose and content all reported the 2-pattern.
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // modifier must be non-null here, since j is called on it directly.
            J0.o columnModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.a_2.b(modifier.j(fillElement),
                    Q0.J_2.d(4280098077L), Q0.J_2.a), 0.0f, 29, 0.0f, 0.0f, 13), 24, 0.0f, 2);
            // Two nodes follow: an outer one with columnPolicy that holds the title row and then
            // content, and an inner one with boxPolicy that holds the title and the close button.
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
            int compoundKeyHash = composerImpl.P;
            x0.g0_2 localMap = composerImpl.m();
            J0.o materialized = J0.a_2.d(columnModifier, composerImpl);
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
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
                U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(materialized, setModifier, composerImpl);
            f0.x_2 columnScope = f0.x_2.a;
            J0.l_2 modifierCompanion = J0.l_2.a;
            f1.L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
            int boxKeyHash = composerImpl.P;
            x0.g0_2 boxLocalMap = composerImpl.m();
            J0.o boxModifier = J0.a_2.d(fillElement, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(boxPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(boxLocalMap, setLocalMap, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxKeyHash)) {
                U2.g_2.z(boxKeyHash, composerImpl, boxKeyHash, setHash);
            }
            x0.d_2.V(boxModifier, setModifier, composerImpl);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // ((dirty >> 3) & 14) moves title's slot (bits 4 to 6) to the first slot, where title
            // sits in this call; 384 fixes the third slot.
            u0.A1_2.b(title, androidx.compose.foundation.a_2.c(boxScope.a(modifierCompanion, J0.b_2.e)), Q0.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q1.L_2.a(ClickableHelper.textStyle, 0L, TextUnits.sp(16), null, null, 0L, 0, 0L, null, null, 16777213), composerImpl, ((dirty >> 3) & 14) | 384, 0, 65528);
            J0.o closeModifier = boxScope.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 28), J0.b_2.f);
            F0.c_2 closeIcon = PreviewComposables.closeIcon;
            // Shifting by 6 puts onClose's slot at bits 1 to 3 for the close button, and content's
            // at bits 4 to 6. Example: content slot 2048 becomes 32, so content is invoked with 6
            // | 32 = 38.
            int dirtyShifted = dirty >> 6;
            u0.R0_2.e(onClose, closeModifier, false, null, null, closeIcon, composerImpl, (dirtyShifted & 14) | 196608);
            // The inner node closes here, so content is composed after the title row, inside the
            // outer node.
            composerImpl.p(true);
            content.invoke(columnScope, composerImpl, Integer.valueOf(6 | (dirtyShifted & 112)));
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new F0.b_2(modifier, title, onClose, content, changed, 8);
        }
    }

    /** titledSheetContent under the name the Wi-Fi dialogs (WifiComposablesKt) call, for any no-argument close action. */
    public static final void sheet(J0.o modifier, String title, kotlin.jvm.functions.Function0 onClose, F0.c_2 content, x0.m_2 properties, int changed) {
        // An me.a_2 is passed through as is; any other Function0 is wrapped so that closing calls
        // its invoke().
        me.a_2 close = onClose instanceof me.a_2 ? (me.a_2) onClose : onClose::invoke;
        titledSheetContent(modifier, title, close, content, properties, changed);
    }

    /**
     * The sheet that drops in at the top of the screen (the device list sheet, DeviceComposables): a
     * full-screen scrim whose tap runs onDismissRequest, with content composed in it and an animated
     * visibility scope as content's receiver ($this$TopSheetContainer). The plain runtime shows the
     * sheet in place, without the drop-in animation.
     */
    public static final void topSheet(J0.o modifier, kotlin.jvm.functions.Function0 onDismissRequest, Object content, x0.m_2 properties, int changed) {
        x0.p_2 composerImpl = (x0.p_2) properties;
        composerImpl.W(-1203340162);
        // A null modifier falls back to J0.l_2.a.
        J0.o sheetModifier = modifier == null ? J0.l_2.a : modifier;
        J0.o scrimModifier = ClickableHelper.clickable(androidx.compose.foundation.a_2.b(sheetModifier.j(androidx.compose.foundation.layout.c_2.c),
                Q0.s_2.b(Q0.s_2.b, 0.4f), Q0.J_2.a), onDismissRequest);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(h1.i_2.b);
        } else {
            composerImpl.h0();
        }
        composerImpl.currentNode().modifier = scrimModifier;
        ((kotlin.jvm.functions.Function3) content).invoke(new Y.u_2(), composerImpl, Integer.valueOf(6));
        composerImpl.p(true);
        // changed is not read and t() is not called, so no scope update is registered.
        composerImpl.p(false);
    }

    public static final void dismissibleOverlay(J0.o modifier, me.a_2 onDismissRequest, F0.c_2 content, x0.m_2 properties, int changed) {
        x0.p_2 composerImpl = (x0.p_2) properties;
        composerImpl.W(-1831322690);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            J0.o scrimModifier = androidx.compose.foundation.a_2.b(modifier.j(androidx.compose.foundation.layout.c_2.c),
                    Q0.s_2.b(Q0.s_2.b, 0.4f), Q0.J_2.a);
            composerImpl.V(2008750976);
            // (dirty & 112) == 32 means onDismissRequest's slot reports a change; a
            // caller-supplied non-zero slot is used without calling h.
            boolean dismissChanged = (dirty & 112) == 32;
            Object dismissLambda = composerImpl.K();
            // The object from K() is reused unless onDismissRequest changed or the slot still
            // holds x0.l_2.a; only then is a new InvokeAdapter built and stored with e0.
            if (dismissChanged || dismissLambda == x0.l_2.a) {
                dismissLambda = new InvokeAdapter(onDismissRequest, 9);
                composerImpl.e0(dismissLambda);
            }
            me.a_2 onScrimClick = (me.a_2) dismissLambda;
            composerImpl.p(false);
            // The scrim fills the whole area through c_2.c; the clickable and the z-index of 5 sit
            // on top of it.
            J0.o clickableModifier = ClickableHelper.clickable(scrimModifier, onScrimClick).j(new ZIndexElement(5.0f));
            f1.L_2 measurePolicy = f0.o.e(J0.b_2.a, false);
            int compoundKeyHash = composerImpl.P;
            x0.g0_2 localMap = composerImpl.m();
            J0.o materialized = J0.a_2.d(clickableModifier, composerImpl);
            h1.n factory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(measurePolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(localMap, h1.i_2.d, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKeyHash)) {
                U2.g_2.z(compoundKeyHash, composerImpl, compoundKeyHash, setHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, composerImpl);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // As in slideInOverlay, visibility comes from AnimationSpecs.rememberVisibleState; the
            // content is aligned with J0.b_2.b and uses the dismissible enter and exit tokens.
            androidx.compose.animation.a_2.b(AnimationSpecs.rememberVisibleState(composerImpl), boxScope.a(J0.l_2.a, J0.b_2.b), AnimationSpecs.enter().a(Y.H_2.d(SheetTokens.dismissibleEnter)), AnimationSpecs.exit().a(Y.H_2.f(SheetTokens.dismissibleExit)), null, F0.d_2.b(-67329504, new ContentLambda(content, 1), composerImpl), composerImpl, 200064, 16);
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new F0.a_2(modifier, onDismissRequest, content, changed, 20);
        }
    }

    public static int getIntLE(int offset, ByteBuffer byteBuffer) {
        // Reads four bytes at offset with the lowest byte first, using absolute get calls, so the
        // buffer's position and byte order are ignored. Example: 78 56 34 12 gives 0x12345678. An
        // offset closer than four bytes to the limit throws IndexOutOfBoundsException.
        return ((byteBuffer.get(3 + offset) & 255) << 24) | (byteBuffer.get(offset) & 255) | ((byteBuffer.get(offset + 1) & 255) << 8) | ((byteBuffer.get(offset + 2) & 255) << 16);
    }

    public static int readIntLE(int offset, byte[] bytes) {
        // The same little-endian decode over a byte array; & 255 strips sign extension so a byte
        // such as 0xFF adds 255, not -1. Indexes past the array end throw
        // ArrayIndexOutOfBoundsException.
        return ((bytes[3 + offset] & 255) << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    public static void writeIntLE(ByteWriter byteWriter, int value) {
        // The inverse of readIntLE: the low byte goes first, so 0x12345678 is written as 78 56 34
        // 12 in four writeByte calls.
        byteWriter.writeByte((byte) (value & 255));
        byteWriter.writeByte((byte) ((value >> 8) & 255));
        byteWriter.writeByte((byte) ((value >> 16) & 255));
        byteWriter.writeByte((byte) ((value >> 24) & 255));
    }
}
