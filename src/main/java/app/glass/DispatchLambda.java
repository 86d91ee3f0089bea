/*
 * Each call runs one of thirty bodies, cases 0 to 28 plus a default, chosen by the kind fixed at
 * construction. The body casts the stored target and the argument to the types it needs, and a
 * mismatch fails with ClassCastException. The bodies cover matching weak references, building
 * clamped colors, scroll and offset arithmetic, and drawing borders with a cached mask bitmap.
 * Others close dialogs and sheets, update flow state, format collections and maps that may contain
 * themselves, and pass coroutine failures on. Bodies that act only by side effect return Unit.
 */
package app.glass;

import Be.W0_2;

import De.p_2;

import Q0.A_2;
import Q0.D_2;
import Q0.E_2;
import Q0.G_2;
import Q0.I_2;
import Q0.J_2;
import Q0.L_2;
import Q0.Q_2;
import Q0.s_2;

import Z.B0_2;

import Zd.o;

import a0.E0_2;
import a0.q_2;
import a0.t_2;
import a0.u_2;

import account.DebouncedCallback;
import app.list.adapter.RecordListAdapter;
import app.zalvalix.AnalyticsReporter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import b0.n;

import bindings.LoadingBinding;

import c0.C0_2;
import c0.u0_2;

import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel;
import cn.taltenex.mercury.main.glasses.WebViewActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginActivity;
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixActivity;

import app.countdown3.LoadingDialogFragment;
import countdown.ObserveLoadingCoroutine;
import app.countdown3.ObserveStateCoroutine;
import app.countdown3.RetryDialogFragment;
import app.countdown3.TextDialogFragment;

import app.connectivity2.FileHistoryViewModel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import account.login.coroutines.Idle;

import androidx.appcompat.app.AppCompatActivity;

import app.misc.A5_2;
import app.misc.B5_2;
import app.misc.Q5_2;
import app.misc.g0_2;
import app.misc.i0_2;
import app.misc.y5_2;

import app.misc2.Q2_2;

import app.policy.PolicyLinkHelper;

import app.prefs.PrefsStore;

import app.lorromex.PrompterSettings;

import account.security.ui.SecurityEvent;

import app.ui2.FeatureListFragment;
import app.ui2.PageFragment;
import app.ui2.SheetViewModel;
import app.ui2.TabPagerFragment;
import app.ui2.VoiceFragment;

import app.zalvalix.ui.Debouncer;

import x0.C_2;
import x0.F;
import x0.N0_2;
import x0.Z_2;
import x0.a0_2;

import ye.H_2;

import app.stats.z_2;
import cn.taltenex.mercury.R;

