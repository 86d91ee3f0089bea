/*
 * Draws one lazy-list row at a given index, using one of four layouts picked by caseIndex. Layouts
 * 0 and 1 are the same: an ItemWithSubTitleModel drawn by settingItem, followed by a thin divider
 * unless the row is last. Layout 2 draws an AnnotatedString and every other value draws a String.
 * Both build nested groups holding a round icon box and the text, then add a step divider unless
 * the row is last. items supplies the row data, while allItems is used only for its size in the
 * last-row test.
 */
package account.security.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.TextUnitKt;

import app.account.tasks.BirthdayPickerScreens;
import app.account.tasks.ItemWithSubTitleModel;

import app.misc.ComposeUtils;

import app.misc2.DividerComposable;

import app.steps.ConnectorLambdas;

import app.ui3.ClickableHelper;
import cn.taltenex.mercury.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for the lazy lists; caseIndex selects the row layout.
 */
public final class SecurityItemContent extends Lambda implements Function4 {
    /**
     * 0 and 1 expect ItemWithSubTitleModel entries, 2 expects AnnotatedString and every other
     * value expects String. Any mismatch throws ClassCastException at the item cast.
     */
    public final int caseIndex;
    public final List items;
    /**
     * Read only for its size, which decides whether the current index is the last row and so skips
     * its divider.
     */
    public final List allItems;

