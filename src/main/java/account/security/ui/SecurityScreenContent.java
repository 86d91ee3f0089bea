/*
 * Draws a screen body inside the given inner padding: a Box whose only child is
 * SecurityScreen.BindingsSection. On each pass it reads the account list and the enabled flag from
 * their states. It also builds a new SwitchLambda over the callback, the view model and the
 * enabled state. A single remembered StateSupplierLambda over the selected state serves as the
 * selection callback. The two NavigateAction fields are passed through unchanged.
 */
package account.security.ui;

import cn.taltenex.mercury.account.security.AccountSecurityViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import app.misc2.SecurityScreen;

import account.login.coroutines.NavigateAction;
import app.navigation.NavigationCallback;
import wifi.ui.StateSupplierLambda;
import app.tasks.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scaffold body: a Box padded by innerPadding holding the bindings section.
 */
public final class SecurityScreenContent extends Lambda implements Function3 {
    public final NavigateAction headerState;
    public final NavigateAction footerState;
    /**
     * Must hold a List, since its value is cast without a check.
     */
    public final x0.W_2 accountsState;
    /**
     * Counts as on only when its value equals the Integer 1.
     */
    public final x0.W_2 enabledState;
    public final NavigationCallback onAction;
    public final AccountSecurityViewModel viewModel;
    public final x0.W_2 selectedState;

    public SecurityScreenContent(NavigateAction navigateAction, NavigateAction navigateAction2, x0.W_2 mutableState, x0.W_2 mutableState2, NavigationCallback navigationCallback, AccountSecurityViewModel accountSecurityViewModel, x0.W_2 mutableState3) {
        super(3);
        this.headerState = navigateAction;
        this.footerState = navigateAction2;
        this.accountsState = mutableState;
        this.enabledState = mutableState2;
        this.onAction = navigationCallback;
        this.viewModel = accountSecurityViewModel;
        this.selectedState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null innerPadding throws here, before any drawing.
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Mask 14 covers the padding's bits; when they are clear, f on the padding fills them with
        // 4 or 2.
        if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).f(innerPadding) ? 4 : 2;
        }
        // The masked value is 18 only when bits 2 and 16 are set and bits 1, 8 and 64 are clear.
        // In that case, if B() is true, the body returns after P() without drawing.
        if ((intValue & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        Modifier h = androidx.compose.foundation.layout.b_2.h(J0.l_2.a, innerPadding);
        MeasurePolicy boxMeasurePolicy = f0.o.e(J0.b_2.a, false);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        int i = composerImpl2.P;
        x0.g0_2 l = composerImpl2.m();
        Modifier d = J0.a_2.d(h, composer);
        h1.j_2.Y0.getClass();
        h1.n function0 = h1.i_2.b;
        // The Box's Y() is matched by the final p(true) after BindingsSection.
        composerImpl2.Y();
        if (composerImpl2.O) {
            composerImpl2.l(function0);
        } else {
            composerImpl2.h0();
        }
        x0.d_2.V(boxMeasurePolicy, h1.i_2.e, composer);
        x0.d_2.V(l, h1.i_2.d, composer);
        h1.h_2 function2 = h1.i_2.f;
        if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.K(), Integer.valueOf(i))) {
            U2.g_2.z(i, composerImpl2, i, function2);
        }
        x0.d_2.V(d, h1.i_2.c, composer);
        List list = (List) this.accountsState.getValue();
        x0.N0_2 mutableState = this.enabledState;
        // areEqual uses equals, so a Long 1 or a Boolean true counts as off.
        boolean a = Intrinsics.areEqual(mutableState.getValue(), 1);
        NavigationCallback navigationCallback = this.onAction;
        AccountSecurityViewModel accountSecurityViewModel = this.viewModel;
        // Built fresh on every pass, unlike onSelect below, so its identity changes each time.
        SwitchLambda switchLambda = new SwitchLambda(navigationCallback, accountSecurityViewModel, mutableState, 2);
        // Remembered lambda, created only on first composition
        composerImpl2.V(1131417129);
        Object rememberedValue = composerImpl2.K();
        // Only the x0.l_2.a marker from K() leads to a new lambda. Any other value is cast to
        // Function0, so a different type there throws ClassCastException.
        if (rememberedValue == x0.l_2.a) {
            rememberedValue = new StateSupplierLambda(this.selectedState, 6);
            composerImpl2.e0(rememberedValue);
        }
        Function0 onSelect = (Function0) rememberedValue;
        // Matches the V(1131417129) above, before BindingsSection is called.
        composerImpl2.p(false);
        SecurityScreen.BindingsSection(list, a, this.headerState, switchLambda, this.footerState, onSelect, composer, 196616);
        composerImpl2.p(true);
        return Unit.INSTANCE;
    }
}
