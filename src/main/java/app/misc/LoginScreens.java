/*
 * Builds three Jetpack Compose screens for a login flow: a confirm dialog, the login content, and
 * a login screen that picks content from the view model's current step. Each function merges the
 * caller's $changed bits with its own argument checks into $dirty. If every slot reports the
 * "unchanged" value and B() returns true, the function only calls P(). Otherwise it emits nested
 * layout nodes. Each function then gives the non-null result of t() an update object built from
 * its original arguments and $changed. LoginScreen resolves LoginViewModel, watches its step and
 * loading flows, and hands them to the lambdas that the chosen content runs.
 */
package app.misc;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dispatch.DispatchLambda;
import app.dispatch.LambdaDispatcher;
import app.ui3.PreviewComposables;
import app.ui3.ClickableHelper;
import app.ui3.ComposeButtonsKt;
import app.ui3.ScreenContainer;
import com.blankj.utilcode.util.AppUtils;

import account.login.coroutines.BindConfirmLambda;
import account.login.coroutines.BindPending;
import account.login.coroutines.ComposeBridgeLambda;
import account.login.coroutines.ConfirmPending;
import account.login.coroutines.Idle;
import account.login.coroutines.LoginBindLambda;
import account.login.coroutines.LoginComposeLambda;
import account.login.coroutines.LoginNavAction;
import account.login.coroutines.LoginType;
import account.login.coroutines.LoginUiState;
import account.login.coroutines.PhoneLoginBox;
import account.login.coroutines.ResetStateAction;
import account.login.coroutines.TimberPlanter;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.account.model.BindInfo;

import lambdas.ConfirmDialogUpdate;
import lambdas.LoginScreenUpdate;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * Only static functions live here, with no fields, so the three screens share nothing except what
 * callers pass in.
 */