    public SecurityItemContent(List list, List list2, int i) {
        super(4);
        this.caseIndex = i;
        this.items = list;
        this.allItems = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        List list = this.allItems;
        List list2 = this.items;
        switch (this.caseIndex) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                final int intValue = ((Number) obj2).intValue();
                final Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When bits 2 and 4 (mask 6) are both clear, the result of f on the item scope
                // fills them: 4 if true, 2 if false. Mask 48 is then filled the same way from d on
                // the index, with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).f(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).d(intValue) ? 32 : 16;
                }
                // The masked value equals 146 only when bit 128 was already set, bit 1 is clear,
                // and the checks above gave 2 and 16. In that case, if B() is true, the row
                // returns after P() without drawing. For example, incoming 128 with both checks
                // false gives 146 and can take this path.
                if ((intValue2 & 147) == 146) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                // The index must lie inside items, or get throws IndexOutOfBoundsException.
                ItemWithSubTitleModel itemWithSubTitleModel = (ItemWithSubTitleModel) list2.get(intValue);
                String str = itemWithSubTitleModel.title;
                String str2 = itemWithSubTitleModel.subTitle;
                // A null subTitle is shown as an empty string. onNext::invoke binds the model's
                // onNext right here, so a null onNext throws NullPointerException now rather than
                // on click.
                BirthdayPickerScreens.settingItem(null, str, str2 == null ? "" : str2, itemWithSubTitleModel.onNext::invoke, (x0.m_2) composer, 0, 1);
                // The divider goes only between rows: with three entries, indices 0 and 1 get one
                // and index 2 does not. An empty allItems makes the bound -1, so no index would
                // draw one.
                if (intValue < list.size() - 1) {
                    Modifier k = androidx.compose.foundation.layout.b_2.k(J0.l_2.a, 12, 0.0f, 2);
                    u0.R0_2.d(k, 0.5f, ColorKt.Color(452984831), composer, 438, 0);
                }
                return unit;
            // Same row as layout 0, kept as a separate case value.
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                final int intValue3 = ((Number) obj2).intValue();
                final Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).f(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 147) == 146) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return unit;
                    }
                }
                ItemWithSubTitleModel itemWithSubTitleModel2 = (ItemWithSubTitleModel) list2.get(intValue3);
                String str3 = itemWithSubTitleModel2.title;
                String str4 = itemWithSubTitleModel2.subTitle;
                BirthdayPickerScreens.settingItem(null, str3, str4 == null ? "" : str4, itemWithSubTitleModel2.onNext::invoke, (x0.m_2) composer2, 0, 1);
                if (intValue3 < list.size() - 1) {
                    Modifier k2 = androidx.compose.foundation.layout.b_2.k(J0.l_2.a, 12, 0.0f, 2);
                    u0.R0_2.d(k2, 0.5f, ColorKt.Color(452984831), composer2, 438, 0);
                }
                return unit;
            case 2:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                final int intValue5 = ((Number) obj2).intValue();
                final Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).f(itemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).d(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 147) == 146) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.P();
                        return unit;
                    }
                }
                // Layout 2: the entry must be an AnnotatedString inside items, drawn after a round
                // icon.
                AnnotatedString annotatedString = (AnnotatedString) list2.get(intValue5);
                J0.l_2 modifierCompanion = J0.l_2.a;
                // Three nested groups follow, each opened the same way. Each reads P, takes m()
                // and builds the modifier, then calls Y(). It then calls l(function0) when O is
                // set, or h0() otherwise, and passes the policy, the m() result and the modifier
                // to x0.d_2.V. Each Y() is matched by a later p(true), innermost first, so adding
                // or removing one of these calls breaks the pairing.
                f0.v_2 measurePolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer3, 0);
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                int i5 = composerImpl4.P;
                x0.g0_2 l = composerImpl4.m();
                Modifier d = J0.a_2.d(modifierCompanion, composer3);
                h1.j_2.Y0.getClass();
                // function0 is shared by all three groups in this case.
                h1.n function0 = h1.i_2.b;
                composerImpl4.Y();
                if (composerImpl4.O) {
                    composerImpl4.l(function0);
                } else {
                    composerImpl4.h0();
                }
                x0.d_2.V(measurePolicy, h1.i_2.e, composer3);
                x0.d_2.V(l, h1.i_2.d, composer3);
                h1.h_2 function2 = h1.i_2.f;
                // z is called with the P value read for this group whenever O is set, or K() does
                // not return that same value as an Integer.
                if (composerImpl4.O || !Intrinsics.areEqual(composerImpl4.K(), Integer.valueOf(i5))) {
                    U2.g_2.z(i5, composerImpl4, i5, function2);
                }
                x0.d_2.V(d, h1.i_2.c, composer3);
                // Second, inner group; the icon box and the text below are both emitted inside it.
                app.ui.glasses.Z_2 measurePolicy2 = app.ui.glasses.Y_2.a(f0.k_2.a, J0.b_2.k, composer3, 48);
                int i6 = composerImpl4.P;
                x0.g0_2 l2 = composerImpl4.m();
                Modifier d2 = J0.a_2.d(modifierCompanion, composer3);
                composerImpl4.Y();
                if (composerImpl4.O) {
                    composerImpl4.l(function0);
                } else {
                    composerImpl4.h0();
                }
                x0.d_2.V(measurePolicy2, h1.i_2.e, composer3);
                x0.d_2.V(l2, h1.i_2.d, composer3);
                // Same z condition, now against the P value read for the inner group.
                if (composerImpl4.O || !Intrinsics.areEqual(composerImpl4.K(), Integer.valueOf(i6))) {
                    U2.g_2.z(i6, composerImpl4, i6, function2);
                }
                x0.d_2.V(d2, h1.i_2.c, composer3);
                // The condition is false only for index 1. Index 1 therefore gets the second
                // image, and every other index, 0 included, gets the first; for example, index 3
                // shows security_item_content_image.
                int i7 = (intValue5 == 0 || intValue5 != 1) ? R.mipmap.security_item_content_image : R.mipmap.security_item_content_image_2;
                // The same l0.c_2(50) value is used for all four corners of the box shape, laid
                // over a fixed fill colour.
                Modifier k3 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 24), 16);
                long d3 = ColorKt.Color(4278255086L);
                l0.d_2 shapeDefaults = l0.e_2.a;
                l0.c_2 a = new l0.c_2(50);
                Modifier b = androidx.compose.foundation.a_2.b(k3, d3, new l0.d_2(a, a, a, a));
                MeasurePolicy boxMeasurePolicy = f0.o.e(J0.b_2.e, false);
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                int i8 = composerImpl5.P;
                x0.g0_2 l3 = composerImpl5.m();
                Modifier d4 = J0.a_2.d(b, composer3);
                composerImpl5.Y();
                if (composerImpl5.O) {
                    composerImpl5.l(function0);
                } else {
                    composerImpl5.h0();
                }
                x0.d_2.V(boxMeasurePolicy, h1.i_2.e, composer3);
                x0.d_2.V(l3, h1.i_2.d, composer3);
                if (composerImpl5.O || !Intrinsics.areEqual(composerImpl5.K(), Integer.valueOf(i8))) {
                    U2.g_2.z(i8, composerImpl5, i8, function2);
                }
                x0.d_2.V(d4, h1.i_2.c, composer3);
                // The null second argument leaves the image without a content description.
                ImageKt.Image(PainterResources_androidKt.painterResource(i7, composer3, 0), null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 26, 18), null, null, 0.0f, null, composer3, 440, 120);
                // Matches the box group's Y(); the text that follows belongs to the inner group
                // again.
                composerImpl5.p(true);
                // The style is built from ClickableHelper.textStyle, the value
                // ComposeUtils.getDimensionPx returns for R.color.time_color, and 14 sp.
                u0.A1_2.c(annotatedString, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, q1.L_2.a(ClickableHelper.textStyle, ComposeUtils.getDimensionPx((x0.m_2) composer3, R.color.time_color), TextUnitKt.getSp(14), null, null, 0L, 0, 0L, null, null, 16777212), composer3, 48, 0, 131068);
                composerImpl4.p(true);
                // V(620809904) and the p(false) after the if bracket the optional divider, so the
                // calls stay balanced whether or not it is drawn.
                composerImpl4.V(620809904);
                // Uses != rather than <: with four entries, only index 3 skips the step divider.
                if (intValue5 != list.size() - 1) {
                    J0.e_2 alignmentKey = J0.b_2.n;
                    DividerComposable.Divider(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(new HorizontalAlignElement(alignmentKey), 7, 0.0f, 0.0f, 0.0f, 14), 2, 12), ConnectorLambdas.annotatedStepLine, composer3, 48);
                }
                composerImpl4.p(false);
                // Matches the first Y() of this case.
                composerImpl4.p(true);
                return unit;
            default:
                // Default layout: same structure as layout 2, but with a String entry, a three-way
                // icon choice, the b text call and a shorter divider.
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                final int intValue7 = ((Number) obj2).intValue();
                final Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((ComposerImpl) composer4).f(itemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= ((ComposerImpl) composer4).d(intValue7) ? 32 : 16;
                }
                if ((intValue8 & 147) == 146) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.B()) {
                        composerImpl6.P();
                        return unit;
                    }
                }
                // The entry must be a String, and the index must lie inside items.
                String str5 = (String) list2.get(intValue7);
                J0.l_2 modifierCompanion2 = J0.l_2.a;
                f0.v_2 measurePolicy3 = f0.t_2.a(f0.k_2.c, J0.b_2.m, composer4, 0);
                ComposerImpl composerImpl7 = (ComposerImpl) composer4;
                int i9 = composerImpl7.P;
                x0.g0_2 l4 = composerImpl7.m();
                Modifier d5 = J0.a_2.d(modifierCompanion2, composer4);
                h1.j_2.Y0.getClass();
                h1.n function02 = h1.i_2.b;
                composerImpl7.Y();
                if (composerImpl7.O) {
                    composerImpl7.l(function02);
                } else {
                    composerImpl7.h0();
                }
                x0.d_2.V(measurePolicy3, h1.i_2.e, composer4);
                x0.d_2.V(l4, h1.i_2.d, composer4);
                h1.h_2 function22 = h1.i_2.f;
                if (composerImpl7.O || !Intrinsics.areEqual(composerImpl7.K(), Integer.valueOf(i9))) {
                    U2.g_2.z(i9, composerImpl7, i9, function22);
                }
                x0.d_2.V(d5, h1.i_2.c, composer4);
                app.ui.glasses.Z_2 measurePolicy4 = app.ui.glasses.Y_2.a(f0.k_2.a, J0.b_2.k, composer4, 48);
                int i10 = composerImpl7.P;
                x0.g0_2 l5 = composerImpl7.m();
                Modifier d6 = J0.a_2.d(modifierCompanion2, composer4);
                composerImpl7.Y();
                if (composerImpl7.O) {
                    composerImpl7.l(function02);
                } else {
                    composerImpl7.h0();
                }
                x0.d_2.V(measurePolicy4, h1.i_2.e, composer4);
                x0.d_2.V(l5, h1.i_2.d, composer4);
                if (composerImpl7.O || !Intrinsics.areEqual(composerImpl7.K(), Integer.valueOf(i10))) {
                    U2.g_2.z(i10, composerImpl7, i10, function22);
                }
                x0.d_2.V(d6, h1.i_2.c, composer4);
                // Index 0 and every index above 2 share the first image, while 1 and 2 get the
                // second and third; for example, index 4 shows security_item_content_image.
                final int i11 = intValue7 == 0 ? R.mipmap.security_item_content_image : intValue7 == 1 ? R.mipmap.security_item_content_image_2 : intValue7 == 2 ? R.mipmap.security_item_content_image_3 : R.mipmap.security_item_content_image;
                Modifier k4 = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion2, 24), 16);
                long d7 = ColorKt.Color(4278255086L);
                l0.d_2 shapeDefaults2 = l0.e_2.a;
                l0.c_2 a2 = new l0.c_2(50);
                Modifier b2 = androidx.compose.foundation.a_2.b(k4, d7, new l0.d_2(a2, a2, a2, a2));
                MeasurePolicy boxMeasurePolicy3 = f0.o.e(J0.b_2.e, false);
                ComposerImpl composerImpl8 = (ComposerImpl) composer4;
                int i12 = composerImpl8.P;
                x0.g0_2 l6 = composerImpl8.m();
                Modifier d8 = J0.a_2.d(b2, composer4);
                composerImpl8.Y();
                if (composerImpl8.O) {
                    composerImpl8.l(function02);
                } else {
                    composerImpl8.h0();
                }
                x0.d_2.V(boxMeasurePolicy3, h1.i_2.e, composer4);
                x0.d_2.V(l6, h1.i_2.d, composer4);
                if (composerImpl8.O || !Intrinsics.areEqual(composerImpl8.K(), Integer.valueOf(i12))) {
                    U2.g_2.z(i12, composerImpl8, i12, function22);
                }
                x0.d_2.V(d8, h1.i_2.c, composer4);
                ImageKt.Image(PainterResources_androidKt.painterResource(i11, composer4, 0), null, androidx.compose.foundation.layout.c_2.k(modifierCompanion2, 26, 18), null, null, 0.0f, null, composer4, 440, 120);
                composerImpl8.p(true);
                // Plain-String form of the text call, with the same style as layout 2.
                u0.A1_2.b(str5, androidx.compose.foundation.layout.b_2.m(modifierCompanion2, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, q1.L_2.a(ClickableHelper.textStyle, ComposeUtils.getDimensionPx((x0.m_2) composer4, R.color.time_color), TextUnitKt.getSp(14), null, null, 0L, 0, 0L, null, null, 16777212), composer4, 48, 0, 65532);
                composerImpl7.p(true);
                // Same bracket around the divider as in layout 2, under its own key.
                composerImpl7.V(1282208880);
                if (intValue7 != list.size() - 1) {
                    J0.e_2 alignmentKey2 = J0.b_2.n;
                    // Uses textStepLine and a 2 by 10 modifier, where layout 2 uses
                    // annotatedStepLine and 2 by 12.
                    DividerComposable.Divider(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.m(new HorizontalAlignElement(alignmentKey2), 7, 0.0f, 0.0f, 0.0f, 14), 2, 10), ConnectorLambdas.textStepLine, composer4, 48);
                }
                composerImpl7.p(false);
                composerImpl7.p(true);
                return unit;
        }
    }
}
