/*
 * Compose screens for deleting an account. DeleteAccountContent resolves a DeleteAccountViewModel
 * from the current ViewModelStoreOwner and collects its step, deleting-flag and account flows. It
 * then shows one PageScaffold.Page for each DeleteState step. SettingsSection wraps WifiInfoLambda
 * content in BirthdayPickerScreens.screenScaffold, and PainterLabel draws a painter through
 * PainterImage with a cached EditorDrawLambda. All three functions finish by storing a lambda with
 * their own arguments in the d field of what t() returns, when that is non-null.
 */
package app.misc2;

import account.bind.PhoneScreenWrapper;
import account.delete.ComposeContentLambda;
import account.delete.DeleteAccountActions;
import account.delete.DeleteAccountContent;
import account.delete.DeleteAccountCoroutine;
import account.delete.SceneType;
import account.delete.DeleteAccountVisibilityLambda;
import account.delete.DeleteConfirmState;
import account.delete.DeleteExitState;
import account.delete.DeleteState;
import account.delete.DeleteVerifyState;
import account.delete.MainState;
import account.delete.WifiInfoLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.account.tasks.BirthdayPickerScreens;
import app.glasses.settings.DispatchLambda;
import app.misc.ComposeUtils;
import app.misc.LocalizedStrings;
import app.misc.ScaleUtils;
import app.misc.SideEffectUi;
import app.misc.ViewModelFactories;
import app.misc.ViewModelHelper;
import app.zalvalix.ui.EditorDrawLambda;
import app.ui3.PageScaffold;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class DeleteAccountScreenKt {

    public static final void PainterLabel(U0.c_2 painter, float height, String contentDescription, float width, float x, x0.m_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(painter, "painter");
        x0.p_2 $composer2 = (x0.p_2) $composer;
        $composer2.W(2005106894);
        J0.l_2 companion = J0.l_2.a;
        // height reaches only this modifier on the node built with maybeCachedBoxMeasurePolicy,
        // while width and x reach the drawing only through layerBlock.
        J0.o modifier = androidx.compose.foundation.layout.c_2.j(companion, height);
        f1.L_2 maybeCachedBoxMeasurePolicy = f0.o.e(J0.b_2.e, false);
        int $changed2 = $composer2.P;
        x0.g0_2 p0 = $composer2.m();
        J0.o materialized = J0.a_2.d(modifier, $composer2);
        h1.j_2.Y0.getClass();
        h1.n factory$iv = h1.i_2.b;
        $composer2.Y();
        // When $composer2.O is true, factory$iv goes to l; otherwise h0() runs. O also forces the
        // z call below, which otherwise runs only when K() no longer holds $changed2, the value
        // read from P above.
        if ($composer2.O) {
            $composer2.l(factory$iv);
        } else {
            $composer2.h0();
        }
        x0.d_2.V(maybeCachedBoxMeasurePolicy, h1.i_2.e, $composer2);
        x0.d_2.V(p0, h1.i_2.d, $composer2);
        h1.h_2 setComposeInsets = h1.i_2.f;
        if ($composer2.O || !Intrinsics.areEqual($composer2.K(), Integer.valueOf($changed2))) {
            U2.g_2.z($changed2, $composer2, $changed2, setComposeInsets);
        }
        x0.d_2.V(materialized, h1.i_2.c, $composer2);
        $composer2.V(1934995528);
        // Each of the three terms is 1 when its $changed slot holds the tested pattern or c(...)
        // returns true for 1.6F, width or x; any one of them makes invalid$iv 1.
        int invalid$iv = (($changed & 7168 ^ 3072) > 2048 && $composer2.c(1.6F) || ($changed & 3072) == 2048 ? 1 : 0)
                | ((57344 & $changed ^ 24576) > 16384 && $composer2.c(width) || ($changed & 24576) == 16384 ? 1 : 0)
                | ((458752 & $changed ^ 196608) > 131072 && $composer2.c(x) || ($changed & 196608) == 131072 ? 1 : 0);
        Object it$iv = $composer2.K();
        // The EditorDrawLambda from K() is reused as layerBlock; it is rebuilt and stored with e0
        // only when invalid$iv is 1 or K() returned x0.l_2.a.
        if (invalid$iv != 0 || it$iv == x0.l_2.a) {
            it$iv = new EditorDrawLambda(width, x, 2);
            $composer2.e0(it$iv);
        }
        Function1 layerBlock = (Function1) it$iv;
        $composer2.p(false);
        // ($changed >> 3) & 112 moves contentDescription's slot from 896 down to 112, the slot of
        // PainterImage's second argument; for example, 896 >> 3 = 112.
        PainterImageKt.PainterImage(painter, contentDescription, androidx.compose.ui.graphics.a_2.a(companion, layerBlock), null, f1.i_2.e, 0.0f, null, $composer2, ($changed >> 3) & 112 | 24584, 104);
        $composer2.p(true);
        x0.k0_2 endRestartGroup$iv = $composer2.t();
        if (endRestartGroup$iv != null) {
            // Holds the same painter, height, contentDescription, width, x and the caller's
            // $changed, so the function can be run again with them.
            endRestartGroup$iv.d = new ComposeContentLambda(painter, height, contentDescription, width, x, $changed);
        }
    }

    public static final void SettingsSection(SceneType uiConfig, boolean z, DeleteAccountActions deleteAccountActions, DeleteAccountActions deleteAccountActions2, DeleteAccountActions deleteAccountActions3, DeleteAccountActions deleteAccountActions4, x0.m_2 $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(uiConfig, "uiConfig");
        x0.p_2 $composer2 = (x0.p_2) $composer;
        $composer2.W(-1939338544);
        // Each argument owns three bits of $changed, with masks 14, 112, 896, 7168, 57344 and
        // 458752. A slot the caller left at zero is filled from the composer's check: the higher
        // value (4, 32, 256, ...) when f, g or h returns true, and the lower value (2, 16, 128,
        // ...) otherwise.
        if (($changed & 14) == 0) {
            if ($composer2.f(uiConfig)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty |= $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.g(z) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.h(deleteAccountActions) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.h(deleteAccountActions2) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer2.h(deleteAccountActions3) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.h(deleteAccountActions4) ? 131072 : 65536;
        }
        int $dirty2 = $dirty;
        // 374491 keeps bit 0 plus the first and third bit of every slot. 74898 is
        // 2+16+128+1024+8192+65536, the lower value in all six slots. So with $changed 0, all
        // checks false and B() true, P() runs instead of the scaffold.
        if ((374491 & $dirty2) != 74898 || !$composer2.B()) {
            // ($dirty2 & 896) passes deleteAccountActions's slot on in place, since it is the
            // third argument both here and in screenScaffold. The same action also goes into
            // WifiInfoLambda with uiConfig, z and the other three actions.
            BirthdayPickerScreens.screenScaffold(LocalizedStrings.getString($composer2, R.string.delete_account_screen_title), ComposeUtils.getDimensionPx($composer2, R.color.background_color), deleteAccountActions, F0.d_2.b(-2061842472, new WifiInfoLambda(uiConfig, deleteAccountActions2, deleteAccountActions3, deleteAccountActions4, z, deleteAccountActions), $composer2), $composer2, ($dirty2 & 896) | 3072, 0);
        } else {
            $composer2.P();
        }
        x0.k0_2 endRestartGroup$iv = $composer2.t();
        if (endRestartGroup$iv != null) {
            // DispatchLambda kind 5 gets the original $changed, not $dirty.
            endRestartGroup$iv.d = new DispatchLambda(uiConfig, z, deleteAccountActions, deleteAccountActions2, deleteAccountActions3, deleteAccountActions4, $changed, 5);
        }
    }

    /** DeleteAccountContent as its restart step (account.bind.PhoneScreenWrapper kind 1) calls it: any no-argument finish action and the composer as declared there. */
    public static final void DeleteAccountContent(kotlin.jvm.functions.Function0 onFinish, Object $composer, int $changed) {
        // A Function0 that already is an me.a_2 is passed through as it is. Any other is wrapped
        // in a method reference to its invoke, so both overloads run the same body.
        me.a_2 finish = onFinish instanceof me.a_2 ? (me.a_2) onFinish : onFinish::invoke;
        DeleteAccountContent(finish, (x0.m_2) $composer, $changed);
    }

    public static final void DeleteAccountContent(me.a_2 onFinish, x0.m_2 $composer, int $changed) {
        int $dirty;
        androidx.lifecycle.viewmodel.CreationExtras extras$iv;
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        x0.p_2 $composer2 = (x0.p_2) $composer;
        $composer2.W(100319007);
        // onFinish is the only argument with a slot: 4 when h(onFinish) returns true, 2 otherwise,
        // and a nonzero incoming slot is kept as passed.
        if (($changed & 14) == 0) {
            if ($composer2.h(onFinish)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty |= $changed;
        } else {
            $dirty = $changed;
        }
        // 11 keeps bits 0, 1 and 3, so the test equals 2 only for the lower value with bits 0 and
        // 3 clear. For example, $changed 0 with h false gives 2, and then B() decides between P()
        // and the body.
        if (($dirty & 11) != 2 || !$composer2.B()) {
            $composer2.V(1890788296);
            ViewModelStoreOwner current$iv = I2.b_2.a($composer2);
            // Without an owner the view model cannot be resolved, so the screen throws instead of
            // rendering.
            if (current$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Ic.f_2 viewModelFactory$iv = ViewModelFactories.factoryFor(current$iv, $composer2);
            $composer2.V(1729797275);
            // Owners with a default factory supply their own creation extras; any other owner gets
            // H2.a_2.b.
            if (current$iv instanceof HasDefaultViewModelProviderFactory) {
                extras$iv = ((HasDefaultViewModelProviderFactory) current$iv).getDefaultViewModelCreationExtras();
            } else {
                extras$iv = H2.a_2.b;
            }
            ViewModel viewModel = ViewModelHelper.resolveViewModelInComposition(DeleteAccountViewModel.class, current$iv, viewModelFactory$iv, extras$iv, $composer2);
            // These two calls pair, innermost first, with the two V(...) calls above; each branch
            // below likewise pairs its V with a p(false).
            $composer2.p(false);
            $composer2.p(false);
            DeleteAccountViewModel viewModel2 = (DeleteAccountViewModel) viewModel;
            x0.W_2 dialogState$delegate$iv = ScaleUtils.rememberStartedStateOf(viewModel2.stepFlow, $composer2);
            x0.W_2 isDeleting$delegate$iv = ScaleUtils.rememberStartedStateOf(viewModel2.isDeletingFlow, $composer2);
            Integer initialAccount = 0;
            // Only accountFlow is given an explicit start value, 0.
            x0.W_2 accountText$delegate$iv = ScaleUtils.rememberStartedState(viewModel2.accountFlow, initialAccount, $composer2);
            // a.a_2.a receives true on every step except MainState, together with
            // DeleteAccountActions kind 0 on the view model.
            a.a_2.a(!(((DeleteState) dialogState$delegate$iv.getValue()) instanceof MainState), new DeleteAccountActions(viewModel2, 0), $composer2, 0, 0);
            // onFinish is handed only to DeleteAccountCoroutine, with the view model; none of the
            // pages below receives it.
            SideEffectUi.LaunchEffectWithLifecycle(null, new DeleteAccountCoroutine(viewModel2, onFinish, null), $composer2, 64, 1);
            // Confirm, verify and exit are matched by equality with their single INSTANCE, and
            // MainState by type. Each step gets its own content lambda and number in F0.d_2.b, and
            // any other step shows no page.
            DeleteState deleteState = (DeleteState) dialogState$delegate$iv.getValue();
            if (Intrinsics.areEqual(deleteState, DeleteConfirmState.INSTANCE)) {
                $composer2.V(-817480124);
                PageScaffold.Page(null, F0.d_2.b(-638332928, new DeleteAccountVisibilityLambda(isDeleting$delegate$iv, viewModel2), $composer2), $composer2, 48);
                $composer2.p(false);
            } else if (Intrinsics.areEqual(deleteState, DeleteVerifyState.INSTANCE)) {
                $composer2.V(-817479683);
                PageScaffold.Page(null, F0.d_2.b(-1938935767, new DeleteAccountContent(viewModel2, isDeleting$delegate$iv, accountText$delegate$iv), $composer2), $composer2, 48);
                $composer2.p(false);
            } else if (deleteState instanceof MainState) {
                $composer2.V(-817478318);
                // The main page gets the whole dialogState delegate rather than a value already
                // read from it.
                PageScaffold.Page(null, F0.d_2.b(2063645704, new DeleteAccountContent(dialogState$delegate$iv, isDeleting$delegate$iv, viewModel2), $composer2), $composer2, 48);
                $composer2.p(false);
            } else if (Intrinsics.areEqual(deleteState, DeleteExitState.INSTANCE)) {
                $composer2.V(-817477757);
                PageScaffold.Page(null, F0.d_2.b(1771259879, new DeleteAccountVisibilityLambda(viewModel2, isDeleting$delegate$iv), $composer2), $composer2, 48);
                $composer2.p(false);
            } else {
                $composer2.V(-817476771);
                $composer2.p(false);
            }
        } else {
            $composer2.P();
        }
        x0.k0_2 endRestartGroup$iv = $composer2.t();
        if (endRestartGroup$iv != null) {
            // Passes the caller's $changed, not $dirty, together with onFinish.
            endRestartGroup$iv.d = new PhoneScreenWrapper($changed, 1, onFinish);
        }
    }
}
