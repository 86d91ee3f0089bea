/*
 * One Function1 class whose invoke acts as thirty separate callbacks, chosen by mode: view click
 * handlers for web pages, mixed shooting, Wi-Fi details and a feature page, plus Compose list,
 * draw, layout, navigation and effect callbacks. Each instance fixes mode, target and payload at
 * construction. invoke casts target and payload to the types its branch expects, so callers must
 * pass the three values as a matching set, or the cast fails with ClassCastException at call time.
 * Most branches return Unit. The navigation, transition, effect and handle branches return the
 * object they build.
 */
package app.glasses;

import android.content.Context;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import account.login.coroutines.VerifyCodeSubmitCoroutine;
import com.blankj.utilcode.util.ActivityUtils;
import app.device.ui.DeviceItemContent;
import account.security.ui.LazyListContent;
import app.dialog3.ConfirmDialogFragment;
import app.glasses.layout.WebViewBinding;
import app.history.ScrollTracker;
import app.glasses.settings.ListAdapter;
import app.tasks.ScrollRunnable;
import databinding.ActivityBinding;
import app.lorromex.PrompterSettings;
import app.zalvalix.ui.AnalyticsEventLambda;
import app.zalvalix.ui.ContentSaveTaskKt;
import app.zalvalix.ui.Debouncer;
import app.connectivity2.ZalvalixViewModel;
import app.ui.compose.StringFormat;
import app.lifecycle.ToastUtils;
import wifi.ui.DisposeEffectHandle;
import wifi.ui.WifiSelectionHandler;

import cn.taltenex.mercury.account.login.LoginViewModel;
import cn.taltenex.mercury.connectivity.MyWifiInfo;
import cn.taltenex.mercury.gallery.utils.ShareUtils;
import cn.taltenex.mercury.main.glasses.AgreementWebViewActivity;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.main.mars.MarsGlassesViewModel;
import cn.taltenex.mercury.main.mars.newfeature.FeatureActivity;
import cn.taltenex.mercury.main.mars.remote.MarsVoiceAssistantContent;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;

import com.amap.api.col._3nl.E2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;

import app.misc2.u4_2;

