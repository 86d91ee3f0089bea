/*
 * Supplies the three-argument content for two sheet layouts chosen by case_0. Selector 0 shows
 * AppBarScreens.SheetContent for the model. Any other selector builds a fixed screen: an 18
 * spacer, then an outer block holding a power-tip block, a painter, a bluetooth-tip block, two
 * more painters and an ActionButton bound to the model. Each block starts with Y(), then calls
 * l(constructor) or h0() depending on O, feeds four h1.i_2 values, and ends with one p(true).
 */
package app.device.ui;

import app.connection2.HideConnectFailedTipRef;
import app.misc.AppBarScreens;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;

import app.ui.glasses.Y_2;
import app.ui.glasses.Z_2;

import app.misc.X3_2;
import app.misc.j0_2;

import app.misc2.U2_2;
import app.misc2.V2_2;
import cn.taltenex.mercury.R;

import q1.L_2;

import u0.A1_2;

import x0.g0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TitleScaffoldContent extends Lambda implements Function3 {
    /**
     * 0 selects the SheetContent branch; every other value selects the fixed tip layout.
     */
    public final int case_0;
    /**
     * Passed to SheetContent in branch 0 and to ActionButton in the other branch. Neither branch
     * reads anything else from it.
     */
    public final HideConnectFailedTipRef model;

    public TitleScaffoldContent(HideConnectFailedTipRef hideConnectFailedTipRef, int i) {
        // Arity three matches invoke, which receives a scope, a composer and a changed word.
        super(3);
        this.case_0 = i;
        this.model = hideConnectFailedTipRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.case_0) {
            case 0:
                f0.w_2 sheetScope = (f0.w_2) obj;
                x0.m_2 composer = (x0.m_2) obj2;
                int i = ((Number) obj3).intValue();
                // The scope is null-checked under the name $this$FixedBottomSheet, so it must be
                // non-null even though this branch does not use it otherwise.
                Intrinsics.checkNotNullParameter(sheetScope, "$this$FixedBottomSheet");
                // Masking with 81 (binary 1010001) keeps bits 0, 4 and 6. Only when the result is
                // exactly 16 and B() returns true is the body skipped and P() called. For example,
                // 16 or 48 masks to 16 and leaves the choice to B(), while 17 masks to 17 and
                // always draws.
                if ((i & 81) != 16 || !((x0.p_2) composer).B()) {
                    // The first argument is null and the changed value is 0, so none of the
                    // incoming changed word reaches SheetContent.
                    AppBarScreens.SheetContent(null, this.model, composer, 0);
                } else {
                    ((x0.p_2) composer).P();
                }
                return Unit.INSTANCE;
            default:
                f0.w_2 sheetScope2 = (f0.w_2) obj;
                x0.m_2 composer2 = (x0.m_2) obj2;
                int i2 = ((Number) obj3).intValue();
                // The scope is checked under the name $this$TopClosableTitleScaffold and is not
                // used again in this branch. The 81 mask test below works as in branch 0.
                Intrinsics.checkNotNullParameter(sheetScope2, "$this$TopClosableTitleScaffold");
                if ((i2 & 81) != 16 || !((x0.p_2) composer2).B()) {
                    J0.l_2 companion = J0.l_2.a;
                    // 18 is used both for this spacer and as the value paired with 26 in c_2.k for
                    // both small painters.
                    float spacerSmall2 = 18;
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.b(companion, spacerSmall2), composer2);
                    J0.o rowModifier = V2_2.b(androidx.compose.foundation.layout.b_2.k(companion, 8, 0.0f, 2), V2_2.a(composer2));
                    f0.v_2 firstModifiers = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer2, 0);
                    x0.p_2 composerImpl = (x0.p_2) composer2;
                    // The P value is captured before the block starts and compared afterwards with
                    // K() to decide whether update3 runs.
                    int composerKey = composerImpl.P;
                    g0_2 composerLocalMap = composerImpl.m();
                    J0.o contentModifier = J0.a_2.d(rowModifier, composer2);
                    h1.j_2.Y0.getClass();
                    h1.n constructor = h1.i_2.b;
                    // Starts the outer block. The p(true) that matches it is the last call of this
                    // branch, after both inner blocks have ended.
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    // The four h1.i_2 values e, d, f and c are read once and reused by all three
                    // blocks. Each goes through x0.d_2.V except f, which only reaches U2.g_2.z.
                    h1.h_2 update = h1.i_2.e;
                    x0.d_2.V(firstModifiers, update, composer2);
                    h1.h_2 update2 = h1.i_2.d;
                    x0.d_2.V(composerLocalMap, update2, composer2);
                    h1.h_2 update3 = h1.i_2.f;
                    // update3 runs when O is true or when K() differs from the key captured
                    // earlier. When O is false and the keys are equal, it is skipped.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), composerKey)) {
                        U2.g_2.z(composerKey, composerImpl, composerKey, update3);
                    }
                    h1.h_2 update4 = h1.i_2.c;
                    x0.d_2.V(contentModifier, update4, composer2);
                    J0.f_2 verticalAligment = J0.b_2.k;
                    f0.b_2 horizontalAlign = f0.k_2.a;
                    // The two inner blocks take their policy from Y_2.a with flag 48, while the
                    // outer block used f0.t_2.a with flag 0.
                    Z_2 boxMeasurePolicy = Y_2.a(horizontalAlign, verticalAligment, composer2, 48);
                    // Each block reads its own key, so each block's final comparison uses the
                    // value taken just before that block started.
                    int composerKey2 = composerImpl.P;
                    g0_2 localMap2 = composerImpl.m();
                    J0.o modifier = J0.a_2.d(companion, composer2);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    x0.d_2.V(boxMeasurePolicy, update, composer2);
                    x0.d_2.V(localMap2, update2, composer2);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), composerKey2)) {
                        U2.g_2.z(composerKey2, composerImpl, composerKey2, update3);
                    }
                    x0.d_2.V(modifier, update4, composer2);
                    // The first inner block holds the painter_resource painter and the
                    // device_tip_power string, with a c_2.n spacer of 7 between them.
                    U0.c_2 painterResource = AppBarScreens.painterResource(R.mipmap.painter_resource, composer2, 0);
                    float spacerSmall = 26;
                    // Both small painters pass null as their second argument, 26 and 18 through
                    // c_2.k, and flags 440 and 120.
                    U2_2.a(painterResource, null, androidx.compose.foundation.layout.c_2.k(companion, spacerSmall, spacerSmall2), null, null, 0.0f, null, composer2, 440, 120);
                    float spacerLarge = 7;
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, spacerLarge), composer2);
                    String str = X3_2.c(composer2, R.string.device_tip_power);
                    L_2 textStyle = ClickableHelper.bodyTextStyle;
                    // The style is copied through L_2.a with j0_2.b(16) as the second value after
                    // the style. The mask 16777213 (0xFFFFFD) has only bit 1 clear among its low
                    // 24 bits.
                    L_2 textStyle2 = L_2.a(textStyle, 0L, j0_2.b(16), null, null, 0L, 0, 0L, null, null, 16777213);
                    // This single color value is passed to both A1_2.b calls.
                    long j = Q0.s_2.f;
                    A1_2.b(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 384, 0, 65530);
                    // Ends the first inner block; the painter that follows belongs to the outer
                    // block again.
                    composerImpl.p(true);
                    U0.c_2 painterResource2 = AppBarScreens.painterResource(R.mipmap.painter_resource2, composer2, 0);
                    // b_2.m gets 16 here, 30 for the second inner block, 20 for the last painter
                    // and 24 with 32 for the button. Mask 13 leaves only bit 1 clear; the button's
                    // mask 5 also clears bit 3 for its fourth value.
                    J0.o modifier2 = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 16, 0.0f, 0.0f, 13);
                    // 327 is paired with 151 here and with 166 for both later painters.
                    int iHeight = 151;
                    U2_2.a(painterResource2, null, androidx.compose.foundation.layout.c_2.k(modifier2, 327, iHeight), null, null, 0.0f, null, composer2, 440, 120);
                    // The second inner block repeats the first block's pattern, but with modifier3
                    // in place of the bare companion.
                    J0.o modifier3 = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 30, 0.0f, 0.0f, 13);
                    Z_2 hV = Y_2.a(horizontalAlign, verticalAligment, composer2, 48);
                    int composerKey3 = composerImpl.P;
                    g0_2 localMap3 = composerImpl.m();
                    J0.o hModifier = J0.a_2.d(modifier3, composer2);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    x0.d_2.V(hV, update, composer2);
                    x0.d_2.V(localMap3, update2, composer2);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), composerKey3)) {
                        U2.g_2.z(composerKey3, composerImpl, composerKey3, update3);
                    }
                    x0.d_2.V(hModifier, update4, composer2);
                    // Holds painter_resource3 and the device_tip_bluetooth string with the same
                    // 26, 18 and 7 values. Its style is built again with the same arguments as
                    // textStyle2.
                    U0.c_2 painterResource3 = AppBarScreens.painterResource(R.mipmap.painter_resource3, composer2, 0);
                    U2_2.a(painterResource3, null, androidx.compose.foundation.layout.c_2.k(companion, spacerSmall, spacerSmall2), null, null, 0.0f, null, composer2, 440, 120);
                    f0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, spacerLarge), composer2);
                    A1_2.b(X3_2.c(composer2, R.string.device_tip_bluetooth), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, L_2.a(textStyle, 0L, j0_2.b(16), null, null, 0L, 0, 0L, null, null, 16777213), composer2, 384, 0, 65530);
                    composerImpl.p(true);
                    U0.c_2 painterResource4 = AppBarScreens.painterResource(R.mipmap.painter_resource4, composer2, 0);
                    J0.o modifier4 = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 16, 0.0f, 0.0f, 13);
                    float iHeight2 = 166;
                    U2_2.a(painterResource4, null, androidx.compose.foundation.layout.c_2.k(modifier4, 327, iHeight2), null, null, 0.0f, null, composer2, 440, 120);
                    U0.c_2 painterResource5 = AppBarScreens.painterResource(R.mipmap.painter_resource5, composer2, 0);
                    J0.o modifier5 = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 20, 0.0f, 0.0f, 13);
                    U2_2.a(painterResource5, null, androidx.compose.foundation.layout.c_2.k(modifier5, 327, iHeight2), null, null, 0.0f, null, composer2, 440, 120);
                    J0.o modifier6 = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 24, 0.0f, 32, 5);
                    String str2 = X3_2.c(composer2, R.string.action_ok);
                    // The model goes to ActionButton together with the action_ok string and flags
                    // 48 and 56. This is the only use of the model in this branch.
                    ComposeButtonsKt.ActionButton(this.model, modifier6, str2, false, false, null, composer2, 48, 56);
                    // Ends the outer block started at the first Y(), after both inner blocks have
                    // ended.
                    composerImpl.p(true);
                } else {
                    ((x0.p_2) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
