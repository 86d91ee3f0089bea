/*
 * Emits one of five button layouts chosen by variant, each wired to the same onAction callback.
 * Variants 0 to 3 open a node built from f0.t_2.a with J0.b_2.n and fillElement, call R0_2.g with
 * onAction and one of the cached composables, and close the node with p(true). Variants 0 and 2
 * also give the button a background modifier and add an 8-unit spacer after it inside the node.
 * Any other variant skips the node and calls R0_2.e with a remembered InvokeAdapter around
 * onAction.
 */
package app.account.tasks;

import androidx.compose.foundation.layout.FillElement;

import u0.R0_2;

import util.StringUtils;

import wifi.ui.InvokeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Takes two arguments, the composer and the changed flags. Variant is fixed at construction, so
 * each instance always draws the same layout.
 */
public final class ScreenContentLambda extends Lambda implements me.e_2 {
    public final int variant;
    /**
     * onAction is never called here. Variants 0 to 3 hand it to R0_2.g, and the default branch
     * wraps it in InvokeAdapter.
     */
    public final me.a_2 onAction;

    public ScreenContentLambda(me.a_2 onAction, int variant) {
        super(2);
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue;
        x0.p_2 composerImpl;
        kotlin.Unit unit = Unit.INSTANCE;
        x0.m_2 composer = (x0.m_2) composerObj;
        // All five cached composables are read before the switch, whatever the variant. Each
        // branch uses one of them: 0 allowButtonComposable, 1 denyButtonComposable, 2
        // goSettingsComposable, 3 cancelComposable, default smallIconComposable.
        F0.c_2 composableLambdaImpl = ComposableCache.allowButtonComposable;
        F0.c_2 composableLambdaImpl2 = ComposableCache.smallIconComposable;
        F0.c_2 composableLambdaImpl3 = ComposableCache.goSettingsComposable;
        F0.c_2 composableLambdaImpl4 = ComposableCache.cancelComposable;
        F0.c_2 composableLambdaImpl5 = ComposableCache.denyButtonComposable;
        // fillElement is the modifier of the row node in variants 0 to 3. In variants 1 and 3 it
        // is also the button's whole modifier.
        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
        switch (this.variant) {
            case 0:
                // Each branch first reads the changed flags. If the bits masked by 11 equal
                // exactly 2 and B() is true, it calls P() and returns without emitting anything.
                // For example, flags 2 give 2 & 11 = 2, so this path is taken when B() holds,
                // while flags 3 give 3 and the branch draws.
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                    return unit;
                }
                J0.e_2 verticalAlignment = J0.b_2.n;
                f0.v_2 m = f0.t_2.a(f0.k_2.c, verticalAlignment, composer, 48);
                x0.p_2 composerImpl2 = (x0.p_2) composer;
                // P is captured before the node starts and later compared with K(). A mismatch, or
                // O being set, sends it to StringUtils.reconcileNode together with updateNode.
                int i = composerImpl2.P;
                x0.g0_2 currentCompositionLocalMap = composerImpl2.m();
                J0.o materialize = J0.a_2.d(fillElement, composer);
                h1.j_2.Y0.getClass();
                h1.n constructorfactory = h1.i_2.b;
                composerImpl2.Y();
                // When O is set the node is made through l with the constructor factory; otherwise
                // h0 is called instead.
                if (composerImpl2.O) {
                    composerImpl2.l(constructorfactory);
                } else {
                    composerImpl2.h0();
                }
                // The measure policy, the local map and the materialized modifier are applied
                // through x0.d_2.V with the h1.i_2 setters e, d and c. The materialized modifier
                // goes last, after the reconcile check.
                x0.d_2.V(m, h1.i_2.e, composer);
                x0.d_2.V(currentCompositionLocalMap, h1.i_2.d, composer);
                h1.h_2 updateNode = h1.i_2.f;
                if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.K(), Integer.valueOf(i))) {
                    StringUtils.reconcileNode(i, composerImpl2, i, updateNode);
                }
                x0.d_2.V(materialize, h1.i_2.c, composer);
                // The button's modifier is fillElement with a_2.b applied, using Q0.J_2.d of the
                // literal and l0.e_2.a(35). Variant 2 repeats this exactly with
                // goSettingsComposable.
                R0_2.g(this.onAction, androidx.compose.foundation.a_2.b(fillElement, Q0.J_2.d(4278255600L), l0.e_2.a(35)), false, null, null, null, null, null, null, composableLambdaImpl, composer, 805306368, 508);
                // An 8-unit spacer built on J0.l_2.a follows the button inside the same node,
                // before p(true) closes it.
                f0.c_2.b(androidx.compose.foundation.layout.c_2.b(J0.l_2.a, 8), composer);
                composerImpl2.p(true);
                return unit;
            case 1:
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                    return unit;
                }
                J0.e_2 verticalAlignment2 = J0.b_2.n;
                f0.v_2 m2 = f0.t_2.a(f0.k_2.c, verticalAlignment2, composer, 48);
                x0.p_2 composerImpl3 = (x0.p_2) composer;
                int i2 = composerImpl3.P;
                x0.g0_2 currentCompositionLocalMap2 = composerImpl3.m();
                J0.o materialize2 = J0.a_2.d(fillElement, composer);
                h1.j_2.Y0.getClass();
                h1.n constructorfactory2 = h1.i_2.b;
                composerImpl3.Y();
                if (composerImpl3.O) {
                    composerImpl3.l(constructorfactory2);
                } else {
                    composerImpl3.h0();
                }
                x0.d_2.V(m2, h1.i_2.e, composer);
                x0.d_2.V(currentCompositionLocalMap2, h1.i_2.d, composer);
                h1.h_2 updateNode2 = h1.i_2.f;
                if (composerImpl3.O || !Intrinsics.areEqual(composerImpl3.K(), Integer.valueOf(i2))) {
                    StringUtils.reconcileNode(i2, composerImpl3, i2, updateNode2);
                }
                x0.d_2.V(materialize2, h1.i_2.c, composer);
                // Variant 1 passes plain fillElement with no background and a different flag word
                // than variants 0 and 2. It adds no trailing spacer.
                R0_2.g(this.onAction, fillElement, false, null, null, null, null, null, null, composableLambdaImpl5, composer, 805306416, 508);
                composerImpl3.p(true);
                return unit;
            case 2:
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                    return unit;
                }
                J0.e_2 verticalAlignment3 = J0.b_2.n;
                f0.v_2 m3 = f0.t_2.a(f0.k_2.c, verticalAlignment3, composer, 48);
                x0.p_2 composerImpl4 = (x0.p_2) composer;
                int i3 = composerImpl4.P;
                x0.g0_2 currentCompositionLocalMap3 = composerImpl4.m();
                J0.o materialize3 = J0.a_2.d(fillElement, composer);
                h1.j_2.Y0.getClass();
                h1.n constructorfactory3 = h1.i_2.b;
                composerImpl4.Y();
                if (composerImpl4.O) {
                    composerImpl4.l(constructorfactory3);
                } else {
                    composerImpl4.h0();
                }
                x0.d_2.V(m3, h1.i_2.e, composer);
                x0.d_2.V(currentCompositionLocalMap3, h1.i_2.d, composer);
                h1.h_2 updateNode3 = h1.i_2.f;
                if (composerImpl4.O || !Intrinsics.areEqual(composerImpl4.K(), Integer.valueOf(i3))) {
                    StringUtils.reconcileNode(i3, composerImpl4, i3, updateNode3);
                }
                x0.d_2.V(materialize3, h1.i_2.c, composer);
                // Same modifier and trailing spacer as variant 0; only the content lambda differs.
                R0_2.g(this.onAction, androidx.compose.foundation.a_2.b(fillElement, Q0.J_2.d(4278255600L), l0.e_2.a(35)), false, null, null, null, null, null, null, composableLambdaImpl3, composer, 805306368, 508);
                f0.c_2.b(androidx.compose.foundation.layout.c_2.b(J0.l_2.a, 8), composer);
                composerImpl4.p(true);
                return unit;
            case 3:
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                    return unit;
                }
                J0.e_2 verticalAlignment4 = J0.b_2.n;
                f0.v_2 m4 = f0.t_2.a(f0.k_2.c, verticalAlignment4, composer, 48);
                x0.p_2 composerImpl5 = (x0.p_2) composer;
                int i4 = composerImpl5.P;
                x0.g0_2 currentCompositionLocalMap4 = composerImpl5.m();
                J0.o materialize4 = J0.a_2.d(fillElement, composer);
                h1.j_2.Y0.getClass();
                h1.n constructorfactory4 = h1.i_2.b;
                composerImpl5.Y();
                if (composerImpl5.O) {
                    composerImpl5.l(constructorfactory4);
                } else {
                    composerImpl5.h0();
                }
                x0.d_2.V(m4, h1.i_2.e, composer);
                x0.d_2.V(currentCompositionLocalMap4, h1.i_2.d, composer);
                h1.h_2 updateNode4 = h1.i_2.f;
                if (composerImpl5.O || !Intrinsics.areEqual(composerImpl5.K(), Integer.valueOf(i4))) {
                    StringUtils.reconcileNode(i4, composerImpl5, i4, updateNode4);
                }
                x0.d_2.V(materialize4, h1.i_2.c, composer);
                // Same call shape and flag word as variant 1, with cancelComposable as the
                // content.
                R0_2.g(this.onAction, fillElement, false, null, null, null, null, null, null, composableLambdaImpl4, composer, 805306416, 508);
                composerImpl5.p(true);
                return unit;
            default:
                intValue = ((Number) changedObj).intValue();
                if ((intValue & 11) == 2 && (composerImpl = (x0.p_2) composer).B()) {
                    composerImpl.P();
                    return unit;
                }
                // The default branch opens no node of its own. Its modifier starts at J0.l_2.a,
                // goes through b_2.m with f = 20 in the second float slot and mask 13, then
                // through c_2.j with 38.
                float f = 20;
                J0.o height = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(J0.l_2.a, 0.0f, f, 0.0f, 0.0f, 13), 38);
                x0.p_2 composerImpl6 = (x0.p_2) composer;
                composerImpl6.V(211473671);
                me.a_2 function0 = this.onAction;
                // The adapter is rebuilt and stored through e0 only when h reports that onAction
                // changed or K returns x0.l_2.a. Otherwise the stored adapter is reused, so R0_2.e
                // gets the same object across calls with the same onAction.
                boolean changed = composerImpl6.h(function0);
                Object rememberedValue = composerImpl6.K();
                if (changed || rememberedValue == x0.l_2.a) {
                    rememberedValue = new InvokeAdapter(function0, 5);
                    composerImpl6.e0(rememberedValue);
                }
                // p(false) pairs with V(211473671) and comes before R0_2.e, so only the adapter
                // lookup sits between them.
                composerImpl6.p(false);
                R0_2.e((me.a_2) rememberedValue, height, false, null, null, composableLambdaImpl2, composerImpl6, 196656);
                return unit;
        }
    }
}