// One-argument lambda shared by several call sites; kind selects which body runs on target.
public final class DispatchLambda extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object value = this.target;
        switch (this.kind) {
            case 0:
                // True only while the weak reference still points at the target activity; a
                // cleared reference yields null from get() and gives false.
                return Boolean.valueOf(Intrinsics.areEqual(((WeakReference) obj).get(), (AppCompatActivity) value));
            case 1: {
                // Looks the argument up in the target's d through e; a null result means there is
                // no entry for it.
                N0_2 state = (N0_2) ((Y.l_2) value).d.e(obj);
                // A missing entry yields a packed value of 0 rather than an exception.
                long packedSize = state != null ? ((C1.j_2) state.getValue()).a : 0L;
                return new C1.j_2(packedSize);
            }

            case 2: {
                Z.r_2 transformValues = (Z.r_2) obj;
                // Every channel is clamped before the color is built: b and a into 0 to 1, c and d
                // into -0.5 to 0.5. For example b 1.3, c -0.7, d 0.2 and a -0.1 become lightness
                // 1, axisA -0.5, axisB 0.2 and alpha 0.
                float rawLightness = transformValues.b;
                float lowLightness = rawLightness < 0.0f ? 0.0f : rawLightness;
                float alpha = 1.0f;
                float lightness = lowLightness > 1.0f ? 1.0f : lowLightness;
                float rawAxisA = transformValues.c;
                float lowAxisA = rawAxisA < -0.5f ? -0.5f : rawAxisA;
                float axisB = 0.5f;
                float axisA = lowAxisA > 0.5f ? 0.5f : lowAxisA;
                float rawAxisB = transformValues.d;
                float lowAxisB = rawAxisB < -0.5f ? -0.5f : rawAxisB;
                if (!(lowAxisB > 0.5f)) {
                    axisB = lowAxisB;
                }
                float rawAlpha = transformValues.a;
                float lowAlpha = rawAlpha < 0.0f ? 0.0f : rawAlpha;
                if (!(lowAlpha > 1.0f)) {
                    alpha = lowAlpha;
                }
                R0.c_2 colorSpace = (R0.c_2) value;
                // The clamped values go to J_2.b together with R0.d_2.t, and that result and the
                // target color space go to s_2.a.
                long color = s_2.a(J_2.b(lightness, axisA, axisB, alpha, R0.d_2.t), colorSpace);
                return new s_2(color);
            }

            case 3: {
                ((Boolean) obj).getClass();
                kotlin.Lazy lazy = AnalyticsReporter.appLazy;
                ZalvalixActivity activity = (ZalvalixActivity) value;
                // The steps run in this order: report the session with the activity's version,
                // turn preview off, then open remote control on the "home" page.
                AnalyticsReporter.reportZalvalixSession(ZalvalixActivity.getAppVersion(activity));
                PrompterSettings.INSTANCE.setPreview(false);
                int index = RemoteControlActivity.initialIndex;
                PolicyLinkHelper.openRemoteControl(activity, "home", true);
                return unit;
            }

            case 4: {
                long packedSize = ((C1.j_2) obj).a;
                // Keeps only the low 32 bits of the packed value; for 0x00000064000000C8 that is
                // 0xC8, so 200 becomes the new scroll value.
                int height = (int) (packedSize & 4294967295L);
                a0_2 scrollValue = (a0_2) value;
                scrollValue.h(height);
                return unit;
            }

            case 5: {
                L_2 graphicsLayer = (L_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // The layer's alpha is taken from the target's g on every call, so it follows the
                // target's current value.
                float alpha = ((Z_2) value).g();
                graphicsLayer.h(alpha);
                return unit;
            }

            case 6: {
                Intrinsics.checkNotNullParameter((C1.b_2) obj, "$this$offset");
                C_2 intState = (C_2) value;
                int intValue = ((Number) intState.getValue()).intValue();
                // The first argument is fixed at 0, so only the target's current integer changes
                // the resulting offset.
                long offset = g0_2.a(0, intValue);
                return new C1.h_2(offset);
            }

            case 7: {
                Intrinsics.checkNotNullParameter((F) obj, "$this$DisposableEffect");
                Debouncer debouncer = (Debouncer) value;
                // Each time the effect starts, it returns a new DebouncedCallback over the target
                // debouncer with mode 2 as its result.
                return new DebouncedCallback(debouncer, 2);
            }

            case 8: {
                androidx.navigation.NavBackStackEntry navEntry = (androidx.navigation.NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(navEntry, "entry");
                // Builds a Z3.i_2 from the target, the given back-stack entry and flag 0.
                return new Z3.i_2((Z3.l_2) value, navEntry, 0);
            }

            case 9: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "tag");
                // Only the tags "service" and "privacy" open a page, the user agreement and the
                // privacy policy; any other tag does nothing.
                boolean equals = str.equals("service");
                Context context = (KuGouPhoneLoginActivity) value;
                if (equals) {
                    PolicyLinkHelper policyLinkHelper = WebViewActivity.sharedOptions;
                    kotlin.Lazy lazy2 = PrefsStore.prefs;
                    // The page title is read from the activity's string resources, so the target
                    // must be a live Context.
                    String string = context.getString(R.string.music_user_agreement);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    PolicyLinkHelper.openWebPage("https://activity.kugou.com/privacy/v-c8f95985/index.html", string);
                } else if (str.equals("privacy")) {
                    PolicyLinkHelper policyLinkHelper2 = WebViewActivity.sharedOptions;
                    kotlin.Lazy lazy3 = PrefsStore.prefs;
                    String string2 = context.getString(R.string.music_privacy_policy);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    PolicyLinkHelper.openWebPage("https://activity.kugou.com/privacy/v-466ec7e0/index.html", string2);
                }
                return unit;
            }

            case 10: {
                Intrinsics.checkNotNullParameter((BindInfo) obj, "bindInfo");
                KuGouPhoneLoginViewModel kuGouPhoneLoginViewModel = (KuGouPhoneLoginViewModel) value;
                // Any bind result resets the login state to Idle; the content of the BindInfo is
                // never read.
                Idle idleState = Idle.INSTANCE;
                W0_2 stateFlow = kuGouPhoneLoginViewModel.loginStateFlow;
                stateFlow.getClass();
                stateFlow.j(null, idleState);
                return unit;
            }

            case 11: {
                Boolean checked = (Boolean) obj;
                RecordListAdapter recordListAdapter = (RecordListAdapter) value;
                W0_2 selectionFlow = ((FileHistoryViewModel) recordListAdapter.host).selectedItems;
                Object current;
                // The loop reads the selection and repeats until h accepts swapping that value for
                // the empty set. The checked flag is not consulted, so every call clears the whole
                // selection.
                do {
                    current = selectionFlow.getValue();
                    Set set = (Set) current;
                } while (!selectionFlow.h(current, EmptySet.INSTANCE));
                // The whole list is refreshed because any row may have lost its selection.
                recordListAdapter.notifyDataSetChanged();
                return unit;
            }

            case 12: {
                N0.c_2 cacheDrawScope = (N0.c_2) obj;
                u_2 borderNode = (u_2) value;
                // The border width is scaled by the scope's c(). A negative result, or a size
                // whose e() is not positive, draws with a0.r_2.b instead of a border.
                float borderWidth = borderNode.q;
                float scaledWidth = cacheDrawScope.c() * borderWidth;
                z_2 drawResult;
                if (!(scaledWidth >= 0.0f && P0.f_2.e(cacheDrawScope.a.f()) > 0.0f)) {
                    drawResult = cacheDrawScope.a(a0.r_2.b);
                } else {
                    // The stroke width is rounded up to whole pixels and forced to 1 when C1.e_2.a
                    // matches q with 0. It is then capped at half of e(), rounded up. Example: a
                    // scaled width of 3.2 gives 4 and an e() of 6 caps it at 3, so min is 3,
                    // halfStroke is 1.5 and doubleStroke is 6.
                    float ceil = C1.e_2.a(borderNode.q, 0.0f) ? 1.0f : (float) Math.ceil(cacheDrawScope.c() * borderNode.q);
                    float two = 2;
                    float min = Math.min(ceil, (float) Math.ceil(P0.f_2.e(cacheDrawScope.a.f()) / two));
                    float halfStroke = min / two;
                    long topLeft = y5_2.a(halfStroke, halfStroke);
                    long borderSize = B5_2.a(P0.f_2.f(cacheDrawScope.a.f()) - min, P0.f_2.d(cacheDrawScope.a.f()) - min);
                    float doubleStroke = min * two;
                    // The area is filled instead of stroked when two strokes would cover it; with
                    // the numbers above, 6 > 6 is false, so a ring is drawn.
                    boolean fillArea = doubleStroke > P0.f_2.e(cacheDrawScope.a.f());
                    // The shape supplies an outline for the current size and layout direction;
                    // three outline kinds are handled and any other throws.
                    G_2 outline = borderNode.s.d(cacheDrawScope.a.f(), cacheDrawScope.a.getLayoutDirection(), cacheDrawScope);
                    if (outline instanceof D_2) {
                        Q_2 brush = borderNode.r;
                        D_2 genericOutline = (D_2) outline;
                        if (fillArea) {
                            drawResult = cacheDrawScope.a(new B0_2(genericOutline, brush, 2));
                        } else {
                            Q0.l_2 colorFilter;
                            int bitmapConfig;
                            // With a brush, a Q0.l_2 filter is built from the brush color with
                            // mode 5 and bitmap config 1 is used; without one there is no filter
                            // and config 0.
                            if (brush != null) {
                                long color = brush.a;
                                colorFilter = new Q0.l_2(color, 5, Q0.m_2.a.a(color, 5));
                                bitmapConfig = 1;
                            } else {
                                colorFilter = null;
                                bitmapConfig = 0;
                            }
                            Q0.h_2 path = genericOutline.a;
                            P0.d_2 pathBounds = path.c();
                            // The cache object is created lazily on the first border that needs a
                            // path and then reused, including by the round-rect branch, which
                            // shares borderNode.p.
                            if (borderNode.p == null) {
                                borderNode.p = new q_2();
                            }
                            q_2 borderCache = borderNode.p;
                            Intrinsics.checkNotNull(borderCache);
                            I_2 borderPath = borderCache.d;
                            if (borderPath == null) {
                                borderPath = J_2.h();
                                borderCache.d = borderPath;
                            }
                            Q0.h_2 maskPath = (Q0.h_2) borderPath;
                            maskPath.e();
                            I_2.a(borderPath, pathBounds);
                            maskPath.d(maskPath, path, 0);
                            Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
                            // The bitmap size is the path bounds rounded up on each axis; bounds
                            // of 10.2 by 5 give 11 by 5.
                            long bitmapSize = i0_2.a((int) (float) Math.ceil(pathBounds.c()), (int) (float) Math.ceil(pathBounds.b()));

                            q_2 borderCache2 = borderNode.p;
                            Intrinsics.checkNotNull(borderCache2);
                            Q0.f_2 imageBitmap = borderCache2.a;
                            Q0.q_2 canvas = borderCache2.b;
                            A_2 cachedConfig;
                            if (imageBitmap != null) {
                                int config = imageBitmap.a();
                                cachedConfig = new A_2(config);
                            } else {
                                cachedConfig = null;
                            }
                            int configCompatible = 0;
                            // configCompatible becomes 1 when the cached bitmap's config passes
                            // A_2.a against 0 or equals bitmapConfig; with no cached bitmap it
                            // stays 0.
                            if (cachedConfig == null ? true : !A_2.a(cachedConfig.a, 0)) {
                                A_2 cachedConfig2;
                                if (imageBitmap != null) {
                                    int config = imageBitmap.a();
                                    cachedConfig2 = new A_2(config);
                                } else {
                                    cachedConfig2 = null;
                                }
                                if ((cachedConfig2 == null || bitmapConfig != cachedConfig2.a ? 0 : 1) != 0) {
                                    configCompatible = 1;
                                }
                            } else {
                                configCompatible = 1;
                            }
                            reuseBitmap: {
                                // The cached bitmap and canvas are kept only when both exist, the
                                // bitmap is at least as wide and as tall as the drawing size, and
                                // the config is compatible. Otherwise a new bitmap of bitmapSize
                                // and a canvas over it replace them in the cache.
                                if (imageBitmap != null && canvas != null) {
                                    float requiredWidth = P0.f_2.f(cacheDrawScope.a.f());
                                    Bitmap bitmap = imageBitmap.a;
                                    if (!(requiredWidth > bitmap.getWidth()) && !(P0.f_2.d(cacheDrawScope.a.f()) > bitmap.getHeight()) && configCompatible != 0) {
                                        break reuseBitmap;
                                    }
                                }
                                imageBitmap = J_2.f((int) (bitmapSize >> 32), (int) (bitmapSize & 4294967295L), bitmapConfig);
                                borderCache2.a = imageBitmap;
                                canvas = J_2.a(imageBitmap);
                                borderCache2.b = canvas;
                            }
                            S0.b_2 drawScope = borderCache2.c;
                            if (drawScope == null) {
                                drawScope = new S0.b_2();
                                borderCache2.c = drawScope;
                            }
                            long drawSize = i0_2.g(bitmapSize);
                            C1.k_2 layoutDirection = cacheDrawScope.a.getLayoutDirection();
                            S0.a_2 drawParams = drawScope.a;
                            C1.b_2 density = drawParams.a;
                            C1.k_2 layoutDirection2 = drawParams.b;
                            Q0.q_2 canvas2 = drawParams.c;
                            // The cached draw scope's density, direction, canvas and size are
                            // saved, pointed at this bitmap for drawing, and restored afterwards,
                            // so the next use of the shared scope finds its previous values.
                            long previousSize = drawParams.d;
                            drawParams.a = cacheDrawScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            canvas.i();
                            // Fills the bitmap with s_2.b over its full size before the border is
                            // drawn.
                            S0.d_2.m0(drawScope, s_2.b, drawSize, 0.0f, null, 58);
                            // Translating by the negated bounds origin puts the path's top-left
                            // corner at the bitmap origin; the outer finally undoes the
                            // translation even if drawing throws.
                            float translateX = -pathBounds.a;
                            float translateY = -pathBounds.b;
                            R1.d_2 drawContext = drawScope.b;
                            ((z_2) drawContext.b).c0(translateX, translateY);
                            try {
                                // The outline is stroked at twice the border width.
                                S0.d_2.v(drawScope, genericOutline.a, brush, 0.0f, new S0.h_2(doubleStroke, 0.0f, 0, 0, 30), 52);
                                float drawWidth = P0.f_2.f(drawScope.f());
                                float one = 1;
                                // The scale grows the drawing by one pixel on each axis around the
                                // center; a width of 50 gives 51 / 50 = 1.02. The inner finally
                                // restores the saved matrix and size.
                                float scaleX = (drawWidth + one) / P0.f_2.f(drawScope.f());
                                float scaleY = (P0.f_2.d(drawScope.f()) + one) / P0.f_2.d(drawScope.f());
                                long center = drawScope.h0();
                                long savedSize = drawContext.u();
                                drawContext.p().i();
                                try {
                                    ((z_2) drawContext.b).Z(scaleX, scaleY, center);
                                    S0.d_2.v(drawScope, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    drawContext.p().h();
                                    drawContext.H(savedSize);
                                }
                            } finally {
                                ((z_2) drawContext.b).c0(-translateX, -translateY);
                            }
                            canvas.h();
                            drawParams.a = density;
                            drawParams.b = layoutDirection2;
                            drawParams.c = canvas2;
                            drawParams.d = previousSize;
                            // prepareToDraw lets Android build its drawing cache for the finished
                            // bitmap before the layer draws it.
                            imageBitmap.a.prepareToDraw();
                            bitmapRef.element = imageBitmap;
                            // bitmapRef carries the finished bitmap into the draw object, together
                            // with the bounds, the size and the filter.
                            a0.s_2 layerDraw = new a0.s_2(pathBounds, bitmapRef, bitmapSize, colorFilter);
                            drawResult = cacheDrawScope.a(layerDraw);
                        }
                    } else if (outline instanceof Q0.F) {
                        Q_2 brush2 = borderNode.r;
                        P0.e_2 roundRect = ((Q0.F) outline).a;
                        // When A5_2.b accepts the round rect, one t_2 draw object takes corner
                        // radius e, the half stroke, the width, the top-left and the size;
                        // otherwise a path is built.
                        if (A5_2.b(roundRect)) {
                            S0.h_2 stroke2 = new S0.h_2(min, 0.0f, 0, 0, 30);
                            t_2 roundRectDraw = new t_2(fillArea, brush2, roundRect.e, halfStroke, min, topLeft, borderSize, stroke2);
                            drawResult = cacheDrawScope.a(roundRectDraw);
                        } else {
                            if (borderNode.p == null) {
                                borderNode.p = new q_2();
                            }
                            q_2 borderCache3 = borderNode.p;
                            Intrinsics.checkNotNull(borderCache3);
                            I_2 cachedPath = borderCache3.d;
                            if (cachedPath == null) {
                                cachedPath = J_2.h();
                                borderCache3.d = cachedPath;
                            }
                            Q0.h_2 outerPath = (Q0.h_2) cachedPath;
                            outerPath.e();
                            I_2.b(outerPath, roundRect);
                            // Unless the area is filled, a second round rect is built, running
                            // from min to b() minus min and a() minus min. Each of its radii goes
                            // through Q2_2.c with min, and it is combined into the outer path with
                            // operation 0.
                            if (!fillArea) {
                                Q0.h_2 innerPath = J_2.h();
                                float innerRight = roundRect.b() - min;
                                float innerBottom = roundRect.a() - min;
                                long topLeftRadius = Q2_2.c(roundRect.e, min);
                                long topRightRadius = Q2_2.c(roundRect.f, min);
                                long bottomLeftRadius = Q2_2.c(roundRect.h, min);
                                long bottomRightSource = roundRect.g;
                                long bottomRightRadius = Q2_2.c(bottomRightSource, min);
                                P0.e_2 innerRect = new P0.e_2(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                                I_2.b(innerPath, innerRect);
                                outerPath.d(outerPath, innerPath, 0);
                            }
                            B0_2 pathDraw = new B0_2(outerPath, brush2, 3);
                            drawResult = cacheDrawScope.a(pathDraw);
                        }
                    } else {
                        // Any outline other than the three handled kinds throws De.E_2.
                        if (!(outline instanceof E_2)) {
                            throw new De.E_2(6);
                        }
                        Q_2 brush3 = borderNode.r;
                        // For a plain rectangle, filling covers the full size from offset 0.
                        // Stroking starts halfStroke in and shrinks the size by min, so a width of
                        // 100 with min 4 gives an inset of 2 and a width of 96.
                        long rectTopLeft = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? cacheDrawScope.a.f() : borderSize;
                        S0.e_2 drawStyle = fillArea ? S0.g_2.a : new S0.h_2(min, 0.0f, 0, 0, 30);
                        Y.J_2 rectDraw = new Y.J_2(brush3, rectTopLeft, rectSize, drawStyle, 1);
                        drawResult = cacheDrawScope.a(rectDraw);
                    }
                }
                return drawResult;
            }

            case 13: {
                long offset = ((P0.c_2) obj).a;
                a0.j_2 clickTarget = (a0.y_2) value;
                // The target's callback runs only when its t flag is set.
                if (clickTarget.t) {
                    clickTarget.u.invoke();
                }
                return unit;
            }

            case 14: {
                float delta = ((Number) obj).floatValue();
                E0_2 scrollRange = (E0_2) value;
                // The target adds the delta and the carried fraction e to the current value, then
                // clamps the sum between 0 and d.g(). The value moves by the rounded change and
                // the remainder is kept in e. Example: value 10, delta 2.7, e 0 and a maximum of
                // 100 give 12.7, so the value becomes 13 and e becomes -0.3.
                float target = scrollRange.a.g() + delta + scrollRange.e;
                float clamped = Q5_2.f(target, 0.0f, scrollRange.d.g());
                int withinRange = target != clamped ? 0 : 1;
                a0_2 scrollValue = scrollRange.a;
                float consumed = clamped - scrollValue.g();
                int rounded = Math.round(consumed);
                scrollValue.h(scrollValue.g() + rounded);
                scrollRange.e = consumed - rounded;
                // When the sum was in range, the full delta is returned. At a limit only the
                // consumed part is returned: with a maximum of 12 in the example, 2.0 comes back.
                return withinRange == 0 ? Float.valueOf(consumed) : Float.valueOf(delta);
            }

            case 15: {
                SecurityEvent securityEvent = (SecurityEvent) obj;
                Intrinsics.checkNotNullParameter(securityEvent, "it");
                ((PhoneNumberViewModel) value).handleEvent(securityEvent);
                return unit;
            }

            case 16: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SheetViewModel sheetViewModel = ((PageFragment) value).viewModel;
                // A view model that was never set throws the uninitialized-property exception
                // naming dialogViewModel; the throw null only ends the branch.
                if (sheetViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogViewModel");
                    throw null;
                }
                sheetViewModel.store.setValue(Boolean.TRUE);
                return unit;
            }

            case 17: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SheetViewModel sheetViewModel2 = ((TabPagerFragment) value).viewModel;
                if (sheetViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogViewModel");
                    throw null;
                }
                sheetViewModel2.store.setValue(Boolean.TRUE);
                return unit;
            }

            case 18:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((FeatureListFragment) value).dismiss();
                return unit;

            case 19: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                VoiceFragment voiceFragment = (VoiceFragment) value;
                SheetViewModel sheetViewModel3 = voiceFragment.viewModel;
                if (sheetViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogViewModel");
                    throw null;
                }
                // The flag is stored before dismiss, so it is already set while the fragment
                // closes.
                sheetViewModel3.store.setValue(Boolean.TRUE);
                voiceFragment.dismiss();
                return unit;
            }

            case 20:
                // An element that is the collection itself prints as "(this Collection)", so
                // formatting a collection that contains itself does not recurse forever.
                return obj == ((AbstractCollection) value) ? "(this Collection)" : String.valueOf(obj);

            case 21: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap abstractMap = (AbstractMap) value;
                abstractMap.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The same guard applies to keys and values that are the map itself; the entry
                // prints as key=value.
                sb.append(key == abstractMap ? "(this Map)" : String.valueOf(key)).append('=');
                Object value2 = entry.getValue();
                sb.append(value2 == abstractMap ? "(this Map)" : String.valueOf(value2));
                return sb.toString();
            }

            case 22: {
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                byte[] bytes = Ze.b_2.a;
                af.g_2 cache = (af.g_2) value;
                // Any IOException only sets i on the target; the exception is neither rethrown nor
                // stored.
                cache.i = true;
                return unit;
            }

            case 23: {
                long offset = ((P0.c_2) obj).a;
                // Wraps the offset and stores it in the target's state a.
                b0.l_2 offsetValue = new b0.l_2(offset);
                ((n) value).a.setValue(offsetValue);
                return unit;
            }

            case 24: {
                Throwable th = (Throwable) obj;
                b1.A_2 pendingRequest = (b1.A_2) value;
                ye.i_2 continuation = pendingRequest.c;
                if (continuation != null) {
                    // The failure goes to the pending continuation at most once, because c is
                    // cleared afterwards and later calls find null.
                    continuation.m(th);
                }
                pendingRequest.c = null;
                return unit;
            }

            case 25: {
                Throwable th2 = (Throwable) obj;
                // Cancellation leaves the dialog open; any other failure dismisses it.
                if (!(th2 instanceof CancellationException)) {
                    ((TextDialogFragment) value).dismiss();
                }
                return unit;
            }

            case 26: {
                Integer num = (Integer) obj;
                RetryDialogFragment retryDialogFragment = (RetryDialogFragment) value;
                // Updates apply only while the fragment is added and not being removed; the number
                // received is logged first.
                if (retryDialogFragment.isAdded() && !retryDialogFragment.isRemoving()) {
                    zf.d_2.a.a("文件传输速率更新：" + num + " /s");
                    LoadingBinding loadingBinding = retryDialogFragment.binding;
                    Intrinsics.checkNotNull(loadingBinding);
                    int visibility = ((LinearLayout) loadingBinding.contentLayout).getVisibility();
                    // Visibility 0 is View.VISIBLE, so progress is refreshed only while the
                    // content layout is shown.
                    if (visibility == 0) {
                        retryDialogFragment.updateProgress();
                    }
                    if (retryDialogFragment.isVisible()) {
                        Fe.f_2 dispatcher = H_2.a;
                        // While the dialog is visible, every update launches a new
                        // ObserveStateCoroutine in a scope built from p_2.a, with flags 3.
                        ye.A_2.w(ye.A_2.a(p_2.a), null, null, new ObserveStateCoroutine(retryDialogFragment, null), 3);
                    }
                }
                return unit;
            }

            case 27: {
                Integer num2 = (Integer) obj;
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) value;
                // Follows case 26 without the progress refresh: it logs, then launches
                // ObserveLoadingCoroutine while the dialog is visible.
                if (loadingDialogFragment.isAdded() && !loadingDialogFragment.isRemoving()) {
                    zf.d_2.a.a("文件传输速率更新：" + num2 + " /s");
                    if (loadingDialogFragment.isVisible()) {
                        Fe.f_2 dispatcher2 = H_2.a;
                        ye.A_2.w(ye.A_2.a(p_2.a), null, null, new ObserveLoadingCoroutine(loadingDialogFragment, null), 3);
                    }
                }
                return unit;
            }

            case 28: {
                f1.t_2 coordinates = (f1.t_2) obj;
                ((u0_2) value).H.s = coordinates;
                return unit;
            }

            default: {
                // Kinds outside 0 to 28 pass the offset through C0_2.a with the target's h and g.
                long offset = ((P0.c_2) obj).a;
                C0_2 offsetCalculator = (C0_2) value;
                long adjusted = C0_2.a(offsetCalculator, offsetCalculator.h, offset, offsetCalculator.g);
                return new P0.c_2(adjusted);
            }
        }
    }

    /**
     * Arity 1 goes to Lambda; kind and target never change after construction.
     */
    public DispatchLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the body in invoke; a value outside 0 to 28 runs the default.
     */
    public final int kind;

    /**
     * Each body casts this to its own type, so it has to match the kind chosen.
     */
    public final Object target;
}
