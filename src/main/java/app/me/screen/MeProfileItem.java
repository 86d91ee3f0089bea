/*
 * Builds the profile item of the Me list. It keeps per-composition objects for density,
 * constraints, expanded and visible state, a measurer holder and a measure policy. It then hands
 * the same shared instances both to a PlacementMeasurePolicy and to a DeviceSettingsComposable
 * content lambda, so the policy and the content work on one set of objects.
 */
package app.me.screen;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.main.me.MeFragment;

import app.devicesettings.ui.DeviceSettingsComposable;

import account.login.coroutines.ApplyBlock;

import f1.L_2;
import f1.b0_2;

import app.ui.compose.h0_2;

import x0.Q_2;
import x0.W_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Body of the profile list item. It receives the item scope, the composer and a flags int, and
 * always returns the unit value Unit.INSTANCE.
 */
public final class MeProfileItem extends Lambda implements Function3 {
    /**
     * pageState and bannerState are not read here; they are only forwarded to
     * DeviceSettingsComposable.
     */
    public final W_2 pageState;
    public final W_2 bannerState;
    public final MeFragment fragment;

    public MeProfileItem(W_2 pageState, W_2 bannerState, MeFragment fragment) {
        super(3);
        this.pageState = pageState;
        this.bannerState = bannerState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object composerObj, Object flagsObj) {
        g0.b_2 scope = (g0.b_2) item;
        x0.m_2 composer = (x0.m_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        kotlin.Unit unit = Unit.INSTANCE;
        // Skip recomposition when nothing changed
        if ((flags & 0x51) == 16) {
            x0.p_2 impl = (x0.p_2) composer;
            if (impl.B()) {
                impl.P();
                return unit;
            }
        }
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        x0.p_2 impl = (x0.p_2) composer;
        impl.U(-1003410150);
        impl.U(212064437);
        impl.p(false);
        C1.b_2 density = (C1.b_2) impl.k(h0_2.f);
        // Each cached object below follows one pattern: K's result is compared to the shared
        // emptyKey sentinel, and only on a match is a new object built and given to e0; otherwise
        // the value from K is reused. densityState therefore keeps the density read on its first
        // build even if k later yields another.
        Object densityBoxed = impl.K();
        Q_2 emptyKey = x0.l_2.a;
        if (densityBoxed == emptyKey) {
            densityBoxed = new I1.s_2(density);
            impl.e0(densityBoxed);
        }
        I1.s_2 densityState = (I1.s_2) densityBoxed;
        Object constraintBoxed = impl.K();
        if (constraintBoxed == emptyKey) {
            constraintBoxed = new I1.h_2();
            impl.e0(constraintBoxed);
        }
        I1.h_2 constraintScope = (I1.h_2) constraintBoxed;
        Object expandedBoxed = impl.K();
        if (expandedBoxed == emptyKey) {
            expandedBoxed = x0.d_2.N(Boolean.FALSE, Q_2.f);
            impl.e0(expandedBoxed);
        }
        W_2 expandedState = (W_2) expandedBoxed;
        Object measurerBoxed = impl.K();
        if (measurerBoxed == emptyKey) {
            measurerBoxed = new I1.l_2(constraintScope);
            impl.e0(measurerBoxed);
        }
        I1.l_2 measurerHolder = (I1.l_2) measurerBoxed;
        Object visibleBoxed = impl.K();
        if (visibleBoxed == emptyKey) {
            visibleBoxed = x0.d_2.N(unit, Q_2.c);
            impl.e0(visibleBoxed);
        }
        W_2 visibleState = (W_2) visibleBoxed;
        // The non-short-circuit | makes both h and d run every time; the policy is rebuilt when
        // either returns true or the slot still holds emptyKey.
        boolean changed = impl.h(densityState) | impl.d(257);
        Object policyBoxed = impl.K();
        if (changed || policyBoxed == emptyKey) {
            PlacementMeasurePolicy policy = new PlacementMeasurePolicy(visibleState, densityState, measurerHolder, expandedState, 0);
            impl.e0(policy);
            policyBoxed = policy;
        }
        L_2 measurePolicy = (L_2) policyBoxed;
        Object toggleBoxed = impl.K();
        if (toggleBoxed == emptyKey) {
            // Built only once, sharing expandedState and measurerHolder with the measure policy.
            toggleBoxed = new ToggleStateAction(expandedState, measurerHolder, 0);
            impl.e0(toggleBoxed);
        }
        me.a_2 toggleAction = (me.a_2) toggleBoxed;
        boolean changedDensity = impl.h(densityState);
        Object applyBoxed = impl.K();
        // Unlike the policy, the ApplyBlock is rebuilt only on densityState's h result.
        if (changedDensity || applyBoxed == emptyKey) {
            applyBoxed = new ApplyBlock(densityState, 4);
            impl.e0(applyBoxed);
        }
        J0.o modifier = o1.j_2.a(fillElement, false, (Function1) applyBoxed);
        MeFragment currentFragment = this.fragment;
        W_2 currentPage = this.pageState;
        W_2 currentBanner = this.bannerState;
        // visibleState, constraintScope and toggleAction passed to the content are the instances
        // cached above, the same ones the policy was built from.
        b0_2.a(modifier, F0.d_2.c(1200550679, new DeviceSettingsComposable(visibleState, constraintScope, toggleAction, currentPage, currentBanner, currentFragment), impl), measurePolicy, impl, 48);
        impl.p(false);
        return unit;
    }
}
