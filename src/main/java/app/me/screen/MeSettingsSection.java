/*
 * Composes the settings item of the Me list as an outer column holding two cards, each with a
 * column of SettingItem rows built from ItemModel lists. The rows are wired to MeNavigationAction
 * codes 0, 1 and 2 and to a SwitchLambda. hasPermission and loggedIn set the third ItemModel
 * argument of the background and update rows, and switchState supplies the switch row's current
 * value. Every layout node is emitted with one fixed call sequence, repeated five times.
 */
package app.me.screen;

import Q0.J_2;

import app.tasks.SwitchLambda;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.main.me.MeFragment;

import f1.L_2;

import java.util.List;

import app.misc.U3_2;
import app.misc.V3_2;
import app.misc.X3_2;
import cn.taltenex.mercury.R;

import util.StringUtils;

import widgets.ListItemComposables;

import x0.N0_2;
import x0.W_2;
import x0.g0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Body of the settings item, built as two cards. The first holds the rows opening RallaVanActivity
 * and BgPermissionActivity, and the second holds the switch row and the update row.
 */
public final class MeSettingsSection extends Lambda implements Function3 {
    /**
     * When true, the background running row gets false as its third ItemModel argument, because
     * the value is inverted at that row.
     */
    public final boolean hasPermission;
    public final MeFragment fragment;
    /**
     * Passed straight as the third ItemModel argument of the check-updates row.
     */
    public final boolean loggedIn;
    /**
     * Read once per invocation with getValue and cast to Boolean, so a null value fails on
     * unboxing; the same state object also goes to SwitchLambda.
     */
    public final W_2 switchState;
    public final AccountViewModel viewModel;