public abstract class LoginScreens {
    public static final void ConfirmDialog(String title, String reason, me.a_2 onConfirm, me.a_2 onCancel, x0.m_2 composer, int $changed) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        x0.p_2 $composer$iv = (x0.p_2) composer;
        $composer$iv.W(-1835374440);
        int $dirty;
        // $changed holds three bits per argument, starting with mask 14 for the first one. When
        // the caller leaves a slot at zero, the function's own check decides the slot: 4 when
        // f(title) is true and 2 when it is false, so the slot ends as 0b100 or 0b010.
        if (($changed & 14) == 0) {
            $dirty = ($composer$iv.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer$iv.f(reason) ? 32 : 16;
        }
        // The two callbacks are checked with h instead of f and fill slots 896 and 7168, each
        // eight times the previous slot, with 256/128 and 2048/1024.
        if (($changed & 896) == 0) {
            $dirty |= $composer$iv.h(onConfirm) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer$iv.h(onCancel) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the sum of the four false-branch values. Only when every masked
        // slot holds exactly that value, and B() returns true, does the else branch run.
        if (($dirty & 5851) != 1170 || !$composer$iv.B()) {
            J0.l_2 companion = J0.l_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The root modifier starts from fillWidth, adds a background from a fixed color value,
            // and adds a top offset of 34 through b_2.m.
            J0.o rootModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.b(fillWidth,
                    Q0.J_2.d(4280098077L), Q0.J_2.a), 737), 0.0F, 34, 0.0F, 0.0F, 13);
            J0.g_2 topStart = J0.b_2.a;
            f1.L_2 boxPolicy = f0.o.e(topStart, false);
            int compoundKeyHash = $composer$iv.P;
            x0.g0_2 localMap = $composer$iv.m();
            J0.o materialized = J0.a_2.d(rootModifier, $composer$iv);
            h1.j_2.Y0.getClass();
            h1.n constructor = h1.i_2.b;
            // This node sequence repeats for every layout below. P and m() are read first, then
            // Y() is called. Next comes l(constructor) when O is true, or h0() otherwise. Then the
            // measure policy, local map, compound hash and modifier are set, in that order. The
            // hash is set only when O is true or K() differs from it.
            $composer$iv.Y();
            if ($composer$iv.O) {
                $composer$iv.l(constructor);
            } else {
                $composer$iv.h0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(boxPolicy, setMeasurePolicy, $composer$iv);
            h1.h_2 setLocalMap = h1.i_2.d;
            x0.d_2.V(localMap, setLocalMap, $composer$iv);
            h1.h_2 setCompoundHash = h1.i_2.f;
            if ($composer$iv.O || !Intrinsics.areEqual($composer$iv.K(), compoundKeyHash)) {
                U2.g_2.z(compoundKeyHash, $composer$iv, compoundKeyHash, setCompoundHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(materialized, setModifier, $composer$iv);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Two images share the 100 top offset and the 375 value. The first is aligned with
            // J0.b_2.b and tinted through colorFilter. The second is drawn later in the same box
            // with no filter, so it paints above the first.
            float imageTop = 100;
            J0.o alignedImage = boxScope.a(androidx.compose.foundation.layout.b_2.m(companion, 0.0F, imageTop, 0.0F, 0.0F, 13), J0.b_2.b);
            float imageWidth = 375;
            J0.o tintedImageModifier = androidx.compose.foundation.layout.c_2.j(alignedImage, imageWidth);
            long tintColor = Q0.s_2.e;
            Q0.l_2 colorFilter = new Q0.l_2(tintColor, 5, Q0.m_2.a.a(tintColor, 5));
            app.misc2.U2_2.a(V3_2.c(R.mipmap.login_screens_image_2, $composer$iv, 0), null, tintedImageModifier, null, null, 0.0F, colorFilter, $composer$iv, 1572920, 56);
            J0.o imageModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(companion, 0.0F, imageTop,
                    0.0F, 0.0F, 13), imageWidth);
            app.misc2.U2_2.a(V3_2.c(R.mipmap.pairing_content_lambda_image, $composer$iv, 0), null, imageModifier, null, null, 0.0F, null, $composer$iv, 440, 120);
            J0.e_2 centerHorizontally = J0.b_2.n;
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, centerHorizontally, $composer$iv, 48);
            int compoundKeyHash2 = $composer$iv.P;
            x0.g0_2 localMap2 = $composer$iv.m();
            J0.o materialized2 = J0.a_2.d(fillWidth, $composer$iv);
            $composer$iv.Y();
            if ($composer$iv.O) {
                $composer$iv.l(constructor);
            } else {
                $composer$iv.h0();
            }
            x0.d_2.V(columnPolicy, setMeasurePolicy, $composer$iv);
            x0.d_2.V(localMap2, setLocalMap, $composer$iv);
            if ($composer$iv.O || !Intrinsics.areEqual($composer$iv.K(), compoundKeyHash2)) {
                U2.g_2.z(compoundKeyHash2, $composer$iv, compoundKeyHash2, setCompoundHash);
            }
            x0.d_2.V(materialized2, setModifier, $composer$iv);
            float horizontalPadding = 16;
            // The header box gets horizontal padding 16. The title and close icon sit inside it,
            // aligned with J0.b_2.e and J0.b_2.f.
            J0.o headerModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, horizontalPadding, 0.0F, 2);
            f1.L_2 headerPolicy = f0.o.e(topStart, false);
            int compoundKeyHash3 = $composer$iv.P;
            x0.g0_2 localMap3 = $composer$iv.m();
            J0.o materialized3 = J0.a_2.d(headerModifier, $composer$iv);
            $composer$iv.Y();
            if ($composer$iv.O) {
                $composer$iv.l(constructor);
            } else {
                $composer$iv.h0();
            }
            x0.d_2.V(headerPolicy, setMeasurePolicy, $composer$iv);
            x0.d_2.V(localMap3, setLocalMap, $composer$iv);
            if ($composer$iv.O || !Intrinsics.areEqual($composer$iv.K(), compoundKeyHash3)) {
                U2.g_2.z(compoundKeyHash3, $composer$iv, compoundKeyHash3, setCompoundHash);
            }
            x0.d_2.V(materialized3, setModifier, $composer$iv);
            J0.o titleModifier = boxScope.a(companion, J0.b_2.e);
            q1.L_2 titleStyle = ClickableHelper.titleStyle;
            long titleSize = j0_2.b(18);
            long titleColor = Q0.s_2.f;
            u0.A1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q1.L_2.a(titleStyle, titleColor, titleSize, null, null, 0L, 0, 0L, null, null, 16777212), $composer$iv, $dirty & 14, 0, 65532);
            // Shifting by 6 moves onConfirm's slot (896 = 14 << 6) down to the first-slot position
            // the callee expects. For example, 256 becomes 4.
            u0.R0_2.e(onConfirm, boxScope.a(androidx.compose.foundation.layout.c_2.j(companion, 28), J0.b_2.f), false, null, null, PreviewComposables.closeIcon,
                    $composer$iv, $dirty >> 6 & 14 | 196608);
            // This p(true) pairs with the header's Y() call, so the headline and reason that
            // follow are placed in the column rather than the header.
            $composer$iv.p(true);
            // The headline sits 400 below the item above it and reuses the title style, color and
            // size 18.
            J0.o headlineModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 400, 0.0F, 0.0F, 13);
            u0.A1_2.b(X3_2.c($composer$iv, R.string.confirm_dialog_headline), headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    q1.L_2.a(titleStyle, titleColor, j0_2.b(18), null, null, 0L, 0, 0L, null, null, 16777212), $composer$iv, 48, 0, 65532);
            J0.o reasonModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 4,
                    0.0F, 0.0F, 13), 0, 280);
            q1.L_2 bodyStyle = ClickableHelper.bodyStyle;
            long reasonSize = j0_2.b(14);
            // The reason text is limited to two lines
            u0.A1_2.b(reason, reasonModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    q1.L_2.a(bodyStyle, Q0.J_2.d(4288980132L), reasonSize, null, null, 0L, 0, 0L, null, null, 16777212), $composer$iv,
                    $dirty >> 3 & 14 | 48, 3120, 55292);
            f1.L_2 footerPolicy = f0.o.e(topStart, false);
            int compoundKeyHash4 = $composer$iv.P;
            x0.g0_2 localMap4 = $composer$iv.m();
            J0.o materialized4 = J0.a_2.d(fillWidth, $composer$iv);
            $composer$iv.Y();
            if ($composer$iv.O) {
                $composer$iv.l(constructor);
            } else {
                $composer$iv.h0();
            }
            x0.d_2.V(footerPolicy, setMeasurePolicy, $composer$iv);
            x0.d_2.V(localMap4, setLocalMap, $composer$iv);
            if ($composer$iv.O || !Intrinsics.areEqual($composer$iv.K(), compoundKeyHash4)) {
                U2.g_2.z(compoundKeyHash4, $composer$iv, compoundKeyHash4, setCompoundHash);
            }
            x0.d_2.V(materialized4, setModifier, $composer$iv);
            // The footer button uses R.string.confirm_dialog_confirm as its label. It is aligned
            // with J0.b_2.h, padded 16 horizontally and offset 43 from the top. Shifting by 9
            // forwards the bits of slot 7168 (14 << 9).
            ComposeButtonsKt.Button(onCancel,
                    androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.k(boxScope.a(companion, J0.b_2.h),
                    horizontalPadding, 0.0F, 2), 0.0F, 43, 0.0F, 0.0F, 13), X3_2.c($composer$iv, R.string.confirm_dialog_confirm), false, false, null, $composer$iv,
                    $dirty >> 9 & 14, 56);
            // These three p(true) calls pair with the footer, column and root Y() calls, in
            // reverse order of opening.
            $composer$iv.p(true);
            $composer$iv.p(true);
            $composer$iv.p(true);
        } else {
            $composer$iv.P();
        }
        // Any new parameter must also reach ConfirmDialogUpdate and take its own slot in the
        // $changed layout, or the update object will miss it.
        x0.k0_2 scopeUpdateRecordEndRestartGroup = $composer$iv.t();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ConfirmDialogUpdate(title, reason, onConfirm, onCancel, $changed);
        }
    }

    /**
     * The seven arguments use seven 3-bit slots of $changed, from mask 14 up to 3670016, each mask
     * eight times the previous. The booleans z and z2 are checked with g, bindInfo and loginType
     * with f, and the three functions with h.
     */
    public static final void LoginContent(BindInfo bindInfo, LoginType loginType, Function1 function1, boolean z, boolean z2, me.a_2 function0, Function3 function3, x0.m_2 composer, int $changed) {
        x0.p_2 $composer$iv = (x0.p_2) composer;
        $composer$iv.W(-218658939);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer$iv.f(bindInfo) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer$iv.f(loginType) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer$iv.h(function1) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer$iv.g(z) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer$iv.g(z2) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer$iv.h(function0) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= $composer$iv.h(function3) ? 1048576 : 524288;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the false-branch value of every slot. Any
        // slot showing a change, or B() returning false, leads into the full layout path.
        if (($dirty & 2995931) != 599186 || !$composer$iv.B()) {
            // On every pass that builds the layout, the string "LoginContent" goes to zf.d_2.a.a.
            zf.d_2.a.a("LoginContent");
            // The lifecycle owner read here is handed to both ResetStateAction instances below.
            O0.i_2 lifecycleOwner = (O0.i_2) $composer$iv.k(i1.h0_2.g);
            $composer$iv.V(-817298145);
            Object it$iv$iv = $composer$iv.K();
            x0.Q_2 emptyValue = x0.l_2.a;
            x0.Q_2 policy = x0.Q_2.f;
            // When K() returns the x0.l_2.a sentinel, a new holder starting at Boolean.TRUE is
            // built and passed to e0. Otherwise the object K() returned is reused.
            if (it$iv$iv == emptyValue) {
                it$iv$iv = x0.d_2.N(Boolean.TRUE, policy);
                $composer$iv.e0(it$iv$iv);
            }
            x0.W_2 showIcon$delegate = (x0.W_2) it$iv$iv;
            $composer$iv.p(false);
            FillElement ripple$iv = androidx.compose.foundation.layout.c_2.c;
            // The outer box fills from c_2.c and paints R.color.background_color behind its
            // children.
            J0.o $this$clickable$iv$iv = androidx.compose.foundation.a_2.b(ripple$iv, U3_2.a($composer$iv, R.color.background_color), Q0.J_2.a);
            $composer$iv.V(-817297896);
            Object value$iv$iv2 = $composer$iv.K();
            if (value$iv$iv2 == emptyValue) {
                value$iv$iv2 = new e0.j_2();
                $composer$iv.e0(value$iv$iv2);
            }
            e0.j_2 interactionSource = (e0.j_2) value$iv$iv2;
            $composer$iv.p(false);
            // The outer box's click action and the column's click action, further down, share the
            // same lifecycle owner and showIcon holder. They differ only in the trailing 0 or 1.
            J0.o modifierNoIndication$iv$iv = androidx.compose.foundation.a_2.e($this$clickable$iv$iv, interactionSource, null, false, null, new ResetStateAction(lifecycleOwner, showIcon$delegate, 0), 28);
            f1.L_2 measurePolicyHolderBoxMeasure$iv = f0.o.e(J0.b_2.a, false);
            int compoundKeyHash = $composer$iv.P;
            x0.g0_2 applier$iv$iv = $composer$iv.m();
            J0.o modifier$iv$iv = J0.a_2.d(modifierNoIndication$iv$iv, $composer$iv);
            h1.j_2.Y0.getClass();
            h1.n constructor$iv$iv = h1.i_2.b;
            $composer$iv.Y();
            if ($composer$iv.O) {
                $composer$iv.l(constructor$iv$iv);
            } else {
                $composer$iv.h0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(measurePolicyHolderBoxMeasure$iv, setMeasurePolicy, $composer$iv);
            h1.h_2 setLocalMap = h1.i_2.d;
            x0.d_2.V(applier$iv$iv, setLocalMap, $composer$iv);
            h1.h_2 setCompoundHash = h1.i_2.f;
            if ($composer$iv.O || !Intrinsics.areEqual($composer$iv.K(), compoundKeyHash)) {
                U2.g_2.z(compoundKeyHash, $composer$iv, compoundKeyHash, setCompoundHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(modifier$iv$iv, setModifier, $composer$iv);
            $composer$iv.V(-302703100);
            // The background image is drawn only while showIcon holds TRUE. It starts TRUE on the
            // first pass.
            if ((Boolean) showIcon$delegate.getValue()) {
                app.misc2.U2_2.a(V3_2.c(R.mipmap.login_screens_image, $composer$iv, 0), null, ripple$iv, null, f1.i_2.a, 0.0F, null, $composer$iv, 25016, 104);
            }
            // The value returned here is tested against the same sentinel as the earlier K()
            // reads, and a new interaction source is cached on a match.
            Object value$iv$iv7 = A.d_2.f($composer$iv, false, -302702447);
            if (value$iv$iv7 == emptyValue) {
                value$iv$iv7 = new e0.j_2();
                $composer$iv.e0(value$iv$iv7);
            }
            e0.j_2 interactionSource$iv = (e0.j_2) value$iv$iv7;
            $composer$iv.p(false);
            J0.o modifierNoIndication$iv$iv2 = androidx.compose.foundation.a_2.e(ripple$iv, interactionSource$iv, null, false, null, new ResetStateAction(lifecycleOwner, showIcon$delegate, 1), 28);
            f0.v_2 rowPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, $composer$iv, 0);
            int compoundKeyHash2 = $composer$iv.P;
            x0.g0_2 applier$iv$iv2 = $composer$iv.m();
            J0.o modifier$iv$iv2 = J0.a_2.d(modifierNoIndication$iv$iv2, $composer$iv);
            $composer$iv.Y();
            if ($composer$iv.O) {
                $composer$iv.l(constructor$iv$iv);
            } else {
                $composer$iv.h0();
            }
            x0.d_2.V(rowPolicy, setMeasurePolicy, $composer$iv);
            x0.d_2.V(applier$iv$iv2, setLocalMap, $composer$iv);
            if ($composer$iv.O || !Intrinsics.areEqual($composer$iv.K(), compoundKeyHash2)) {
                U2.g_2.z(compoundKeyHash2, $composer$iv, compoundKeyHash2, setCompoundHash);
            }
            x0.d_2.V(modifier$iv$iv2, setModifier, $composer$iv);
            $composer$iv.V(-283472085);
            Object it$iv$iv2 = $composer$iv.K();
            // loginType is read only when K() returns the sentinel. A different loginType on a
            // later pass does not replace the value already held.
            if (it$iv$iv2 == emptyValue) {
                it$iv$iv2 = x0.d_2.N(loginType, policy);
                $composer$iv.e0(it$iv$iv2);
            }
            x0.W_2 loginType$delegate = (x0.W_2) it$iv$iv2;
            $composer$iv.p(false);
            J0.e_2 centerHorizontally = J0.b_2.n;
            HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
            float horizontalPadding = 24;
            // The app label is centered horizontally, with 24 padding on the left and right and 80
            // on top.
            J0.o $this$clickableWithLabel$iv$iv = androidx.compose.foundation.layout.b_2.m(element, horizontalPadding, 80, horizontalPadding, 0.0F, 8);
            $composer$iv.V(-283471776);
            Object value$iv$iv9 = $composer$iv.K();
            if (value$iv$iv9 == emptyValue) {
                value$iv$iv9 = new e0.j_2();
                $composer$iv.e0(value$iv$iv9);
            }
            e0.j_2 interactionSource3 = (e0.j_2) value$iv$iv9;
            $composer$iv.p(false);
            J0.o modifierNoIndication$iv$iv3 = androidx.compose.foundation.a_2.h($this$clickableWithLabel$iv$iv, interactionSource3, TimberPlanter.plantTrees, TimberPlanter.uprootTrees, 188);
            // The title shows the app's label, left empty for system packages
            String packageName = Utils.getApp().getPackageName();
            boolean isSystemPackage = AppUtils.isAppSystem(packageName);
            // appName starts as "" and stays so for system packages, when getPackageInfo returns
            // null, or when getPackageInfo throws NameNotFoundException. In that last case the
            // stack trace is printed instead.
            String appName = "";
            if (!isSystemPackage) {
                try {
                    PackageManager packageManager = Utils.getApp().getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            q1.L_2 titleStyle = ClickableHelper.titleStyle;
            long titleSize = j0_2.b(20);
            q1.L_2 appNameStyle = q1.L_2.a(titleStyle, Q0.s_2.f, titleSize, null, null, 0L, 0, 0L, null, null, 16777212);
            // appName cannot be null here, because it is either the initial "" or a toString()
            // result.
            Intrinsics.checkNotNull(appName);
            u0.A1_2.b(appName, modifierNoIndication$iv$iv3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appNameStyle, $composer$iv, 0, 0, 65532);
            // PhoneLoginBox receives the loginType and showIcon holders themselves, not copies of
            // their current values, together with the remaining arguments.
            f0.c_2.a(null, null, false, F0.d_2.b(540202227, new PhoneLoginBox(loginType$delegate, showIcon$delegate, bindInfo, z, z2, function3, function1, function0), $composer$iv), $composer$iv, 3072);
            // These two p(true) calls pair with the column's Y() call and the outer box's Y()
            // call, in that order.
            $composer$iv.p(true);
            $composer$iv.p(true);
        } else {
            $composer$iv.P();
        }
        x0.k0_2 scopeUpdateRecordEndRestartGroup = $composer$iv.t();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // ComposeBridgeLambda keeps all seven arguments plus the original $changed, in the
            // same order as the parameters.
            scopeUpdateRecordEndRestartGroup.d = new ComposeBridgeLambda(bindInfo, loginType, function1, z, z2, function0, function3, $changed);
        }
    }

    /**
     * Three slots give mask 731 and the unchanged pattern 146 = 2+16+128. The dispatchers are
     * checked with h, since all three arguments are objects passed by reference.
     */
    public static final void LoginScreen(LambdaDispatcher lambdaDispatcher, DispatchLambda dispatchLambda, LoginNavAction loginNavAction, x0.m_2 composer, int $changed) {
        x0.p_2 $composer$iv$iv = (x0.p_2) composer;
        $composer$iv$iv.W(984390048);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer$iv$iv.h(lambdaDispatcher) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer$iv$iv.h(dispatchLambda) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer$iv$iv.h(loginNavAction) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !$composer$iv$iv.B()) {
            $composer$iv$iv.V(1890788296);
            ViewModelStoreOwner owner$iv$iv$iv = I2.b_2.a($composer$iv$iv);
            // The view model cannot be resolved without an owner, so a null owner stops
            // composition with an IllegalStateException.
            if (owner$iv$iv$iv == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Ic.f_2 keys$iv$iv$iv = A0_2.a(owner$iv$iv$iv, $composer$iv$iv);
            $composer$iv$iv.V(1729797275);
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory. Otherwise the code falls back to H2.a_2.b.
            androidx.lifecycle.viewmodel.CreationExtras extras$iv$iv$iv = owner$iv$iv$iv instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner$iv$iv$iv).getDefaultViewModelCreationExtras() : H2.a_2.b;
            ViewModel viewModelResolveViewModelInComposition = ViewModelHelper.resolveViewModelInComposition(LoginViewModel.class, owner$iv$iv$iv, keys$iv$iv$iv, extras$iv$iv$iv, $composer$iv$iv);
            $composer$iv$iv.p(false);
            $composer$iv$iv.p(false);
            LoginViewModel loginViewModel = (LoginViewModel) viewModelResolveViewModelInComposition;
            // The step is read with no starting value given. Loading is read with Boolean.FALSE as
            // its starting value.
            x0.N0_2 stateRememberStartedStateOf$iv = c4_2.c(loginViewModel.step, $composer$iv$iv);
            Boolean notLoading = Boolean.FALSE;
            x0.W_2 loggingIn$delegate = c4_2.b(loginViewModel.loading, notLoading, $composer$iv$iv);
            c4_2.c(loginViewModel.state, $composer$iv$iv);
            zf.d_2.a.a("uiState=" + (LoginUiState) stateRememberStartedStateOf$iv.getValue());
            // The first argument is true for every step except Idle. DispatchLambda gets the view
            // model and the step holder.
            a.a_2.a(!((LoginUiState) stateRememberStartedStateOf$iv.getValue() instanceof Idle), new DispatchLambda(loginViewModel, stateRememberStartedStateOf$iv, 23), $composer$iv$iv, 0, 0);
            $composer$iv$iv.V(-1545357125);
            // The flag is 1 only when slot 896 holds 256, meaning h(loginNavAction) returned true
            // or the caller passed that value. With 128, the cached handler is reused unless K()
            // returns the sentinel.
            int navActionChanged = ($dirty & 896) != 256 ? 0 : 1;
            Object it$iv$iv = $composer$iv$iv.K();
            if (navActionChanged != 0 || it$iv$iv == x0.l_2.a) {
                it$iv$iv = new LambdaDispatcher(loginNavAction, 27);
                $composer$iv$iv.e0(it$iv$iv);
            }
            Function1 onSideEffect = (Function1) it$iv$iv;
            $composer$iv$iv.p(false);
            // Error events from the view model go to onSideEffect, which wraps loginNavAction.
            SideEffectUi.CollectSideEffects(loginViewModel.errorEventsFlow, null, onSideEffect, $composer$iv$iv, 8);
            LoginUiState loginUiStateLoginScreen$lambda$2 = (LoginUiState) stateRememberStartedStateOf$iv.getValue();
            // Steps are matched by Intrinsics.areEqual against the Idle, BindPending and ConfirmPending
            // singletons.
            if (Intrinsics.areEqual(loginUiStateLoginScreen$lambda$2, Idle.INSTANCE)) {
                $composer$iv$iv.V(-1545357034);
                // The Idle content gets both dispatchers and the loading holder. BindPending gets
                // only the view model and the loading holder. ConfirmPending gets only the view
                // model.
                ScreenContainer.show(null, F0.d_2.b(-1711668513, new LoginComposeLambda(loginViewModel, lambdaDispatcher, dispatchLambda, loggingIn$delegate, 0), $composer$iv$iv), $composer$iv$iv, 48);
                $composer$iv$iv.p(false);
            } else if (Intrinsics.areEqual(loginUiStateLoginScreen$lambda$2, BindPending.INSTANCE)) {
                $composer$iv$iv.V(-1545355725);
                ScreenContainer.show(null, F0.d_2.b(-569739818, new LoginBindLambda(loginViewModel, loggingIn$delegate, 1), $composer$iv$iv), $composer$iv$iv, 48);
                $composer$iv$iv.p(false);
            } else if (Intrinsics.areEqual(loginUiStateLoginScreen$lambda$2, ConfirmPending.INSTANCE)) {
                $composer$iv$iv.V(-1545354438);
                ScreenContainer.show(null, F0.d_2.b(-1853650985, new BindConfirmLambda(loginViewModel, 1), $composer$iv$iv), $composer$iv$iv, 48);
                $composer$iv$iv.p(false);
            } else {
                // Any other step shows nothing, but it still makes the same V and p(false) pair as
                // the other branches.
                $composer$iv$iv.V(-1545354089);
                $composer$iv$iv.p(false);
            }
        } else {
            $composer$iv$iv.P();
        }
        x0.k0_2 scopeUpdateRecordEndRestartGroup = $composer$iv$iv.t();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // LoginScreenUpdate receives the three arguments and $changed, plus a trailing 6.
            scopeUpdateRecordEndRestartGroup.d = new LoginScreenUpdate(lambdaDispatcher, dispatchLambda, loginNavAction, $changed, 6);
        }
    }
}
