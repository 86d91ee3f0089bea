/*
 * Provides Compose helpers for an image card and a titled panel, plus a helper that turns a color
 * into an rgba string. ImageCard opens four nested layout nodes by hand: the node under clickable,
 * the row node, the column node and the button node. Each one is created or reused and then given
 * its measure policy, composition locals, key hash and modifier, always in that order.
 * DefaultTitledPanel works out change flags for each parameter and forwards them to TitledPanel,
 * shifted by one slot. TitledPanel passes its header action and its content to
 * ClosablePanelKt.render. Each panel function skips its body when every flag takes its false value
 * and B returns true.
 */
package app.misc;

import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import cn.taltenex.mercury.R;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageCardScreens {
    /** The same card, for callers that hold the composer under another of its names (x0.Composer). */
    public static final void ImageCard(int changed, J0.o modifier, U0.c_2 image, String title, me.a_2 onClick, x0.Composer composer) {
        // The double cast through Object compiles for any composer type. At run time it throws
        // ClassCastException unless the object is also an x0.m_2.
        ImageCard(changed, modifier, image, title, onClick, (x0.m_2) (Object) composer);
    }

    public static final void ImageCard(int changed, J0.o modifier, U0.c_2 image, String title, me.a_2 onClick, x0.m_2 composer) {
        x0.p_2 composerImpl;
        // Only image is checked for null, and a null image throws here before W is called. title
        // and onClick are passed on without a check.
        Intrinsics.checkNotNullParameter(image, "image");
        composerImpl = (x0.p_2) composer;
        composerImpl.W(-181677738);
        J0.l_2 companion = J0.l_2.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        // Builds the modifier chain for the outer node: fillElement with 150, then the a_2.b color
        // step, then a_2.f, which carries onClick.
        J0.o clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(fillElement,
                150), Q0.J_2.d(4280098077L), Q0.J_2.a), false, null, onClick, 7);
        f1.L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
        // The key hash, the locals and the materialized modifier are read before Y opens the node,
        // and they are applied after it in the order that every node here repeats.
        int boxKeyHash = composerImpl.P;
        x0.g0_2 boxLocals = composerImpl.m();
        J0.o boxModifier = J0.a_2.d(clickable, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n constructor = h1.i_2.b;
        composerImpl.Y();
        // O decides between building the node from constructor through l and going on through h0.
        // Each of the three later nodes repeats this branch.
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(boxPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setCompositionLocals = h1.i_2.d;
        x0.d_2.V(boxLocals, setCompositionLocals, composerImpl);
        h1.h_2 setCompositeKeyHash = h1.i_2.f;
        // The key hash is written only when O is true or when K holds a value different from
        // boxKeyHash, so a node whose hash has not changed skips the write.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxKeyHash)) {
            U2.g_2.z(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(boxModifier, setModifier, composerImpl);
        U0.c_2 background = V3_2.c(R.mipmap.background, composerImpl, 0);
        f1.Q_2 contentScale = f1.i_2.a;
        // padding (16) is used twice: it shapes the background image through l0.e_2.a, and it is
        // the second argument of rowModifier.
        float padding = 16;
        // This image is drawn before the row node is opened, so it is the outer node's first
        // child.
        app.misc2.U2_2.a(background, null, h5_2.a(fillElement, l0.e_2.a(padding)), null, contentScale, 0.0F, null, composerImpl, 24632, 104);
        J0.f_2 verticalAlignment = J0.b_2.k;
        float endPadding = 12;
        // padding and endPadding go into the second and fourth inset positions of b_2.m.
        J0.o rowModifier = androidx.compose.foundation.layout.b_2.m(fillElement, padding, 0.0F, endPadding, 0.0F, 10);
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.a, verticalAlignment, composerImpl, 48);
        int rowKeyHash = composerImpl.P;
        x0.g0_2 rowLocals = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(rowLocals, setCompositionLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
            U2.g_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        f0.b0_2 rowScope = f0.b0_2.a;
        // The column node is opened inside the row node, which is still open at this point. Its
        // modifier starts from f0.a0_2.a(companion) and takes endPadding in the third position.
        J0.o columnModifier = androidx.compose.foundation.layout.b_2.m(f0.a0_2.a(companion), 0.0F, 0.0F, endPadding, 0.0F, 11);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnKeyHash = composerImpl.P;
        x0.g0_2 columnLocals = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(columnModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(columnLocals, setCompositionLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnKeyHash)) {
            U2.g_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        J0.o titleModifier = androidx.compose.foundation.layout.c_2.b(companion, 74);
        q1.L_2 baseStyle = app.ui3.E_2.d;
        long titleFontSize = j0_2.b(16);
        // The caller's flags in bits 0x70 move down to 0xe as the first slot of the title call and
        // are ORed with 0x30. For example, changed = 0x20 gives 0x20 >> 3 & 0xe = 4, so 0x34 is
        // passed. The title style is baseStyle with color Q0.s_2.f and size titleFontSize.
        u0.A1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                q1.L_2.a(baseStyle, Q0.s_2.f, titleFontSize, null, null, 0L, 0, 0L, null, null, 16777212), composerImpl, changed >> 3 & 0xe | 0x30, 3120,
                55292);
        // This is the fourth nested node, and it is opened inside the column node because nothing
        // has been closed yet.
        J0.o buttonModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(companion,
                36), 90), Q0.J_2.d(4278255600L), l0.e_2.a(22)), 8, 0.0F, 2);
        app.ui.glasses.Z_2 buttonPolicy = app.ui.glasses.Y_2.a(f0.k_2.e, verticalAlignment, composerImpl, 54);
        int buttonKeyHash = composerImpl.P;
        x0.g0_2 buttonLocals = composerImpl.m();
        J0.o buttonMaterialized = J0.a_2.d(buttonModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(constructor);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(buttonPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(buttonLocals, setCompositionLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), buttonKeyHash)) {
            U2.g_2.z(buttonKeyHash, composerImpl, buttonKeyHash, setCompositeKeyHash);
        }
        x0.d_2.V(buttonMaterialized, setModifier, composerImpl);
        long buttonFontSize = j0_2.b(14);
        q1.L_2 buttonStyle = q1.L_2.a(baseStyle, Q0.J_2.d(4278190080L), buttonFontSize, null, null, 0L, 0, 0L, null, null, 16777212);
        // A fixed label string, drawn with buttonStyle, which is baseStyle with its own color and
        // buttonFontSize.
        u0.A1_2.b("\u7ee7\u7eed", new VerticalAlignElement(), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                0, null, buttonStyle, composerImpl, 6, 3120, 55292);
        // The spacer and the bundled image that follows are placed inside the button node, next to
        // the label, because no node was closed after the label.
        f0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, 4), composerImpl);
        app.misc2.U2_2.a(V3_2.c(R.mipmap.image_card_screens_image, composerImpl, 0), null, rowScope.b(androidx.compose.foundation.layout.c_2.k(companion, 7, padding)), null, null,
                0.0F, null, composerImpl, 56, 120);
        // These two closes end the button node and then the column node, so the caller's image
        // below becomes the row node's last child.
        composerImpl.p(true);
        composerImpl.p(true);
        app.misc2.U2_2.a(image, null, androidx.compose.foundation.layout.c_2.n(companion, 148), null, f1.i_2.d, 0.0F, null, composerImpl, 25016,
                104);
        // Closes the row node and then the outer node, which balances the four Y calls.
        composerImpl.p(true);
        composerImpl.p(true);
        // t may return null, and the restart block is stored only when it returns a scope. The
        // block captures title, image, onClick and changed.
        x0.k0_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new F0.b_2(companion, title, image, onClick, changed);
        }
    }

    /**
     * Builds dirty from changed. For each of the four parameter slots (0xe, 0x70, 0x380, 0x1c00)
     * that the caller left at zero, h is asked about the argument. A true answer sets the slot's
     * high value (4, 32, 256, 2048) and a false answer sets its low value (2, 16, 128, 1024).
     */
    public static final void DefaultTitledPanel(app.focus.dispatch.FocusDispatchAction onHeaderAction, app.focus.dispatch.FocusDispatchAction onPrimaryAction, account.security.ui.ActionReference state, app.focus.dispatch.FocusDispatchAction onSecondaryAction, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-798321558);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(onHeaderAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(onPrimaryAction) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(state) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(onSecondaryAction) ? 2048 : 1024;
        }
        // The body is skipped only when every slot masks to its false value. When all four h calls
        // return false, dirty is 2|16|128|1024 = 1170, and 1170 & 0x16db = 1170, so P runs
        // provided B also returns true.
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Shifting left by three moves each slot up one position, which leaves TitledPanel's
            // first slot free for the null modifier. For example, 1170 << 3 = 9360 (0x2490), which
            // & 0xfff0 leaves unchanged.
            TitledPanel(null, onHeaderAction, onPrimaryAction, state, onSecondaryAction, composerImpl, dirty << 3 & 0xfff0);
        }
        x0.k0_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new F0.b_2(onHeaderAction, onPrimaryAction, state, onSecondaryAction, changed, 12);
        }
    }

    public static final void TitledPanel(J0.o modifier, app.focus.dispatch.FocusDispatchAction onHeaderAction, app.focus.dispatch.FocusDispatchAction onPrimaryAction, account.security.ui.ActionReference state, app.focus.dispatch.FocusDispatchAction onSecondaryAction, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(777155148);
        // The modifier slot is forced to 6. Masked with 0xb6db it always yields 2, so the modifier
        // can never prevent a skip.
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(onHeaderAction) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onPrimaryAction) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(state) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.h(onSecondaryAction) ? 16384 : 8192;
        }
        // resolvedModifier is what the restart block receives: the original argument when the body
        // is skipped, and companion when the body runs.
        J0.o resolvedModifier;
        // When all four h calls return false, dirty is 6|16|128|1024|8192 = 9366, and 9366 &
        // 0xb6db = 9362, which is the skip value.
        if ((0xb6db & dirty) == 9362 && composerImpl.B()) {
            composerImpl.P();
            resolvedModifier = modifier;
        } else {
            J0.l_2 companion = J0.l_2.a;
            J0.o panelModifier = androidx.compose.foundation.layout.c_2.b(companion, 610);
            Object[] formatArgs = new Object[1];
            long color = Q0.s_2.f;
            formatArgs[0] = new Q0.s_2(color);
            // onHeaderAction's bits at 0x70 shift to 0x380, matching its third position in ClosablePanelKt.render.
            // The string resource is formatted with the color wrapped as Q0.s_2.
            ClosablePanelKt.render(panelModifier, X3_2.b(R.string.pair_choose_glasses, formatArgs, composerImpl), onHeaderAction, F0.d_2.b(-519597666, new G5.u_2(state, onSecondaryAction, onPrimaryAction, 6), composerImpl), composerImpl,
                    dirty << 3 & 0x380 | 0xc00);
            resolvedModifier = companion;
        }
        x0.k0_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new F1.n(resolvedModifier, onHeaderAction, onPrimaryAction, state, onSecondaryAction, changed, 5);
        }
    }

    /**
     * Reads the channels with Color.red, green, blue and alpha, and scales alpha to the range 0..1
     * with three decimals. Locale.US makes the decimal separator a dot. For example, 0x80FF0000
     * gives red 255 and alpha 128/255 ≈ 0.502, so the result is "rgba(255,0,0,0.502)".
     */
    public static String colorToRgba(int color) {
        Object[] components = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        int staticValue = Q2.x_2.a;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }
}