    public MeSettingsSection(boolean hasPermission, MeFragment fragment, boolean loggedIn, W_2 switchState, AccountViewModel viewModel) {
        super(3);
        this.hasPermission = hasPermission;
        this.fragment = fragment;
        this.loggedIn = loggedIn;
        this.switchState = switchState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object item, Object composerObj, Object flagsObj) {
        g0.b_2 scope = (g0.b_2) item;
        x0.m_2 composer = (x0.m_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        x0.p_2 impl;
        // Same skip test as the profile item: only a flags value with 0x10 set and 0x01 and 0x40
        // clear can take the P path.
        if ((flags & 0x51) == 16 && (impl = (x0.p_2) composer).B()) {
            impl.P();
        } else {
            J0.l_2 modifierCompanion = J0.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // Outer column modifier: fillElement with the outer_modifier colour and J_2.a passed
            // to a_2.b, then 16 in the start and end float slots of b_2.m.
            J0.o outerModifier = androidx.compose.foundation.a_2.b(fillElement, U3_2.a(composer, R.color.outer_modifier), J_2.a);
            float padding = 16;
            J0.o paddedModifier = androidx.compose.foundation.layout.b_2.m(outerModifier, padding, 0.0F, padding, 0.0F, 10);
            f0.d_2 verticalTop = f0.k_2.c;
            J0.e_2 horizontalCenter = J0.b_2.m;
            f0.v_2 columnPolicy = f0.t_2.a(verticalTop, horizontalCenter, composer, 0);
            x0.p_2 impl1 = (x0.p_2) composer;
            // Node emission step, repeated for every node below: take P and m, materialize the
            // modifier with J0.a_2.d, call Y, then l with the constructor when O is set or h0
            // otherwise, and pass the policy, local map and modifier to V with the matching h1.i_2
            // setter.
            int insertion = impl1.P;
            g0_2 localMap = impl1.m();
            J0.o materialized = J0.a_2.d(paddedModifier, composer);
            h1.j_2.Y0.getClass();
            h1.n constructor = h1.i_2.b;
            impl1.Y();
            if (impl1.O) {
                impl1.l(constructor);
            } else {
                impl1.h0();
            }
            h1.h_2 setMeasure = h1.i_2.e;
            x0.d_2.V(columnPolicy, setMeasure, composer);
            h1.h_2 setLocalMap = h1.i_2.d;
            x0.d_2.V(localMap, setLocalMap, composer);
            h1.h_2 setInsertion = h1.i_2.f;
            // reconcileNode runs only when O is set or the value from K differs from the saved
            // insertion int, so an unchanged value skips it.
            if (impl1.O || !Intrinsics.areEqual(impl1.K(), insertion)) {
                StringUtils.reconcileNode(insertion, impl1, insertion, setInsertion);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(materialized, setModifier, composer);
            float innerTop;
            // Both cards use 12 in the same float slot of b_2.m with mask 13, innerTop for the
            // first and innerBottom for the second, plus the same colour literal and the 16 given
            // to l0.e_2.a.
            float innerBottom = innerTop = 12;
            J0.o innerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(fillElement, 0.0F, innerTop, 0.0F,
                    0.0F, 13), J_2.d(4280098077L), l0.e_2.a(padding));
            J0.g_2 alignmentConstants = J0.b_2.a;
            L_2 rowPolicyState = f0.o.e(alignmentConstants, false);
            int insertion2 = impl1.P;
            g0_2 localMap2 = impl1.m();
            J0.o materialized2 = J0.a_2.d(innerModifier, composer);
            impl1.Y();
            if (impl1.O) {
                impl1.l(constructor);
            } else {
                impl1.h0();
            }
            x0.d_2.V(rowPolicyState, setMeasure, composer);
            x0.d_2.V(localMap2, setLocalMap, composer);
            if (impl1.O || !Intrinsics.areEqual(impl1.K(), insertion2)) {
                StringUtils.reconcileNode(insertion2, impl1, insertion2, setInsertion);
            }
            x0.d_2.V(materialized2, setModifier, composer);
            U0.c_2 icon = V3_2.c(R.drawable.me_settings_section_image_4, composer, 0);
            String title = X3_2.c(composer, R.string.me_experience_programs);
            MeFragment currentFragment = this.fragment;
            // Code 0 opens RallaVanActivity; code 1 below opens BgPermissionActivity.
            MeNavigationAction navAction = new MeNavigationAction(currentFragment, 0);
            ItemModel firstItem = new ItemModel(icon, title, false, false, navAction, 12);
            ItemModel[] items = new ItemModel[2];
            items[0] = firstItem;
            U0.c_2 icon2 = V3_2.c(R.drawable.me_settings_section_image_2, composer, 0);
            String title2 = X3_2.c(composer, R.string.me_background_running);
            // Example: with hasPermission false the row receives true, and with hasPermission true
            // it receives false.
            boolean enabled = !hasPermission;
            MeNavigationAction navAction2 = new MeNavigationAction(currentFragment, 1);
            items[1] = new ItemModel(icon2, title2, enabled, false, navAction2, 8);
            List list = ae.o.g(items);
            f0.v_2 rowPolicy = f0.t_2.a(verticalTop, horizontalCenter, composer, 0);
            int insertion3 = impl1.P;
            g0_2 localMap3 = impl1.m();
            J0.o materialized3 = J0.a_2.d(modifierCompanion, composer);
            impl1.Y();
            if (impl1.O) {
                impl1.l(constructor);
            } else {
                impl1.h0();
            }
            x0.d_2.V(rowPolicy, setMeasure, composer);
            x0.d_2.V(localMap3, setLocalMap, composer);
            if (impl1.O || !Intrinsics.areEqual(impl1.K(), insertion3)) {
                StringUtils.reconcileNode(insertion3, impl1, insertion3, setInsertion);
            }
            x0.d_2.V(materialized3, setModifier, composer);
            impl1.V(723630627);
            for (ItemModel entry : (List<ItemModel>) list) {
                // The first card passes a literal false in the fifth SettingItem slot, so any
                // hasData on these rows is not used; the last int is 17 here and 1 in the second
                // card.
                ListItemComposables.SettingItem(null, entry.painter, entry.text, entry.showBadge, false, entry.onClick, composer, 64, 17);
            }
            // p(false) follows each V group, and p(true) appears five times, once per Y sequence:
            // two here after the first card's rows and three at the end; any new node block must
            // keep that count equal.
            impl1.p(false);
            impl1.p(true);
            impl1.p(true);
            J0.o bottomModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a,
                    0.0F, innerBottom, 0.0F, 0.0F, 13), J_2.d(4280098077L), l0.e_2.a(padding));
            L_2 bottomPolicyState = f0.o.e(alignmentConstants, false);
            int insertion4 = impl1.P;
            g0_2 localMap4 = impl1.m();
            J0.o materialized4 = J0.a_2.d(bottomModifier, composer);
            // The second card repeats the emission step with constructor2 and the second set of
            // setters, which are read from the same h1.i_2 fields as the first set.
            h1.j_2.Y0.getClass();
            h1.n constructor2 = h1.i_2.b;
            impl1.Y();
            if (impl1.O) {
                impl1.l(constructor2);
            } else {
                impl1.h0();
            }
            h1.h_2 setMeasure2 = h1.i_2.e;
            x0.d_2.V(bottomPolicyState, setMeasure2, composer);
            h1.h_2 setLocalMap2 = h1.i_2.d;
            x0.d_2.V(localMap4, setLocalMap2, composer);
            h1.h_2 setInsertion2 = h1.i_2.f;
            if (impl1.O || !Intrinsics.areEqual(impl1.K(), insertion4)) {
                StringUtils.reconcileNode(insertion4, impl1, insertion4, setInsertion2);
            }
            h1.h_2 setModifier2 = h1.i_2.c;
            x0.d_2.V(materialized4, setModifier2, composer);
            U0.c_2 icon3 = V3_2.c(R.drawable.me_settings_section_image_3, composer, 0);
            String title3 = X3_2.c(composer, R.string.me_feedback);
            N0_2 switchValue = switchState;
            // The switch value is read here at composition, not inside the action.
            boolean switchChecked = (Boolean) switchValue.getValue();
            AccountViewModel model = viewModel;
            // SwitchLambda gets the fragment, the same switchState object and the view model, with
            // code 10.
            SwitchLambda switchAction = new SwitchLambda(currentFragment, switchValue, model, 10);
            ItemModel switchItem = new ItemModel(icon3, title3, false, switchChecked, switchAction, 4);
            ItemModel[] items2 = new ItemModel[2];
            items2[0] = switchItem;
            U0.c_2 icon4 = V3_2.c(R.drawable.me_settings_section_image, composer, 0);
            String title4 = X3_2.c(composer, R.string.me_check_updates);
            MeNavigationAction navAction3 = new MeNavigationAction(currentFragment, 2);
            boolean loggedInValue = loggedIn;
            // Code 2 runs the update check and then opens CheckUpdateActivity.
            items2[1] = new ItemModel(icon4, title4, loggedInValue, false, navAction3, 8);
            List list1 = ae.o.g(items2);
            f0.v_2 rowPolicy2 = f0.t_2.a(f0.k_2.c, horizontalCenter, composer, 0);
            int insertion5 = impl1.P;
            g0_2 localMap5 = impl1.m();
            J0.o materialized5 = J0.a_2.d(modifierCompanion, composer);
            impl1.Y();
            if (impl1.O) {
                impl1.l(constructor2);
            } else {
                impl1.h0();
            }
            x0.d_2.V(rowPolicy2, setMeasure2, composer);
            x0.d_2.V(localMap5, setLocalMap2, composer);
            if (impl1.O || !Intrinsics.areEqual(impl1.K(), insertion5)) {
                StringUtils.reconcileNode(insertion5, impl1, insertion5, setInsertion2);
            }
            x0.d_2.V(materialized5, setModifier2, composer);
            impl1.V(723634034);
            for (ItemModel entry2 : (List<ItemModel>) list1) {
                // Unlike the first card, the fifth slot carries entry2.hasData.
                ListItemComposables.SettingItem(null, entry2.painter, entry2.text, entry2.showBadge, entry2.hasData, entry2.onClick, composer, 64, 1);
            }
            impl1.p(false);
            impl1.p(true);
            impl1.p(true);
            // This third p(true) has no partner within the second card and matches the outer
            // column's Y sequence.
            impl1.p(true);
        }
        return Unit.INSTANCE;
    }
}
