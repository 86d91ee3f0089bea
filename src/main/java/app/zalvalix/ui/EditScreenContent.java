/*
 * Builds the edit screen's Compose layout each time invoke runs with an inner padding, a composer
 * and a set of changed flags. A single root node holds three children: a header with a logo, a
 * title and a done action; a preview area with an image and a translucent card laid over it; and a
 * footer from SettingsScreens. Inside the card, a column shows the formatted time, three status
 * icons and a scrolling text list. The list's offset comes from a chain of derived values built
 * from its scroll state, the view model and the min and max heights given to the constructor.
 * Every layout node goes through the same emit sequence, and each node opened must be matched by a
 * later p(true) in nesting order.
 */
package app.zalvalix.ui;

import android.app.Activity;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import com.blankj.utilcode.util.StringUtils;
import app.connectivity2.ZalvalixViewModel;
import app.glasses.DispatchLambda;
import app.misc2.SettingsScreens;
import app.lorromex.PrompterColors;

import app.misc.U3_2;
import app.misc.V3_2;
import app.misc.g5_2;

import app.misc2.U2_2;
import cn.taltenex.mercury.R;

import u0.A1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Compose content lambda of arity three. All screen inputs arrive through the constructor and are
 * final, so changing any of them means building a new instance.
 */
public final class EditScreenContent extends Lambda implements Function3 {
    /**
     * minHeight and maxHeight are passed to ClampedOffsetLambda and also serve as the remember
     * keys that decide when it is rebuilt.
     */
    public final float minHeight;
    public final float maxHeight;
    /**
     * cardWidth and cardHeight give the size of the translucent card drawn over the preview image.
     */
    public final float cardWidth;
    public final float cardHeight;
    /**
     * Its a value is the second padding argument for the content column inside the card.
     */
    public final ne.t_2 bottomSpacing;
    /**
     * Despite the name, titleOffset.a sets the width of both the list box and the list itself.
     * subtitleOffset.a plays the same part for height.
     */
    public final ne.t_2 titleOffset;
    public final ne.t_2 subtitleOffset;
    public final ZalvalixViewModel viewModel;
    /**
     * timeState must hold a LocalTime, which is read and formatted with timeFormatter on every run
     * of invoke.
     */
    public final x0.W_2 timeState;
    public final DateTimeFormatter timeFormatter;
    public final Activity activity;
    /**
     * scrollState is passed both to the derived-state lambda and to the list itself.
     */
    public final g0.x_2 scrollState;