public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke. Any value other than 0 to 28 runs the default branch.
     */
    public final int mode;
    /**
     * Object the branch acts on; its type depends on mode, for example an activity, fragment, view
     * model, list, Ref holder or scope.
     */
    public final Object target;
    /**
     * Second value the branch needs, such as a URL, a fragment or a state holder; its type also
     * depends on mode.
     */
    public final Object payload;

    /**
     * Arguments arrive as (target, payload, mode), not in field order, so callers must keep this
     * order.
     */
    public DispatchLambda(Object obj, Object obj2, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj2 starts as null and is the result of case 16 when no entry is built; case 21 reuses
        // it for the extracted line text. obj3 is the empty title that case 9 keeps unless its
        // check passes.
        Object obj2 = null;
        Object obj3 = "";
        Unit unit = Unit.INSTANCE;
        Object obj4 =  this.payload;
        Object obj5 =  this.target;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Loads the payload URL, shows the footer and hides the content layout. binding is
                // read again before each step. If it is null at any of them, control drops to the
                // throw below.
                AgreementWebViewActivity agreementWebViewActivity = (AgreementWebViewActivity) obj5;
                WebViewBinding webViewBinding = agreementWebViewActivity.binding;
                if (webViewBinding != null) {
                    webViewBinding.webView.loadUrl((String) obj4);
                    WebViewBinding webViewBinding2 = agreementWebViewActivity.binding;
                    if (webViewBinding2 != null) {
                        webViewBinding2.footerLayout.setVisibility(View.VISIBLE);
                        WebViewBinding webViewBinding10 = agreementWebViewActivity.binding;
                        if (webViewBinding10 != null) {
                            webViewBinding10.contentLayout.setVisibility(View.GONE);
                            return unit;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Same three steps as case 0, applied to a WebViewActivity; a null binding at any
                // step ends in the same throw.
                WebViewActivity webViewActivity = (WebViewActivity) obj5;
                WebViewBinding webViewBinding3 = webViewActivity.binding;
                if (webViewBinding3 != null) {
                    webViewBinding3.webView.loadUrl((String) obj4);
                    WebViewBinding webViewBinding4 = webViewActivity.binding;
                    if (webViewBinding4 != null) {
                        webViewBinding4.footerLayout.setVisibility(View.VISIBLE);
                        WebViewBinding webViewBinding11 = webViewActivity.binding;
                        if (webViewBinding11 != null) {
                            webViewBinding11.contentLayout.setVisibility(View.GONE);
                            return unit;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The flag is read from a shared Ref, so it reflects its value at click time, not
                // at construction. When it is false, only a toast is shown. When it is true, the
                // confirmation dialog or a direct start follows.
                boolean z = ((Ref.BooleanRef) obj5).element;
                X2GlassesFragment x2GlassesFragment = (X2GlassesFragment) obj4;
                if (z) {
                    if (ShareUtils.getNeedMixShotDialog()) {
                        String string = x2GlassesFragment.getString(R.string.mix_shot_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = x2GlassesFragment.getString(R.string.mix_shot_confirm);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = x2GlassesFragment.getString(R.string.action_cancel);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // The dismiss callback is a static field. It is set just before show and
                        // replaces any callback an earlier dialog left there.
                        ConfirmDialogFragment.onDismissCallback = new GlassesActionHandler(x2GlassesFragment, 0);
                        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_title", string);
                        // The dialog shows only a title, confirm text and cancel text; the message
                        // is left empty.
                        bundle.putString("arg_message", "");
                        bundle.putString("arg_positive_text", string2);
                        bundle.putString("arg_negative_text", string3);
                        confirmDialogFragment.setArguments(bundle);
                        confirmDialogFragment.show(x2GlassesFragment.getChildFragmentManager(), "show");
                    } else {
                        X2GlassesFragment.startMixShot(x2GlassesFragment);
                    }
                } else {
                    Context requireContext = x2GlassesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ToastUtils.showToastResource(requireContext, R.string.mix_connect_first, null, 6);
                }
                return unit;
            case 3:
                h1.G_2 positionedItem = (h1.G_2) obj5;
                // Combines the incoming value with the payload through j and hands the result to
                // the target's a0.
                J0.o j = ((J0.o) obj).j((J0.o) obj4);
                positionedItem.a0(j);
                return unit;
            case 4:
                G1.G_2 positionedView = (G1.G_2) obj5;
                // The provider is set before n() is called, so n runs with the new provider; a new
                // G1.k_2 is the result.
                positionedView.setPositionProvider((G1.I_2) obj4);
                positionedView.n();
                return new G1.k_2();
            case 5:
                g0.q_2 lazyListScope = (g0.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ArrayList list = (ArrayList) obj5;
                // Builds one lazy item per network, with no keys. The same list is passed twice to
                // DeviceItemContent, together with the selection handler.
                WifiSelectionHandler itemListener = (WifiSelectionHandler) obj4;
                ((g0.g_2) lazyListScope).m(list.size(), null, new LazyListContent(list, 3), new F0.c_2(new DeviceItemContent(list, list, itemListener, 1), -1091073711, true));
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The connected network's more button (ConnectedWifiCollector): its details page.
                wifi.ui.GlassesWifiFragment.onItemInfoClicked((wifi.ui.GlassesWifiFragment) obj5, (MyWifiInfo) obj4);
                return unit;
            case 7:
                // Cases 7 and 17 share these steps and differ only in where the float comes from:
                // here the payload's n field, in case 17 the payload's c.g().
                f1.W_2 drawScope = (f1.W_2) obj;
                float f = ((J0.t_2) obj4).n;
                f1.X_2 drawContext = (f1.X_2) obj5;
                long IdMax = o9.g0_2.a(0, 0);
                f1.W_2.a(drawScope, drawContext);
                drawContext.k0(C1.h_2.d(IdMax, drawContext.e), f, null);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                long currentTimeMillis = System.currentTimeMillis();
                // The LongRef is shared between calls and keeps the time of the last handled
                // click. Example: last handled at 10000 ms, a click at 10600 gives 600 and is
                // dropped; a click at 11200 gives 1200, passes, and becomes the new reference
                // time.
                Ref.LongRef longRef = (Ref.LongRef) obj5;
                long j3 = currentTimeMillis - longRef.element;
                // Ignore clicks that come within one second of the last handled one.
                if (j3 >= 1000) {
                    longRef.element = currentTimeMillis;
                    // Mode is applied and pendingUpdateFlag cleared before refreshView runs. Only
                    // after that is control code 3 sent.
                    MarsGlassesFragment marsGlassesFragment = (MarsGlassesFragment) obj4;
                    marsGlassesFragment.applyMode(false);
                    marsGlassesFragment.pendingUpdateFlag = false;
                    marsGlassesFragment.refreshView();
                    MarsGlassesViewModel.sendStreamMusicControl(3);
                }
                return unit;
            case 9:
                int intValue = ((Number) obj).intValue();
                kotlin.Lazy lazyLogger = AgreementWebViewActivity.lazyLogger;
                List list3 = (List) obj5;
                // The incoming value is a list index. The page always gets the URL of the item at
                // that index as url. The title is that same URL only when the p check on "V3"
                // against the adapter's listener passes; otherwise it is the empty string held in
                // obj3. The cache flag is always false.
                String string4 = String.valueOf(((MarsVoiceAssistantContent) list3.get(intValue)).getUrl());
                ListAdapter marsItem = (ListAdapter) obj4;
                if (we.g_2.p("V3", false, (String) marsItem.listener)) {
                    obj3 = String.valueOf(((MarsVoiceAssistantContent) list3.get(intValue)).getUrl());
                }
                ActivityUtils.startActivity(u4_2.a(new Pair[]{new Pair("url", string4), new Pair("title", obj3), new Pair("cache", Boolean.FALSE)}), AgreementWebViewActivity.class);
                return unit;
            case 10:
                // Cases 10 and 11 call the same W_2.i helper on the target with two zeros and a
                // value from the payload. They differ only in the payload type and which field is
                // read.
                f1.W_2.i((f1.W_2) obj, (f1.X_2) this.target, 0, 0, ((Q0.n) this.payload).n, 4);
                return unit;
            case 11:
                f1.W_2.i((f1.W_2) obj, (f1.X_2) this.target, 0, 0, ((Q0.P_2) this.payload).G, 4);
                return unit;
            case 12:
                int intValue2 = ((Number) obj).intValue();
                // The query covers only the single position intValue for "highlight"; the payload
                // callback runs only when ae.n.A yields a non-null value.
                if (((q1.e_2) ae.n.A(((q1.g_2) obj5).c(intValue2, intValue2, "highlight"))) != null) {
                    ((Function0) obj4).invoke();
                }
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                FeatureActivity featureActivity = (FeatureActivity)obj5;
                WebViewBinding webViewBinding5 = featureActivity.binding;
                if (webViewBinding5 != null) {
                    webViewBinding5.webView.loadUrl((String) obj4);
                    WebViewBinding webViewBinding6 = featureActivity.binding;
                    if (webViewBinding6 != null) {
                        webViewBinding6.footerLayout.setVisibility(View.VISIBLE);
                        WebViewBinding webViewBinding12 = featureActivity.binding;
                        if (webViewBinding12 != null) {
                            webViewBinding12.contentLayout.setVisibility(View.GONE);
                            return unit;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 14:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((x0.W_2) obj4).setValue(Boolean.FALSE);
                LoginViewModel loginViewModel = (LoginViewModel) obj5;
                ye.A_2.w(androidx.lifecycle.f0_2.k(loginViewModel), null, null, new VerifyCodeSubmitCoroutine(loginViewModel, it, null), 3);
                return unit;
            case 15:
                W3.L_2 navigateBuilder = (W3.L_2) obj;
                Intrinsics.checkNotNullParameter(navigateBuilder, "$this$navOptions");
                W3.J_2 navOptionsBuilder = navigateBuilder.a;
                // These four option values are reset on every call, to 0, 0, -1 and -1, before the
                // destination check.
                navOptionsBuilder.g = 0;
                navOptionsBuilder.h = 0;
                navOptionsBuilder.i = -1;
                navOptionsBuilder.j = -1;
                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) obj5;
                if (destination instanceof W3.D_2) {
                    Object i2 = androidx.navigation.NavDestination.Companion;
                    W3.H_2 navController = (W3.H_2) obj4;
                    // Walks the sequence built from the destination and stops at the first element
                    // equal to the controller's h(). Only when nothing matches does the loop reach
                    // its end; then d is set from the controller's i(), f is set to false and g to
                    // true.
                    Iterator it2 = p9.h_2.c(destination).iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            int i3 = W3.D_2.p;
                            navigateBuilder.d = p9.i_2.f(navController.i()).h;
                            navigateBuilder.f = false;
                            navigateBuilder.g = true;
                            break;
                        }
                        androidx.navigation.NavDestination navDestination = (androidx.navigation.NavDestination) it2.next();
                        androidx.navigation.NavDestination navBackStackEntryH = navController.h();
                        if (Intrinsics.areEqual(navDestination, navBackStackEntryH)) {
                            break;
                        }
                    }
                }
                return unit;
            case 16:
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                androidx.navigation.NavDestination navDestination2 = backStackEntry.getDestination();
                // Result rules: null when the entry's destination is null or the navigator's c
                // returns null; the same entry when c returns that destination unchanged;
                // otherwise a new entry for the returned destination, with its default arguments
                // added to the old entry's arguments.
                androidx.navigation.NavDestination navDestination3 = navDestination2 instanceof androidx.navigation.NavDestination ? navDestination2 : null;
                if (navDestination3 != null) {
                    Bundle bundleA = backStackEntry.getArguments();
                    W3.K_2 navOptions = (W3.K_2) obj4;
                    W3.W_2 navHostDestination = (W3.W_2) obj5;
                    androidx.navigation.NavDestination navDestinationC = navHostDestination.c(navDestination3, bundleA, navOptions);
                    if (navDestinationC != null) {
                        if (navDestinationC.equals(navDestination3)) {
                            obj2 = backStackEntry;
                        } else {
                            W3.p_2 navigatorState = navHostDestination.b();
                            Bundle bundle1 = navDestinationC.addInDefaultArgs(backStackEntry.getArguments());
                            W3.H_2 controller = navigatorState.h;
                            obj2 = E2.m(controller.a, navDestinationC, bundle1, controller.j(), controller.p);
                        }
                    }
                }
                return obj2;
            case 17:
                f1.W_2 drawScope2 = (f1.W_2) obj;
                float fG = ((Y.y_2) obj4).c.g();
                f1.X_2 drawContext2 = (f1.X_2) obj5;
                long offset2 = o9.g0_2.a(0, 0);
                f1.W_2.a(drawScope2, drawContext2);
                drawContext2.k0(C1.h_2.d(offset2, drawContext2.e), fG, null);
                return unit;
            case 18:
                Z.v0_2 measureScope = (Z.v0_2) obj;
                Y.l_2 layoutHolder = (Y.l_2) obj5;
                // Looks up the stored size values for the measure scope's keys a() and c(), each
                // defaulting to 0 when absent. It then asks the payload's current U_2 value to
                // turn the two sizes into a spec.
                Object initialState = measureScope.a();
                W.z_2 stateMap = layoutHolder.d;
                x0.N0_2 n = (x0.N0_2) stateMap.e(initialState);
                long j4 = 0L;
                long j5 = n != null ? ((C1.j_2) n.getValue()).a : 0L;
                x0.N0_2 n2 = (x0.N0_2) stateMap.e(measureScope.c());
                if (n2 != null) {
                    j4 = ((C1.j_2) n2.getValue()).a;
                }
                Y.U_2 value = (Y.U_2) ((Y.k_2) obj4).b.getValue();
                Z.C_2 spec;
                if (value != null) {
                    C1.j_2 fromSize = new C1.j_2(j5);
                    C1.j_2 toSize = new C1.j_2(j4);
                    spec = (Z.C_2) value.b.invoke(fromSize, toSize);
                    if (spec != null) {
                        return spec;
                    }
                }
                // Fallback used when there is no current value or its function returns null.
                spec = Z.e_2.p(0.0F, 7, null);
                return spec;
            case 19:
                ((W3.H_2) obj5).A((androidx.lifecycle.LifecycleOwner) obj4);
                // Calls A on the controller with the lifecycle owner and returns a Y3.t_2 built
                // with 0; case 27 returns one built with 1.
                return new Y3.t_2(0);
            case 20:
                return new DisposeEffectHandle((x0.N0_2) obj5, (Y3.i_2) obj4, 2);
            case 21:
                ((Number) obj).intValue();
                // Finds the line of the edit text at the bottom edge of the prompt area and makes
                // it the current prompt. Example: a prompt area at screen y 800 and 100 px high
                // has its bottom at 900; with the edit text at screen y 300 the relative Y is 600,
                // and getLineForVertical(600) picks the line at that height.
                int[] iArr = new int[2];
                ZalvalixEditActivity zalvalixEditActivity = (ZalvalixEditActivity) obj5;
                ActivityBinding editBinding = zalvalixEditActivity.binding;
                if (editBinding != null) {
                    editBinding.promptArea.getLocationOnScreen(iArr);
                    int i4 = iArr[1];
                    ActivityBinding editBinding2 = zalvalixEditActivity.binding;
                    if (editBinding2 != null) {
                        int height = editBinding2.promptArea.getHeight() + i4;
                        int[] iArr2 = new int[2];
                        Reference reference = zalvalixEditActivity.edit;
                        if (reference == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edit");
                            throw null;
                        }
                        // If the reference has been cleared, the edit text's position stays {0,
                        // 0}, so the relative Y equals the prompt area's screen bottom.
                        EditText editText = (EditText) reference.get();
                        if (editText != null) {
                            editText.getLocationOnScreen(iArr2);
                        }
                        // Bottom of the prompt area, relative to the top of the edit text.
                        int i5 = height - iArr2[1];
                        boolean z2 = ((ScrollTracker) obj4).touching;
                        Reference reference2 = zalvalixEditActivity.edit;
                        if (reference2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edit");
                            throw null;
                        }
                        EditText editText2 = (EditText) reference2.get();
                        Layout layout = editText2 != null ? editText2.getLayout() : null;
                        // getLayout is null until the text has been laid out. In that case, or
                        // when the reference is cleared, nothing is logged or stored.
                        if (layout != null) {
                            zf.b_2 logger2 = zf.d_2.a;
                            logger2.j(StringFormat.concat("relativeY: ", i5));
                            int lineForVertical = layout.getLineForVertical(i5);
                            // The scroll is skipped while ScrollTracker reports a touch; the
                            // prompt text below is updated either way.
                            if (!z2) {
                                ActivityBinding editBinding3 = zalvalixEditActivity.binding;
                                if (editBinding3 != null) {
                                    ((NestedScrollView) editBinding3.scrollView).post(new ScrollRunnable(zalvalixEditActivity, lineForVertical, 3));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            int lineStart = layout.getLineStart(lineForVertical);
                            int lineEnd = layout.getLineEnd(lineForVertical);
                            Reference reference3 = zalvalixEditActivity.edit;
                            if (reference3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("edit");
                                throw null;
                            }
                            EditText editText3 = (EditText) reference3.get();
                            if (editText3 != null) {
                                CharSequence text = editText3.getText();
                                if (text != null) {
                                    obj2 = text.subSequence(lineStart, lineEnd);
                                }
                            }
                            String strValueOf = String.valueOf(obj2);
                            PrompterSettings prompterSettings = PrompterSettings.INSTANCE;
                            // Stores the line's text and its starting character offset. For a line
                            // spanning characters 40 to 62, the index stored is 40.
                            prompterSettings.setPromptText(strValueOf);
                            prompterSettings.setCurrentPromptIndex(lineStart);
                            logger2.j("promptText: ".concat(strValueOf));
                            return unit;
                        }
                        return unit;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                String chunk = (String) obj;
                Intrinsics.checkNotNullParameter(chunk, "chunk");
                // Each chunk launches its own ContentSaveTask coroutine on the target scope; this
                // callback returns without waiting for the save.
                kotlin.jvm.functions.Function2 contentSaveTask = (scope, continuation) -> ContentSaveTaskKt.ContentSaveTask((ZalvalixEditActivity) obj4, chunk, (kotlin.coroutines.Continuation) continuation);
                ye.A_2.w((ye.x_2) obj5, null, null, contentSaveTask, 3);
                return unit;
            case 23:
                long offset = ((P0.c_2) obj).a;
                b1.D_2 coroutineDataScope = (b1.D_2) obj5;
                ZalvalixViewModel zalvalixViewModel = (ZalvalixViewModel) obj4;
                // Row height is the low 32 bits of the target's w divided by the number of wrapped
                // lines. The offset value from P0.c_2.e divided by that row height gives the page
                // start. Example: 600 with 10 lines gives 60, and a value of 150 gives page start
                // 2.
                int iE = (int) (coroutineDataScope.w & 4294967295L) / zalvalixViewModel.getWrappedLines().size();
                int iE2 = (P0.c_2.e(offset) / iE);
                zalvalixViewModel.setPageRange(iE2, 0);
                return unit;
            case 24:
                g0.q_2 lazyListScope2 = (g0.q_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                ZalvalixViewModel zalvalixViewModel2 = (ZalvalixViewModel) obj5;
                List listE = zalvalixViewModel2.getWrappedLines();
                x0.W_2 mutableState = (x0.W_2) obj4;
                ((g0.g_2) lazyListScope2).m(listE.size(), null, new LazyListContent(listE, 2), new F0.c_2(new DeviceItemContent(listE, zalvalixViewModel2, mutableState, 3), -1091073711, true));
                return unit;
            case 25:
                Boolean autoMove = (Boolean) obj;
                PrompterSettings prompterSettings2 = PrompterSettings.INSTANCE;
                // Writes the new flag through the delegate for the fourth declared property, then
                // passes an event for the view model to Debouncer.debounce under the key
                // "autoMove".
                kotlin.reflect.KProperty property = PrompterSettings.properties[3];
                PrompterSettings.autoMoveDelegate.setValue(prompterSettings2, property, autoMove);
                ZalvalixViewModel zalvalixViewModel3 = (ZalvalixViewModel) obj4;
                Debouncer.debounce((Debouncer) obj5, "autoMove", new AnalyticsEventLambda(zalvalixViewModel3, 8));
                return unit;
            case 26:
                Z.K_2 compose = (Z.K_2) obj5;
                Z.H_2 itemHolder = (Z.H_2) obj4;
                // Registers the holder in the target's collection a and sets its b state to true
                // before returning a handle over the same pair.
                compose.a.b(itemHolder);
                compose.b.setValue(Boolean.TRUE);
                return new DisposeEffectHandle(compose, itemHolder, 3);
            case 27:
                // UNDISPATCHED runs the launched body in the caller's thread up to its first
                // suspension instead of queuing it on a dispatcher.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                Z.y0_2 launchBody = new Z.y0_2((Z.z0_2) obj4, null);
                ye.A_2.w((De.c_2) obj5, null, coroutineStart, launchBody, 1);
                return new Y3.t_2(1);
            case 28:
                Z.z0_2 listOwner2 = (Z.z0_2) obj5;
                Z.z0_2 listOwner = (Z.z0_2) obj4;
                // Adds the payload to the target's list j and returns a handle that holds both.
                listOwner2.j.add(listOwner);
                return new DisposeEffectHandle(listOwner2, listOwner, 4);
            default:
                // Returns a handle over target and payload without doing any other work first.
                return new DisposeEffectHandle((Z.z0_2) obj5, (Z.u0_2) obj4, 5);
        }
    }
}