    /**
     * The parameters arrive in a different order from the fields. f and f2 are the card size, f3
     * and f4 the min and max heights, and widthRef and heightRef the list dimensions. Swapping any
     * of them at a call site still compiles but misplaces the layout.
     */
    public EditScreenContent(ZalvalixViewModel zalvalixViewModel, Activity activity, float f, float f2, ne.t_2 spacing, float f3, float f4, ne.t_2 widthRef, ne.t_2 heightRef, DateTimeFormatter dateTimeFormatter, x0.W_2 mutableState, g0.x_2 listState) {
        super(3);
        viewModel = zalvalixViewModel;
        this.activity = activity;
        cardWidth = f;
        cardHeight = f2;
        bottomSpacing = spacing;
        minHeight = f3;
        maxHeight = f4;
        titleOffset = widthRef;
        subtitleOffset = heightRef;
        timeFormatter = dateTimeFormatter;
        timeState = mutableState;
        scrollState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // The three arguments are cast without checks. The caller must pass a T_2 padding, an
        // x0.m_2 composer that is also an x0.p_2, and a Number.
        app.ui.glasses.T_2 innerPadding = (app.ui.glasses.T_2) obj;
        x0.m_2 composer = (x0.m_2) obj1;
        int changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When the low changed bits are unset, they are filled in from the result of
        // f(innerPadding) before the skip test below.
        if ((changed & 14) == 0) {
            changed |= ((x0.p_2) composer).f(innerPadding) ? 4 : 2;
        }
        kotlin.Unit unit = Unit.INSTANCE;
        // If the masked flags match and B() is true, P() runs and the method returns before any
        // node is emitted.
        if ((changed & 91) == 18) {
            x0.p_2 composerImpl = (x0.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return unit;
            }
        }
        // J0.l_2.a is the base from which every chain not derived from another modifier starts.
        // innerPadding is applied first, ahead of the fill elements.
        J0.l_2 modifier = J0.l_2.a;
        J0.o paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, innerPadding);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        // fillMaxWidth and fillMaxSize are kept as locals because they are reused later as the
        // starting points of the header and preview chains.
        J0.o filledModifier = paddedModifier.j(fillMaxWidth).j(androidx.compose.foundation.layout.c_2.b);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        J0.o rootModifier = filledModifier.j(fillMaxSize);
        long rootColor = U3_2.a(composer, R.color.bar_color);
        W9.e_2 rectangleShape = Q0.J_2.a;
        J0.o rootBackground = androidx.compose.foundation.a_2.b(rootModifier, rootColor, rectangleShape);
        J0.g_2 topStart = J0.b_2.a;
        // The root node lays out its children from topStart. The header, the preview box and the
        // footer are emitted into it in that order.
        f1.L_2 rootPolicy = f0.o.e(topStart, false);
        x0.p_2 composerImpl = (x0.p_2) composer;
        int rootHash = composerImpl.P;
        x0.g0_2 rootLocals = composerImpl.m();
        J0.o rootNode = J0.a_2.d(rootBackground, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        // Emit sequence used for every node in this method: first Y(), then l(nodeFactory) when O
        // is set or h0() otherwise. After that the policy, locals, hash and modifier are applied
        // through the setter objects, always in that fixed order.
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setPolicy = h1.i_2.e;
        x0.d_2.V(rootPolicy, setPolicy, composerImpl);
        h1.h_2 setLocals = h1.i_2.d;
        x0.d_2.V(rootLocals, setLocals, composerImpl);
        h1.h_2 setHash = h1.i_2.f;
        // setHash is applied when O is set or when the value read back by K() differs from
        // rootHash; otherwise it is skipped.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rootHash)) {
            U2.g_2.z(rootHash, composerImpl, rootHash, setHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(rootNode, setModifier, composerImpl);

        // Top bar: logo, title and action text
        float headerHeight = 48;
        // The header is 48 tall. Its chain starts from the fillMaxWidth element itself rather than
        // from modifier.
        J0.o headerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(fillMaxWidth, headerHeight).j(fillMaxSize),
                U3_2.a(composerImpl, R.color.bar_color), rectangleShape);
        f0.e_2 columnArrangement = f0.k_2.f;
        J0.e_2 startAlignment = J0.b_2.m;
        // This is the header column. The row inside it holds the logo, the title and the done
        // action in that order, spaced by f0.k_2.g and aligned with centerVertically.
        f0.v_2 columnPolicy = f0.t_2.a(columnArrangement, startAlignment, composerImpl, 6);
        int columnHash = composerImpl.P;
        x0.g0_2 columnLocals = composerImpl.m();
        J0.o columnNode = J0.a_2.d(headerModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(columnPolicy, setPolicy, composerImpl);
        x0.d_2.V(columnLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
            U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
        }
        x0.d_2.V(columnNode, setModifier, composerImpl);
        J0.o headerRowModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, headerHeight);
        f0.e_2 rowArrangement = f0.k_2.g;
        J0.f_2 centerVertically = J0.b_2.k;
        app.ui.glasses.Z_2 headerRowPolicy = app.ui.glasses.Y_2.a(rowArrangement, centerVertically, composerImpl, 54);
        int headerRowHash = composerImpl.P;
        x0.g0_2 headerRowLocals = composerImpl.m();
        J0.o headerRowNode = J0.a_2.d(headerRowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(headerRowPolicy, setPolicy, composerImpl);
        x0.d_2.V(headerRowLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), headerRowHash)) {
            U2.g_2.z(headerRowHash, composerImpl, headerRowHash, setHash);
        }
        x0.d_2.V(headerRowNode, setModifier, composerImpl);
        U0.c_2 logoPainter = V3_2.c(R.mipmap.logo_painter, composerImpl, 0);
        String logoDescription = StringUtils.getString(R.string.script_edit_logo, null);
        float sidePadding = 20;
        // Only the first of the four edge values is set, which puts a gap of sidePadding (20)
        // before the logo. The done action below sets the third value to the same 20.
        J0.o logoPadding = androidx.compose.foundation.layout.b_2.m(modifier, sidePadding, 0.0F, 0.0F, 0.0F, 14);
        float logoSize = 38;
        // The logo is sized 38 by 38 through c_2.b and c_2.n.
        U2_2.a(logoPainter, logoDescription,
                g5_2.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.b(logoPadding, logoSize), logoSize),
                0.0F), null, null, 0.0F, null, composerImpl, 392, 120);
        String title = StringUtils.getString(R.string.script_edit_title, null);
        // The title text uses size 18 and the colour Q0.s_2.f, and is given no modifier.
        A1_2.b(title, null, Q0.s_2.f, o9.j0_2.b(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                3456, 0, 131058);
        String actionText = StringUtils.getString(R.string.script_edit_done, null);
        long actionColor = U3_2.a(composerImpl, R.color.distance_color);
        long actionTextSize = o9.j0_2.b(16);
        ZalvalixViewModel viewModel = this.viewModel;
        // Tapping the done text runs a SwitchLambda built with the view model, the activity and 3.
        J0.o actionModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 0.0F, sidePadding, 0.0F,
                11), false, null, new SwitchLambda(viewModel, this.activity, 3), 7);
        A1_2.b(actionText, actionModifier, actionColor, actionTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131056);
        // These two p(true) calls pair with the header row and then the header column.
        composerImpl.p(true);
        composerImpl.p(true);

        // Preview card
        J0.o previewOffset = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, headerHeight, 0.0F, 0.0F, 13);
        // The root places every child from the same corner, so the preview chain pads its top by
        // headerHeight (48) to sit below the header. The preview itself is 306 tall.
        float previewHeight = 306;
        J0.o previewModifier = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(previewOffset,
                previewHeight), U3_2.a(composerImpl, R.color.bar_color), rectangleShape));
        // In this preview box the image is emitted first, and the card node is emitted after it,
        // over the image.
        f1.L_2 previewPolicy = f0.o.e(topStart, false);
        int previewHash = composerImpl.P;
        x0.g0_2 previewLocals = composerImpl.m();
        J0.o previewNode = J0.a_2.d(previewModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(previewPolicy, setPolicy, composerImpl);
        x0.d_2.V(previewLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), previewHash)) {
            U2.g_2.z(previewHash, composerImpl, previewHash, setHash);
        }
        x0.d_2.V(previewNode, setModifier, composerImpl);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        U0.c_2 previewPainter = V3_2.c(R.mipmap.preview_painter, composerImpl, 0);
        J0.o previewImageModifier = androidx.compose.foundation.layout.c_2.b(fillMaxSize, previewHeight);
        f1.Q_2 contentScale = f1.i_2.a;
        U2_2.a(previewPainter, "", previewImageModifier, null, contentScale, 0.0F, null, composerImpl, 25016, 104);
        // The card is cardWidth by cardHeight and aligned to topCenter within the preview box. It
        // is then passed to b_2.g with 0 and 36.
        J0.o cardSize = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, this.cardWidth),
                this.cardHeight);
        J0.g_2 topCenter = J0.b_2.b;
        J0.o cardAligned = boxScope.a(cardSize, topCenter);
        float zero = 0;
        J0.o cardPadded = androidx.compose.foundation.layout.b_2.g(cardAligned, zero, 36);
        // The card fill is PrompterColors.OVERLAY at alpha 0.2, drawn with the shape l0.e_2.a(16).
        long overlayColor = Q0.s_2.b(PrompterColors.OVERLAY, 0.2F);
        float sixteen = 16;
        // PreviewGestureLambda receives the view model and null. Unit, a constant, is passed
        // alongside it to b1.w_2.a.
        J0.o overlayModifier = b1.w_2.a(androidx.compose.foundation.a_2.b(cardPadded, overlayColor, l0.e_2.a(sixteen)), unit, new PreviewGestureLambda(viewModel, null));
        f1.L_2 overlayPolicy = f0.o.e(topStart, false);
        int overlayHash = composerImpl.P;
        x0.g0_2 overlayLocals = composerImpl.m();
        J0.o overlayNode = J0.a_2.d(overlayModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(overlayPolicy, setPolicy, composerImpl);
        x0.d_2.V(overlayLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), overlayHash)) {
            U2.g_2.z(overlayHash, composerImpl, overlayHash, setHash);
        }
        x0.d_2.V(overlayNode, setModifier, composerImpl);
        // The content column sits inside the card, aligned topCenter and padded with 0 and
        // bottomSpacing.a. It holds the status row and the list box.
        J0.o contentModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, topCenter), zero, this.bottomSpacing.a);
        f0.e_2 contentArrangement = f0.k_2.e;
        J0.e_2 centerHorizontally = J0.b_2.n;
        f0.v_2 contentPolicy = f0.t_2.a(contentArrangement, centerHorizontally, composerImpl, 54);
        int contentHash = composerImpl.P;
        x0.g0_2 contentLocals = composerImpl.m();
        J0.o contentNode = J0.a_2.d(contentModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(contentPolicy, setPolicy, composerImpl);
        x0.d_2.V(contentLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), contentHash)) {
            U2.g_2.z(contentHash, composerImpl, contentHash, setHash);
        }
        x0.d_2.V(contentNode, setModifier, composerImpl);

        // Status row: current time and status icons
        f0.h_2 statusSpacing = new f0.h_2(9, true, new f0.j_2(2, 1));
        // The status row is 16 tall, fills the width and spaces its children by 9.
        J0.o statusModifier = androidx.compose.foundation.layout.c_2.b(modifier, sixteen).j(fillMaxWidth);
        app.ui.glasses.Z_2 statusPolicy = app.ui.glasses.Y_2.a(statusSpacing, centerVertically, composerImpl, 54);
        int statusHash = composerImpl.P;
        x0.g0_2 statusLocals = composerImpl.m();
        J0.o statusNode = J0.a_2.d(statusModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(statusPolicy, setPolicy, composerImpl);
        x0.d_2.V(statusLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), statusHash)) {
            U2.g_2.z(statusHash, composerImpl, statusHash, setHash);
        }
        x0.d_2.V(statusNode, setModifier, composerImpl);
        // This cast fails unless timeState holds a LocalTime.
        String string = ((LocalTime) timeState.getValue()).format(timeFormatter);
        long timeTextSize = o9.j0_2.b(9);
        long timeLineHeight = o9.j0_2.b(16);
        long timeColor = U3_2.a(composerImpl, R.color.time_color);
        // The time text uses size 9, line height 16 and the colour time_color.
        A1_2.b(string, null, timeColor, timeTextSize, null, null, null, 0L, null, new B1.i_2(3), timeLineHeight, 0, false, 0, 0, null, null, composerImpl, 3072,
                6, 129522);
        // The icon row is nested inside the status row. Its three icons are 12 in size and spaced
        // 2.6 apart.
        app.ui.glasses.Z_2 iconRowPolicy = app.ui.glasses.Y_2.a(new f0.h_2((float) 2.6, true, new f0.j_2(2, 1)), centerVertically, composerImpl, 54);
        int iconRowHash = composerImpl.P;
        x0.g0_2 iconRowLocals = composerImpl.m();
        J0.o iconRowNode = J0.a_2.d(modifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(iconRowPolicy, setPolicy, composerImpl);
        x0.d_2.V(iconRowLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), iconRowHash)) {
            U2.g_2.z(iconRowHash, composerImpl, iconRowHash, setHash);
        }
        x0.d_2.V(iconRowNode, setModifier, composerImpl);
        U0.c_2 firstIconPainter = V3_2.c(R.mipmap.first_icon_painter, composerImpl, 0);
        String firstIconDescription = StringUtils.getString(R.string.script_edit_glasses_icon, null);
        float iconSize = 12;
        U2_2.a(firstIconPainter, firstIconDescription, androidx.compose.foundation.layout.c_2.j(modifier, iconSize), null, contentScale, 0.0F, null, composerImpl, 24968, 104);
        U2_2.a(V3_2.c(R.mipmap.edit_screen_content_image_2, composerImpl, 0), StringUtils.getString(R.string.script_edit_bluetooth_icon, null), androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                null, contentScale, 0.0F, null, composerImpl, 24968, 104);
        U2_2.a(V3_2.c(R.mipmap.edit_screen_content_image, composerImpl, 0), StringUtils.getString(R.string.script_edit_wifi_icon, null), androidx.compose.foundation.layout.c_2.j(modifier, iconSize),
                null, contentScale, 0.0F, null, composerImpl, 24968, 104);
        // These two calls pair with the icon row and then the status row.
        composerImpl.p(true);
        composerImpl.p(true);

        // Text list
        composerImpl.V(-2146829469);
        Object rememberedState = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        if (rememberedState == empty) {
            rememberedState = x0.d_2.N(null, x0.Q_2.f);
            composerImpl.e0(rememberedState);
        }
        // This mutableState is shared. SwitchLambda reads it to build derivedState, and
        // DispatchLambda receives it for the list items, so both work on one instance.
        x0.W_2 mutableState = (x0.W_2) rememberedState;
        composerImpl.p(false);
        g0.x_2 scrollState = this.scrollState;
        // derivedState is built from mutableState, the view model and scrollState.
        x0.C_2 derivedState = x0.d_2.E(new app.tasks.SwitchLambda(mutableState, viewModel, scrollState, 3));
        composerImpl.V(-2146828481);
        boolean derivedChanged = composerImpl.f(derivedState);
        float minHeight = this.minHeight;
        // The clamp lambda is rebuilt on the first run, or when derivedState, minHeight or
        // maxHeight is reported as changed; otherwise the stored one is reused. For example,
        // changing maxHeight from 300 to 400 with the other two unchanged still sets anyChanged
        // and builds a new ClampedOffsetLambda.
        boolean minChanged = derivedChanged | composerImpl.c(minHeight);
        float maxHeight = this.maxHeight;
        boolean anyChanged = minChanged | composerImpl.c(maxHeight);
        Object rememberedClamp = composerImpl.K();
        if (anyChanged || rememberedClamp == empty) {
            rememberedClamp = new ClampedOffsetLambda(minHeight, maxHeight, derivedState);
            composerImpl.e0(rememberedClamp);
        }
        me.a_2 clampFunction = (me.a_2) rememberedClamp;
        composerImpl.p(false);
        // clampedState derives from the clamp lambda, which itself reads derivedState, so the
        // chain runs mutableState, then derivedState, then clampedState.
        x0.C_2 clampedState = x0.d_2.E(clampFunction);
        ne.t_2 titleOffset = this.titleOffset;
        // The list box is titleOffset.a wide and subtitleOffset.a high.
        J0.o listWidth = androidx.compose.foundation.layout.c_2.n(modifier, titleOffset.a);
        ne.t_2 subtitleOffset = this.subtitleOffset;
        J0.o listSize = androidx.compose.foundation.layout.c_2.b(listWidth, subtitleOffset.a);
        composerImpl.V(-2146828001);
        boolean clampedChanged = composerImpl.f(clampedState);
        Object rememberedOffset = composerImpl.K();
        // The offset lambda is built on the first run and rebuilt only when clampedState is
        // reported as changed.
        if (clampedChanged || rememberedOffset == empty) {
            rememberedOffset = new app.glass.DispatchLambda(clampedState, 6);
            composerImpl.e0(rememberedOffset);
        }
        Function1 offsetFunction = (Function1) rememberedOffset;
        composerImpl.p(false);
        // The offset lambda is passed to b_2.f on the sized box, and the box is then aligned with
        // centerHorizontally.
        J0.o listBoxModifier = androidx.compose.foundation.layout.b_2.f(listSize, offsetFunction).j(new HorizontalAlignElement(centerHorizontally));
        f1.L_2 listBoxPolicy = f0.o.e(J0.b_2.e, false);
        int listBoxHash = composerImpl.P;
        x0.g0_2 listBoxLocals = composerImpl.m();
        J0.o listBoxNode = J0.a_2.d(listBoxModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(listBoxPolicy, setPolicy, composerImpl);
        x0.d_2.V(listBoxLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), listBoxHash)) {
            U2.g_2.z(listBoxHash, composerImpl, listBoxHash, setHash);
        }
        x0.d_2.V(listBoxNode, setModifier, composerImpl);
        // The list takes the same titleOffset.a and subtitleOffset.a, is aligned topCenter and
        // scrolls with scrollState. It handles pointer input with FileUtil(2, null) and builds its
        // items with a DispatchLambda made from the view model, mutableState and 24.
        te.d_2.a(b1.w_2.a(boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.p(modifier,
                titleOffset.a, 0.0F, 2), subtitleOffset.a, 0.0F, 2).j(fillMaxSize), topCenter), unit, new FileUtil(2, null)), scrollState, null, false, f0.k_2.g(zero), startAlignment,
                null, false, new DispatchLambda(viewModel, mutableState, 24), composerImpl, 221184, 204);
        // These four p(true) calls pair, innermost first, with the list box, the content column,
        // the card overlay and the preview box. Any node added above needs its own matching call
        // here.
        composerImpl.p(true);
        composerImpl.p(true);
        composerImpl.p(true);
        composerImpl.p(true);
        // The footer is emitted after the preview box has been closed, so it becomes a child of
        // the root.
        SettingsScreens.settingsFooter(viewModel, composerImpl, 8);
        // This call pairs with the root node opened at the top of invoke.
        composerImpl.p(true);
        return unit;
    }

}
