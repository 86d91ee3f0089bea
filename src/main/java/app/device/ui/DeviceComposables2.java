/*
 * Draws the device connection status animations and the device header card.
 * GlassesConnectDeviceAnimation and SimpleConnectDeviceAnimation route on connectState.
 * DisconnectedState.INSTANCE leads to a disconnected variant, and any other state leads to a
 * connect variant whose connecting flag is true only for a ConnectingState. Every non-static
 * variant builds an animationEnded holder from Boolean.FALSE and passes an onEnd action built on
 * it to AnimatedConnectStatus. Once the holder reads true, the variant shows a still image, plus a
 * connect button in the connect variants. The int changed words hold 3-bit fields, one per
 * parameter position, which callers shift into the callee's positions.
 */
package app.device.ui;

import app.glasses.ConnectState;
import app.glasses.ConnectingState;
import app.glasses.DisconnectedState;
import app.glasses.GlassesActionHandler;
import app.glasses.GlassesActionLambda;

import app.ui3.ColorPalette;
import app.ui3.ComposeButtonsKt;
import app.widget.UiStyles;

import Q0.J_2;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.connectivity.device.data.Device;

import app.ui.glasses.Y_2;
import app.ui.glasses.Z_2;
import app.ui.glasses.a0_2;
import app.ui.glasses.b0_2;

import f1.L_2;

import app.misc.U3_2;
import app.misc.V3_2;
import app.misc.X3_2;
import app.misc.g5_2;
import app.misc.j0_2;

import app.misc2.Q2_2;
import app.misc2.U2_2;
import cn.taltenex.mercury.R;

import u0.A1_2;

import x0.N0_2;
import x0.Q_2;
import x0.W_2;
import x0.g0_2;
import x0.k0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static methods. Each one casts the x0.m_2 composer to x0.p_2 and ends by giving t()'s
 * scope, when it is non-null, an object built from its own arguments.
 */
public abstract class DeviceComposables2 {
    /**
     * Hosts a view through androidx.compose.ui.viewinterop.a_2.b. The view is created by
     * PagViewFactory and updated by PagPathUpdater, and both read pathState, which wraps a
     * ConnectPagPathProvider for disconnected and deviceType. Each of the three cached objects
     * below is rebuilt only when its change test is true or when K returns the shared sentinel
     * x0.l_2.a. Otherwise the object from the earlier pass is reused.
     */
    public static final void AnimatedConnectStatus(J0.o modifier, Device.Type deviceType, boolean disconnected,
            boolean animationEnded, me.a_2 onEnd, x0.m_2 composer, int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(963627366);
        J0.l_2 companion = J0.l_2.a;
        comp.V(1967829018);
        // Every caller in this file passes changed = 25024 (0x61C0). Then changed & 0x380 is
        // 0x180, so the xor gives 0, and (changed & 0x180) is 384, not 256. The disconnected half
        // is therefore false, and only f(deviceType) or the sentinel can rebuild the path holder.
        // A new disconnected value with the same deviceType keeps the old holder.
        boolean pathChanged = comp.f(deviceType)
                | ((changed & 0x380 ^ 0x180) > 256 && comp.g(disconnected) || (changed & 0x180) == 256);
        Object pathCache = comp.K();
        Q_2 empty = x0.l_2.a;
        if (pathChanged || pathCache == empty) {
            // x0.d_2.E wraps the provider, and the result is cast to N0_2 below. PagViewFactory
            // and PagPathUpdater both receive this same pathState, and both of their change tests
            // pass it to f.
            pathCache = x0.d_2.E(new ConnectPagPathProvider(disconnected, deviceType));
            comp.e0(pathCache);
        }
        N0_2 pathState = (N0_2) pathCache;
        Object viewCache = A.d_2.f(comp, false, 1967829614);
        // viewHolder is made from x0.d_2.N(null, Q_2.f) only when the sentinel comes back. No
        // argument takes part in this test, so the same holder goes to every PagViewFactory built
        // later.
        if (viewCache == empty) {
            viewCache = x0.d_2.N(null, Q_2.f);
            comp.e0(viewCache);
        }
        W_2 viewHolder = (W_2) viewCache;
        comp.p(false);
        // The target passed is 0.0 once animationEnded is true and 1.0 before that. The current
        // value is read on this pass and given to g5_2.a, together with a fill modifier padded by
        // 50 through b_2.m.
        N0_2 alphaState = Z.h_2.b(animationEnded ? 0.0F : 1.0F, null, "AlphaAnim", comp, 3072, 22);
        J0.o viewModifier = g5_2.a(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a,
                0.0F, 0.0F, 0.0F, 50, 7), ((Number) alphaState.getValue()).floatValue());
        comp.V(1967829907);
        // With changed = 25024, changed & 0xe000 is 0x6000, so the xor gives 0, and (changed &
        // 0x6000) is 24576, not 16384. For these callers onEnd never forces a new PagViewFactory;
        // only f(pathState) or the sentinel does.
        boolean factoryChanged = comp.f(pathState)
                | ((0xe000 & changed ^ 0x6000) > 16384 && comp.h(onEnd) || (changed & 0x6000) == 16384);
        Object factoryCache = comp.K();
        if (factoryChanged || factoryCache == empty) {
            factoryCache = new PagViewFactory(viewHolder, pathState, onEnd);
            comp.e0(factoryCache);
        }
        Function1 factory = (Function1) factoryCache;
        comp.p(false);
        comp.V(1967830628);
        // Here the bit test does reach g. With changed = 25024, changed & 0x1c00 is 0, and 0 ^
        // 0xc00 is 3072, which is above 2048. So g(animationEnded) is called, and its result,
        // or-ed with f(pathState), decides whether a new PagPathUpdater is built with the current
        // animationEnded.
        boolean updaterChanged = comp.f(pathState)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && comp.g(animationEnded) || (changed & 0xc00) == 2048);
        Object updaterCache = comp.K();
        if (updaterChanged || updaterCache == empty) {
            updaterCache = new PagPathUpdater(animationEnded, pathState);
            comp.e0(updaterCache);
        }
        Function1 updater = (Function1) updaterCache;
        comp.p(false);
        androidx.compose.ui.viewinterop.a_2.b(factory, viewModifier, updater, comp, 0, 0);
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.d = new ConnectStatusAnimation(companion, deviceType, disconnected, animationEnded, onEnd,
                    changed);
        }
    }

    /**
     * Shows the disconnected state for a device type. Normally it fills a box with
     * AnimatedConnectStatus, called with disconnected = true. Once animationEnded reads true, a
     * type-dependent still image is added before that call. For the one cu value tested below, it
     * instead shows only device_composables2_image_2 in a box sized with 354 rather than 290. cu
     * must be non-null, because equals is called on it before either branch.
     */
    public static final void DisconnectedAnimation(J0.o modifier, Device.Type type, String cu, x0.m_2 composer,
            int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(-1362802946);
        if ((changed & 0xe) == 0) {
            comp.f(modifier);
        }
        if ((changed & 0x380) == 0) {
            comp.f(cu);
        }
        comp.R();
        if ((changed & 1) != 0 && !comp.z()) {
            comp.P();
        }
        comp.q();
        comp.V(-192840103);
        Object endedCache = comp.K();
        Q_2 empty = x0.l_2.a;
        if (endedCache == empty) {
            endedCache = x0.d_2.N(Boolean.FALSE, Q_2.f);
            comp.e0(endedCache);
        }
        W_2 animationEnded = (W_2) endedCache;
        comp.p(false);
        // This unit shows a still image instead of the animation
        boolean staticOnly = cu.equals("ARGF20-2B4FCN5");
        f1.Q_2 fit = f1.i_2.a;
        J0.g_2 topStart = J0.b_2.a;
        // In this branch the box is set up first. Then comes the image, only while animationEnded
        // is true, and then AnimatedConnectStatus. So among the box's children the image is placed
        // before the animation.
        if (!staticOnly) {
            comp.V(-192840026);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            J0.o boxModifier = androidx.compose.foundation.layout.c_2.b(modifier.j(fillMax), 290);
            L_2 boxPolicy = f0.o.e(topStart, false);
            int keyHash = comp.P;
            g0_2 locals = comp.m();
            J0.o materialized = J0.a_2.d(boxModifier, comp);
            h1.n nodeFactory = h1.i_2.b;
            comp.Y();
            // When O is true, a node is created from nodeFactory; otherwise h0 is called. The
            // policy, locals and modifier are then applied through x0.d_2.V in this fixed order.
            // The key hash is written only if O is true or K returns something other than keyHash.
            // The same sequence recurs for each layout block in this file.
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(boxPolicy, h1.i_2.e, comp);
            x0.d_2.V(locals, h1.i_2.d, comp);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (comp.O || !Intrinsics.areEqual(comp.K(), keyHash)) {
                U2.g_2.z(keyHash, comp, keyHash, setKeyHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, comp);
            comp.V(1829275215);
            if ((Boolean) animationEnded.getValue()) {
                // The first two instanceof checks share device_composables2_image_5, and the third
                // gives login_screens_image. Any other type falls back to
                // device_composables2_swipe_icon. instanceof is false for null, so a null type
                // also takes the fallback without throwing.
                U2_2.a(V3_2.c((type instanceof Device.Type.X3 ? true : type instanceof Device.Type.X3Pro) ? R.mipmap.device_composables2_image_5
                        : type instanceof Device.Type.Mars ? R.mipmap.login_screens_image : R.mipmap.device_composables2_swipe_icon, comp, 0), null,
                        androidx.compose.foundation.layout.b_2.m(fillMax, 0.0F, 0.0F, 0.0F, 50, 7), null, fit, 0.0F,
                        null, comp, 25016, 104);
            }
            comp.p(false);
            // ended is read from the same holder as the image test just above, so on one pass the
            // image and AnimatedConnectStatus see the same value.
            boolean ended = (Boolean) animationEnded.getValue();
            comp.V(1829276294);
            Object onEndCache = comp.K();
            if (onEndCache == empty) {
                // SetTrueFlagAction is built once around animationEnded, with no change test. It
                // is reused as onEnd on every later pass for as long as K does not return the
                // sentinel.
                onEndCache = new SetTrueFlagAction(animationEnded);
                comp.e0(onEndCache);
            }
            me.a_2 onEnd = (me.a_2) onEndCache;
            comp.p(false);
            // 25024 is the changed word used by every AnimatedConnectStatus call in this file. Its
            // effect on that method's three change tests is traced there.
            AnimatedConnectStatus(null, type, true, ended, onEnd, comp, 25024);
            comp.p(true);
            comp.p(false);
        } else {
            // The static branch has no animationEnded holder and no AnimatedConnectStatus call.
            // Its single image is aligned through boxScope.a with J0.b_2.b and given c_2.c.
            comp.V(-192838466);
            J0.o boxModifier = androidx.compose.foundation.layout.c_2.b(modifier.j(androidx.compose.foundation.layout.c_2.a),
                    354);
            L_2 boxPolicy = f0.o.e(topStart, false);
            int keyHash = comp.P;
            g0_2 locals = comp.m();
            J0.o materialized = J0.a_2.d(boxModifier, comp);
            h1.n nodeFactory = h1.i_2.b;
            comp.Y();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(boxPolicy, h1.i_2.e, comp);
            x0.d_2.V(locals, h1.i_2.d, comp);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (comp.O || !Intrinsics.areEqual(comp.K(), keyHash)) {
                U2.g_2.z(keyHash, comp, keyHash, setKeyHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, comp);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            U2_2.a(V3_2.c(R.mipmap.device_composables2_image_2, comp, 0), null,
                    ((J0.o) boxScope.a(J0.l_2.a, J0.b_2.b)).j(androidx.compose.foundation.layout.c_2.c), null, fit, 0.0F, null,
                    comp, 24632, 104);
            comp.p(true);
            comp.p(false);
        }
        k0_2 scope = comp.t();
        if (scope != null) {
            // DeviceNameContent receives the same arguments and the unmodified changed word.
            scope.d = new DeviceNameContent(modifier, type, cu, changed);
        }
    }

    /**
     * Connect-side counterpart of DisconnectedAnimation. The box holds AnimatedConnectStatus with
     * disconnected = false. Once animationEnded is true, it also holds a still image and a button
     * labeled with R.string.glasses_connect, which calls onStartClick and takes connecting as its
     * fifth argument. For the cu value tested below, the static branch draws
     * device_composables2_image_3 and the same button, without any holder. cu must be non-null.
     */
    public static final void GlassesConnectAnimation(J0.o modifier, boolean connecting, String cu, Device.Type type,
            GlassesActionLambda onStartClick, x0.m_2 composer, int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(858528294);
        int flags;
        // Each slot check follows one pattern. When a parameter's 3-bit field is 0, the result of
        // f, g or h adds the upper of two values (4, 32, 256, 16384) or the lower one (2, 16, 128,
        // 8192). The type slot 0x1c00 is never checked here, so it keeps whatever the caller put
        // there.
        if ((changed & 0xe) == 0) {
            flags = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= comp.g(connecting) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= comp.f(cu) ? 256 : 128;
        }
        if ((changed & 0xe000) == 0) {
            flags |= comp.h(onStartClick) ? 16384 : 8192;
        }
        comp.R();
        if ((changed & 1) != 0 && !comp.z()) {
            comp.P();
        }
        comp.q();
        // This unit shows a still image instead of the animation
        boolean staticOnly = cu.equals("ARGF20-2B4FCN5");
        J0.g_2 bottomCenter = J0.b_2.h;
        f1.Q_2 fit = f1.i_2.a;
        J0.g_2 topCenter = J0.b_2.b;
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        J0.g_2 topStart = J0.b_2.a;
        J0.l_2 companion = J0.l_2.a;
        // In this branch the animationEnded holder is created inside the box, after the box setup.
        // DisconnectedAnimation creates its holder before the box.
        if (!staticOnly) {
            comp.V(-32366755);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            J0.o boxModifier = androidx.compose.foundation.layout.c_2.b(modifier.j(fillMax), 290);
            L_2 boxPolicy = f0.o.e(topStart, false);
            int keyHash = comp.P;
            g0_2 locals = comp.m();
            J0.o materialized = J0.a_2.d(boxModifier, comp);
            h1.n nodeFactory = h1.i_2.b;
            comp.Y();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(boxPolicy, h1.i_2.e, comp);
            x0.d_2.V(locals, h1.i_2.d, comp);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (comp.O || !Intrinsics.areEqual(comp.K(), keyHash)) {
                U2.g_2.z(keyHash, comp, keyHash, setKeyHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, comp);
            comp.V(1977422856);
            Object endedCache = comp.K();
            Q_2 empty = x0.l_2.a;
            if (endedCache == empty) {
                endedCache = x0.d_2.N(Boolean.FALSE, Q_2.f);
                comp.e0(endedCache);
            }
            W_2 animationEnded = (W_2) endedCache;
            comp.p(false);
            comp.V(1977422903);
            if ((Boolean) animationEnded.getValue()) {
                U2_2.a(V3_2.c((type instanceof Device.Type.X3 ? true : type instanceof Device.Type.X3Pro) ? R.mipmap.device_composables2_image_4
                        : type instanceof Device.Type.Mars ? R.mipmap.login_screens_image : R.mipmap.swipe_icon, comp, 0), null,
                        androidx.compose.foundation.layout.b_2.m(((J0.o) boxScope.a(companion, topCenter)).j(fillMax), 0.0F, 0.0F,
                        0.0F, 50, 7), null, fit, 0.0F, null, comp, 24632, 104);
                String startText = X3_2.c(comp, R.string.glasses_connect);
                // flags >> 12 & 0xe moves onStartClick's field from 0xe000 into the first slot.
                // flags << 9 & 0xe000 moves connecting's field from 0x70 into the fifth slot. This
                // matches the argument order onStartClick, modifier, text, false, connecting.
                // Example: with 16384 and 32 set, the word passed is 4 | 16384, and a cu bit of
                // 256 drops out of both shifts.
                ComposeButtonsKt.textButton(onStartClick,
                        androidx.compose.foundation.layout.c_2.k(boxScope.a(androidx.compose.foundation.layout.b_2.m(
                        companion, 0.0F, 0.0F, 0.0F, 56, 7), bottomCenter), 170, 38), startText, false, connecting, null,
                        comp, flags >> 12 & 0xe | flags << 9 & 0xe000);
            }
            comp.p(false);
            boolean ended = (Boolean) animationEnded.getValue();
            comp.V(1977424492);
            Object onEndCache = comp.K();
            if (onEndCache == empty) {
                // SetTrueFlagSecondAction is used the same way as SetTrueFlagAction in
                // DisconnectedAnimation: it is built once around animationEnded and passed as
                // onEnd.
                onEndCache = new SetTrueFlagSecondAction(animationEnded);
                comp.e0(onEndCache);
            }
            me.a_2 onEnd = (me.a_2) onEndCache;
            comp.p(false);
            AnimatedConnectStatus(null, type, false, ended, onEnd, comp, 25024);
            comp.p(true);
            comp.p(false);
        } else {
            comp.V(-32364892);
            J0.o boxModifier = androidx.compose.foundation.layout.c_2.b(modifier.j(androidx.compose.foundation.layout.c_2.a),
                    354);
            L_2 boxPolicy = f0.o.e(topStart, false);
            int keyHash = comp.P;
            g0_2 locals = comp.m();
            J0.o materialized = J0.a_2.d(boxModifier, comp);
            h1.n nodeFactory = h1.i_2.b;
            comp.Y();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(boxPolicy, h1.i_2.e, comp);
            x0.d_2.V(locals, h1.i_2.d, comp);
            h1.h_2 setKeyHash = h1.i_2.f;
            if (comp.O || !Intrinsics.areEqual(comp.K(), keyHash)) {
                U2.g_2.z(keyHash, comp, keyHash, setKeyHash);
            }
            x0.d_2.V(materialized, h1.i_2.c, comp);
            U2_2.a(V3_2.c(R.mipmap.device_composables2_image_3, comp, 0), null,
                    ((J0.o) boxScope.a(companion, topCenter)).j(androidx.compose.foundation.layout.c_2.c), null, fit, 0.0F, null,
                    comp, 24632, 104);
            String startText = X3_2.c(comp, R.string.glasses_connect);
            // The button is placed as in the other branch: padding 56 through b_2.m, alignment to
            // bottomCenter, and 170 and 38 passed to c_2.k. The bit word is remapped the same way
            // as well.
            ComposeButtonsKt.textButton(onStartClick,
                    androidx.compose.foundation.layout.c_2.k(boxScope.a(androidx.compose.foundation.layout.b_2.m(companion,
                    0.0F, 0.0F, 0.0F, 56, 7), bottomCenter), 170, 38), startText, false, connecting, null, comp,
                    flags >> 12 & 0xe | flags << 9 & 0xe000);
            comp.p(true);
            comp.p(false);
        }
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.d = new DeviceStatusWrapper(modifier, connecting, cu, type, onStartClick, changed);
        }
    }

    /**
     * Routes on connectState. Both connectState and cu must be non-null, because equals is called
     * on connectState here and on cu inside either callee. The type slot 0x70 is not checked, so
     * flags carries the caller's bits there.
     */
    public static final void GlassesConnectDeviceAnimation(J0.o modifier, Device.Type type, ConnectState connectState,
            String cu, GlassesActionLambda onStartClick, x0.m_2 composer, int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(95661174);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x380) == 0) {
            flags |= comp.f(connectState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= comp.f(cu) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            flags |= comp.h(onStartClick) ? 16384 : 8192;
        }
        comp.R();
        if ((changed & 1) != 0 && !comp.z()) {
            comp.P();
        }
        comp.q();
        // deviceType, connectState and cu go to zf.d_2.a.a on each pass, before the branch.
        zf.d_2.a.a("deviceType: " + type + ", connectState: " + connectState + ", cu: " + cu);
        if (connectState.equals(DisconnectedState.INSTANCE)) {
            comp.V(148756988);
            // cu sits in slot 0x1c00 here but in slot 0x380 of DisconnectedAnimation, so flags >>
            // 3 & 0x380 shifts it across; a field of 2048 becomes 256. The modifier field stays in
            // 0xe, and 0x40 is placed in the type slot 0x70.
            DisconnectedAnimation(modifier, type, cu, comp, flags >> 3 & 0x380 | (flags & 0xe | 0x40));
            comp.p(false);
        } else {
            comp.V(148757066);
            // modifier keeps 0xe, and 0x1000 fills the callee's type slot 0x1c00. cu moves from
            // 0x1c00 to 0x380, and onStartClick stays at 0xe000. connecting's slot 0x70 is left 0,
            // so GlassesConnectAnimation calls g(connecting) itself.
            GlassesConnectAnimation(modifier, connectState instanceof ConnectingState, cu, type, onStartClick, comp,
                    flags & 0xe | 0x1000 | flags >> 3 & 0x380 | flags & 0xe000);
            comp.p(false);
        }
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.d = new DeviceTypeContent(modifier, type, connectState, cu, onStartClick, changed);
        }
    }

    /**
     * Lays out the device card. A background box holds a column whose first row, 48 high, has the
     * formatted title and, at its end, an edit icon and a more icon; the title and the edit icon
     * both call onTitleClick. The next row, 32 high, holds status or link content. When connected
     * is false, it shows a status chip with an icon and connectStatus, both calling onStatusClick,
     * and a connect button calling onConnectClick. When connected is true, it shows a link chip
     * built from linkInfo. A badge image calling onBadgeClick follows when showBadge is true.
     */
    public static final void DeviceDetailHeader(J0.o modifier, String deviceName, int position, boolean connected,
            String connectStatus, boolean selected, boolean enabled, me.a_2 onConnectClick, me.a_2 onTitleClick,
            me.a_2 onMoreClick, me.a_2 onStatusClick, NetworkInfo2 linkInfo, me.a_2 onRetryClick, boolean showBadge,
            me.a_2 onBadgeClick, x0.m_2 composer, int changed, int changed1, int defaults) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(945081024);
        J0.l_2 companion = J0.l_2.a;
        // Bit 0x2000 of defaults is position 13, counting modifier as 0, which is showBadge. When
        // that bit is set, showBadge becomes true whatever value was passed.
        if ((defaults & 0x2000) != 0) {
            showBadge = true;
        }
        FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
        long backgroundColor = U3_2.a(comp, R.color.outer_modifier);
        W9.e_2 rectangle = J_2.a;
        J0.o rootBackground = androidx.compose.foundation.a_2.b(fillMax, backgroundColor, rectangle);
        float spacing = 16;
        float smallSpacing = 6;
        // spacing (16) is passed as the first and third padding values and smallSpacing (6) as the
        // second. The same two values are reused later for chip padding, for the row arrangement
        // and as the argument of l0.e_2.a.
        J0.o rootModifier = androidx.compose.foundation.layout.b_2.m(rootBackground, spacing, smallSpacing, spacing, 0.0F,
                8);
        J0.g_2 topStart = J0.b_2.a;
        L_2 rootPolicy = f0.o.e(topStart, false);
        int rootHash = comp.P;
        g0_2 rootLocals = comp.m();
        J0.o rootMaterialized = J0.a_2.d(rootModifier, comp);
        h1.n nodeFactory = h1.i_2.b;
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(rootPolicy, setMeasurePolicy, comp);
        h1.h_2 setLocals = h1.i_2.d;
        x0.d_2.V(rootLocals, setLocals, comp);
        h1.h_2 setKeyHash = h1.i_2.f;
        if (comp.O || !Intrinsics.areEqual(comp.K(), rootHash)) {
            U2.g_2.z(rootHash, comp, rootHash, setKeyHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(rootMaterialized, setModifier, comp);
        J0.o columnModifier = androidx.compose.foundation.a_2.b(companion, U3_2.a(comp, R.color.outer_modifier), rectangle);
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, comp, 0);
        int columnHash = comp.P;
        g0_2 columnLocals = comp.m();
        J0.o columnMaterialized = J0.a_2.d(columnModifier, comp);
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(columnPolicy, setMeasurePolicy, comp);
        x0.d_2.V(columnLocals, setLocals, comp);
        if (comp.O || !Intrinsics.areEqual(comp.K(), columnHash)) {
            U2.g_2.z(columnHash, comp, columnHash, setKeyHash);
        }
        x0.d_2.V(columnMaterialized, setModifier, comp);
        J0.o headerRowModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(fillMax, 48),
                U3_2.a(comp, R.color.outer_modifier), rectangle);
        J0.f_2 centerVertically = J0.b_2.k;
        f0.b_2 arrangeStart = f0.k_2.a;
        Z_2 headerRowPolicy = Y_2.a(arrangeStart, centerVertically, comp, 48);
        int headerRowHash = comp.P;
        g0_2 headerRowLocals = comp.m();
        J0.o headerRowMaterialized = J0.a_2.d(headerRowModifier, comp);
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(headerRowPolicy, setMeasurePolicy, comp);
        x0.d_2.V(headerRowLocals, setLocals, comp);
        if (comp.O || !Intrinsics.areEqual(comp.K(), headerRowHash)) {
            U2.g_2.z(headerRowHash, comp, headerRowHash, setKeyHash);
        }
        x0.d_2.V(headerRowMaterialized, setModifier, comp);
        b0_2 rowScope = b0_2.a;
        J0.o titleBase = a0_2.a(companion);
        comp.V(332723734);
        // onTitleClick is position 8, so its field is changed & 0xe000000. A field of 0 xors to
        // 0x6000000, which is above 67108864 (0x4000000), so h(onTitleClick) decides. A field of
        // exactly 0x4000000 forces a rebuild without h, and 0x6000000 or 0x2000000 gives no
        // rebuild. Each callback below uses the same three cases with its own mask.
        int titleClickBits = changed & 0xe000000 ^ 0x6000000;
        int titleClickChanged;
        if ((titleClickBits <= 67108864 || !comp.h(onTitleClick)) && (changed & 0x6000000) != 67108864) {
            titleClickChanged = 0;
        } else {
            titleClickChanged = 1;
        }
        Object titleClickCache = comp.K();
        Q_2 empty = x0.l_2.a;
        if (titleClickChanged != 0 || titleClickCache == empty) {
            // Each LazyInvokeAdapter gets a callback and a distinct tag, 0 through 8 in this
            // method. The title row and the edit icon both wrap onTitleClick, under tags 0 and 1.
            // Both status chip parts and both link chip parts wrap onStatusClick, under tags 3 to
            // 6.
            titleClickCache = new LazyInvokeAdapter(onTitleClick, 0);
            comp.e0(titleClickCache);
        }
        me.a_2 titleClick = (me.a_2) titleClickCache;
        comp.p(false);
        J0.o titleRowModifier = rowScope.b(UiStyles.withClick(titleBase, titleClick));
        Z_2 titleRowPolicy = Y_2.a(arrangeStart, centerVertically, comp, 48);
        int titleRowHash = comp.P;
        g0_2 titleRowLocals = comp.m();
        J0.o titleRowMaterialized = J0.a_2.d(titleRowModifier, comp);
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(titleRowPolicy, setMeasurePolicy, comp);
        x0.d_2.V(titleRowLocals, setLocals, comp);
        if (comp.O || !Intrinsics.areEqual(comp.K(), titleRowHash)) {
            U2.g_2.z(titleRowHash, comp, titleRowHash, setKeyHash);
        }
        x0.d_2.V(titleRowMaterialized, setModifier, comp);
        // Model part of the name, with a space after the brand and the series
        String title = we.n.j(we.n.j(we.g_2.K(deviceName, new String[]{"-"}).get(0), "Lumora", "Lumora "),
                "X3", "X3 ");
        q1.L_2 titleBaseStyle = UiStyles.titleStyle;
        long titleSize = j0_2.b(28);
        // The title style is a copy of UiStyles.titleStyle in ColorPalette.titleColor with size
        // j0_2.b(28). The status and link texts below use UiStyles.bodyStyle at 14 instead.
        q1.L_2 titleStyle = q1.L_2.a(titleBaseStyle, ColorPalette.titleColor, titleSize, null, null, 0L, 0, 0L, null, null,
                16777212);
        A1_2.b(title, rowScope.c(companion, false), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                titleStyle, comp, 0, 3120, 55292);
        comp.p(true);
        f0.b_2 arrangeEnd = f0.k_2.b;
        // The actions row uses arrangeEnd where the header and title rows use arrangeStart, and it
        // passes 54 rather than 48 to Y_2.a.
        Z_2 actionsPolicy = Y_2.a(arrangeEnd, centerVertically, comp, 54);
        int actionsHash = comp.P;
        g0_2 actionsLocals = comp.m();
        J0.o actionsMaterialized = J0.a_2.d(companion, comp);
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(actionsPolicy, setMeasurePolicy, comp);
        x0.d_2.V(actionsLocals, setLocals, comp);
        if (comp.O || !Intrinsics.areEqual(comp.K(), actionsHash)) {
            U2.g_2.z(actionsHash, comp, actionsHash, setKeyHash);
        }
        x0.d_2.V(actionsMaterialized, setModifier, comp);
        U0.c_2 editIcon = V3_2.c(R.mipmap.first_icon, comp, 0);
        comp.V(231166712);
        // This is the same test as titleClickChanged, written in positive form. h(onTitleClick) is
        // called again here rather than reusing the earlier result.
        int editClickChanged = titleClickBits > 67108864 && comp.h(onTitleClick) || (changed & 0x6000000) == 67108864
                ? 1 : 0;
        Object editClickCache = comp.K();
        if (editClickChanged != 0 || editClickCache == empty) {
            editClickCache = new LazyInvokeAdapter(onTitleClick, 1);
            comp.e0(editClickCache);
        }
        me.a_2 editClick = (me.a_2) editClickCache;
        comp.p(false);
        J0.o editClickable = androidx.compose.foundation.a_2.f(companion, false, null, editClick, 7);
        long transparent = Q0.s_2.i;
        // Both action icons get a click through a_2.f(companion, false, null, ..., 7), the
        // transparent color Q0.s_2.i with J_2.a, and size 38 through c_2.j.
        J0.o editBackground = androidx.compose.foundation.a_2.b(editClickable, transparent, rectangle);
        float iconSize = 38;
        U2_2.a(editIcon, null, androidx.compose.foundation.layout.c_2.j(editBackground, iconSize), null, null, 0.0F, null,
                comp, 56, 120);
        J0.o moreBoxModifier = androidx.compose.foundation.layout.b_2.m(companion, 8, 0.0F, 0.0F, 0.0F, 14);
        L_2 moreBoxPolicy = f0.o.e(topStart, false);
        int moreBoxHash = comp.P;
        g0_2 moreBoxLocals = comp.m();
        J0.o moreBoxMaterialized = J0.a_2.d(moreBoxModifier, comp);
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(moreBoxPolicy, setMeasurePolicy, comp);
        x0.d_2.V(moreBoxLocals, setLocals, comp);
        if (comp.O || !Intrinsics.areEqual(comp.K(), moreBoxHash)) {
            U2.g_2.z(moreBoxHash, comp, moreBoxHash, setKeyHash);
        }
        x0.d_2.V(moreBoxMaterialized, setModifier, comp);
        U0.c_2 moreIcon = V3_2.c(R.mipmap.second_icon, comp, 0);
        comp.V(878068542);
        // onMoreClick is position 9, so its field is changed & 0x70000000. The threshold 536870912
        // is 0x20000000, and the cases are the same as in the title test.
        int moreClickChanged = (changed & 0x70000000 ^ 0x30000000) > 536870912 && comp.h(onMoreClick)
                || (changed & 0x30000000) == 536870912 ? 1 : 0;
        Object moreClickCache = comp.K();
        if (moreClickChanged != 0 || moreClickCache == empty) {
            moreClickCache = new LazyInvokeAdapter(onMoreClick, 2);
            comp.e0(moreClickCache);
        }
        me.a_2 moreClick = (me.a_2) moreClickCache;
        comp.p(false);
        U2_2.a(moreIcon, null,
                androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.f(
                companion, false, null, moreClick, 7), transparent, rectangle), iconSize), null, null, 0.0F, null, comp,
                56, 120);
        comp.V(231167441);
        comp.p(false);
        // This method has twelve blocks that call Y and twelve later calls that are p(true) or
        // r(). These three come after the more box, the actions row and the header row. Adding,
        // removing or moving a block means doing the same to its matching call.
        comp.p(true);
        comp.p(true);
        comp.p(true);
        float rowHeight = 32;
        J0.o statusRowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b(fillMax,
                rowHeight), 0.0F, 0.0F, 0.0F, 3, 7);
        Z_2 statusRowPolicy = Y_2.a(f0.k_2.g(spacing), centerVertically, comp, 54);
        int statusRowHash = comp.P;
        g0_2 statusRowLocals = comp.m();
        J0.o statusRowMaterialized = J0.a_2.d(statusRowModifier, comp);
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(statusRowPolicy, setMeasurePolicy, comp);
        x0.d_2.V(statusRowLocals, setLocals, comp);
        if (comp.O || !Intrinsics.areEqual(comp.K(), statusRowHash)) {
            U2.g_2.z(statusRowHash, comp, statusRowHash, setKeyHash);
        }
        x0.d_2.V(statusRowMaterialized, setModifier, comp);
        comp.V(332726621);
        // The status chip is built only while connected is false. It is padded with smallSpacing
        // at the start and 12 at the end, on a card_color background shaped by l0.e_2.a(spacing).
        if (!connected) {
            J0.o statusChipModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.a_2.b(companion, U3_2.a(comp, R.color.card_color), l0.e_2.a(spacing)),
                    rowHeight), smallSpacing, 0.0F, 12, 0.0F, 10);
            Z_2 statusChipPolicy = Y_2.a(arrangeStart, centerVertically, comp, 48);
            int statusChipHash = comp.P;
            g0_2 statusChipLocals = comp.m();
            J0.o statusChipMaterialized = J0.a_2.d(statusChipModifier, comp);
            comp.Y();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(statusChipPolicy, setMeasurePolicy, comp);
            x0.d_2.V(statusChipLocals, setLocals, comp);
            if (comp.O || !Intrinsics.areEqual(comp.K(), statusChipHash)) {
                U2.g_2.z(statusChipHash, comp, statusChipHash, setKeyHash);
            }
            x0.d_2.V(statusChipMaterialized, setModifier, comp);
            U0.c_2 statusIcon = V3_2.c(connected ? R.drawable.status_icon : R.drawable.device_connect_card_status_icon, comp, 0);
            J0.o statusIconModifier = androidx.compose.foundation.layout.c_2.j(companion, 14);
            comp.V(231169122);
            // onStatusClick is position 10, which is the first slot of changed1. Its field is
            // therefore changed1 & 0xe and the threshold drops to 4. statusClickBits serves both
            // the icon test and the text test, and linkClickBits below computes the same value.
            int statusClickBits = changed1 & 0xe ^ 6;
            int statusIconChanged = statusClickBits > 4 && comp.h(onStatusClick) || (changed1 & 6) == 4 ? 1 : 0;
            Object statusIconCache = comp.K();
            if (statusIconChanged != 0 || statusIconCache == empty) {
                statusIconCache = new LazyInvokeAdapter(onStatusClick, 3);
                comp.e0(statusIconCache);
            }
            me.a_2 statusIconClick = (me.a_2) statusIconCache;
            comp.p(false);
            U2_2.a(statusIcon, null, UiStyles.withClick(statusIconModifier, statusIconClick), null, null, 0.0F, null, comp,
                    56, 120);
            float verticalPadding = 5;
            J0.o statusTextModifier = androidx.compose.foundation.layout.b_2.l(companion, smallSpacing, verticalPadding,
                    smallSpacing, verticalPadding).j(androidx.compose.foundation.layout.c_2.r(companion, null, 3));
            comp.V(231169599);
            int statusTextChanged = statusClickBits > 4 && comp.h(onStatusClick) || (changed1 & 6) == 4 ? 1 : 0;
            Object statusTextCache = comp.K();
            if (statusTextChanged != 0 || statusTextCache == empty) {
                statusTextCache = new LazyInvokeAdapter(onStatusClick, 4);
                comp.e0(statusTextCache);
            }
            me.a_2 statusTextClick = (me.a_2) statusTextCache;
            comp.p(false);
            J0.o statusTextClickable = UiStyles.withClick(statusTextModifier, statusTextClick);
            q1.L_2 bodyBaseStyle = UiStyles.bodyStyle;
            long statusTextSize = j0_2.b(14);
            // changed >> 12 & 0xe moves connectStatus's field (position 4, mask 0xe000) into the
            // first slot, matching connectStatus as this call's first argument. A field of 0x4000
            // becomes 4.
            A1_2.b(connectStatus, statusTextClickable, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    q1.L_2.a(bodyBaseStyle, ColorPalette.bodyColor, statusTextSize, null, null, 0L, 0, 0L, null, null,
                    16777212), comp, changed >> 12 & 0xe, 3072, 57340);
            comp.r();
        }
        comp.s();
        // The link chip's setup runs for both values of connected; only its contents depend on
        // connected.
        J0.o linkChipBackground = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.b(companion,
                U3_2.a(comp, R.color.card_color), l0.e_2.a(spacing)), rowHeight);
        float chipStart;
        float chipEnd = chipStart = 12;
        J0.o linkChipModifier = androidx.compose.foundation.layout.b_2.m(linkChipBackground, chipStart, 0.0F, chipEnd,
                0.0F, 10);
        Z_2 linkChipPolicy = Y_2.a(arrangeStart, centerVertically, comp, 48);
        int linkChipHash = x0.d_2.H(comp);
        g0_2 linkChipLocals = comp.m();
        J0.o linkChipMaterialized = J0.a_2.d(linkChipModifier, comp);
        h1.n linkChipFactory = h1.i_2.a();
        comp.Y();
        if (comp.A()) {
            comp.l(linkChipFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(linkChipPolicy, h1.i_2.c(), comp);
        x0.d_2.V(linkChipLocals, h1.i_2.e(), comp);
        h1.h_2 linkChipSetHash = h1.i_2.b();
        if (comp.A() || !Intrinsics.areEqual(comp.K(), linkChipHash)) {
            U2.g_2.z(linkChipHash, comp, linkChipHash, linkChipSetHash);
        }
        x0.d_2.V(linkChipMaterialized, h1.i_2.d(), comp);
        comp.V(231172759);
        if (connected) {
            // When connected is true, linkInfo and linkInfo.type must be non-null, because a Java
            // switch on a null enum value throws NullPointerException. CONNECTED and SHARED each
            // get their own icon; every other value, DISCONNECTED included, uses
            // device_connect_card_image.
            ConnectionType status = linkInfo.type;
            int linkIconId;
            switch (status) {
                case CONNECTED:
                    linkIconId = R.drawable.device_connect_card_image_3;
                    break;
                case SHARED:
                    linkIconId = R.drawable.device_connect_card_image_2;
                    break;
                default:
                    linkIconId = R.drawable.device_connect_card_image;
                    break;
            }
            U0.c_2 linkIcon = V3_2.c(linkIconId, comp, 0);
            // The link icon is sized 14 through c_2.j and backed by a fixed color from J_2.d with
            // l0.e_2.a(spacing). The connect button reuses that color value.
            J0.o linkIconModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.j(companion,
                    14), J_2.d(4280098077L), l0.e_2.a(spacing));
            comp.V(231173622);
            int linkClickBits = changed1 & 0xe ^ 6;
            int linkIconChanged = linkClickBits > 4 && comp.h(onStatusClick) || (changed1 & 6) == 4 ? 1 : 0;
            Object linkIconCache = comp.K();
            if (linkIconChanged != 0 || linkIconCache == empty) {
                linkIconCache = new LazyInvokeAdapter(onStatusClick, 5);
                comp.e0(linkIconCache);
            }
            me.a_2 linkIconClick = (me.a_2) linkIconCache;
            comp.s();
            U2_2.a(linkIcon, null, UiStyles.withClick(linkIconModifier, linkIconClick), null, null, 0.0F, null, comp, 56,
                    120);
            String linkText = linkInfo.name;
            J0.o linkTextModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.n(
                    companion, Float.NaN), smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            comp.V(231174016);
            int linkTextChanged = linkClickBits > 4 && comp.h(onStatusClick) || (changed1 & 6) == 4 ? 1 : 0;
            Object linkTextCache = comp.K();
            if (linkTextChanged != 0 || linkTextCache == empty) {
                linkTextCache = new LazyInvokeAdapter(onStatusClick, 6);
                comp.e0(linkTextCache);
            }
            me.a_2 linkTextClick = (me.a_2) linkTextCache;
            comp.s();
            J0.o linkTextClickable = UiStyles.withClick(linkTextModifier, linkTextClick);
            q1.L_2 bodyBaseStyle = UiStyles.bodyStyle;
            long linkFontSize = j0_2.b(14);
            long linkLineHeight = j0_2.b(14);
            q1.L_2 linkTextStyle = q1.L_2.a(bodyBaseStyle, ColorPalette.bodyColor, linkFontSize, null, null, 0L, 0,
                    linkLineHeight, null, null, 16646140);
            A1_2.b(linkText, linkTextClickable, 0L, 0L, null, null, null, 0L, null, new B1.i_2(5), 0L, 2, false, 1, 0,
                    null, linkTextStyle, comp, 0, 3504, 50684);
            // The retry icon appears only for DISCONNECTED, sized 18 and calling onRetryClick.
            // onRetryClick is position 12, which is slot 2 of changed1, hence mask 0x380 and
            // threshold 256.
            if (linkInfo.type == ConnectionType.DISCONNECTED) {
                U0.c_2 retryIcon = V3_2.c(R.drawable.reconnect_icon, comp, 0);
                comp.V(231174892);
                int retryChanged = (changed1 & 0x380 ^ 0x180) > 256 && comp.h(onRetryClick) || (changed1 & 0x180) == 256
                        ? 1 : 0;
                Object retryCache = comp.K();
                if (retryChanged != 0 || retryCache == empty) {
                    retryCache = new LazyInvokeAdapter(onRetryClick, 7);
                    comp.e0(retryCache);
                }
                me.a_2 retryClick = (me.a_2) retryCache;
                comp.s();
                U2_2.a(retryIcon, null, androidx.compose.foundation.layout.c_2.j(UiStyles.withClick(companion, retryClick),
                        18), null, null, 0.0F, null, comp, 56, 120);
            }
        }
        comp.s();
        comp.V(332733489);
        if (!connected) {
            J0.o connectButtonBase = androidx.compose.foundation.layout.c_2.s(companion);
            comp.V(231175372);
            // onConnectClick is position 7, so its field is changed & 0x1c00000 and the threshold
            // is 8388608 (0x800000).
            int connectChanged = (changed & 0x1c00000 ^ 0xc00000) > 8388608 && comp.h(onConnectClick)
                    || (changed & 0xc00000) == 8388608 ? 1 : 0;
            Object connectCache = comp.K();
            if (connectChanged != 0 || connectCache == empty) {
                connectCache = new LazyInvokeAdapter(onConnectClick, 8);
                comp.e0(connectCache);
            }
            me.a_2 connectClick = (me.a_2) connectCache;
            comp.s();
            // The click is applied first, and Q2_2.b is then given 0.5, the fixed color and
            // l0.e_2.a(spacing). rowHeight (32) goes to c_2.b last.
            J0.o connectButtonModifier = androidx.compose.foundation.layout.c_2.b(Q2_2.b(UiStyles.withClick(
                    connectButtonBase, connectClick), (float) 0.5, J_2.d(4280098077L), l0.e_2.a(spacing)), rowHeight);
            Z_2 connectButtonPolicy = Y_2.a(arrangeEnd, centerVertically, comp, 54);
            int connectButtonHash = x0.d_2.H(comp);
            g0_2 connectButtonLocals = comp.x();
            J0.o connectButtonMaterialized = J0.a_2.d(connectButtonModifier, comp);
            h1.n connectButtonFactory = h1.i_2.a();
            comp.Y();
            if (comp.A()) {
                comp.l(connectButtonFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(connectButtonPolicy, h1.i_2.c(), comp);
            x0.d_2.V(connectButtonLocals, h1.i_2.e(), comp);
            h1.h_2 connectButtonSetHash = h1.i_2.b();
            if (comp.A() || !Intrinsics.areEqual(comp.K(), connectButtonHash)) {
                U2.g_2.z(connectButtonHash, comp, connectButtonHash, connectButtonSetHash);
            }
            x0.d_2.V(connectButtonMaterialized, h1.i_2.d(), comp);
            U2_2.a(V3_2.c(R.drawable.device_connect_card_image_4, comp, 0), null, null, null, null, 0.0F, null, comp, 56, 124);
            // The label box passes smallSpacing as start padding and rowHeight to c_2.b, with
            // J0.b_2.e as its box alignment. Its text is R.string.glasses_connect_label in
            // hint_color at size 14.
            J0.o connectTextBoxModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.m(
                    companion, smallSpacing, 0.0F, 0, 0.0F, 10), rowHeight);
            L_2 connectTextBoxPolicy = f0.o.e(J0.b_2.e, false);
            int connectTextBoxHash = x0.d_2.H(comp);
            g0_2 connectTextBoxLocals = comp.x();
            J0.o connectTextBoxMaterialized = J0.a_2.d(connectTextBoxModifier, comp);
            h1.n connectTextBoxFactory = h1.i_2.a();
            comp.Y();
            if (comp.A()) {
                comp.l(connectTextBoxFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(connectTextBoxPolicy, h1.i_2.c(), comp);
            x0.d_2.V(connectTextBoxLocals, h1.i_2.e(), comp);
            h1.h_2 connectTextBoxSetHash = h1.i_2.b();
            if (comp.A() || !Intrinsics.areEqual(comp.K(), connectTextBoxHash)) {
                U2.g_2.z(connectTextBoxHash, comp, connectTextBoxHash, connectTextBoxSetHash);
            }
            x0.d_2.V(connectTextBoxMaterialized, h1.i_2.d(), comp);
            String connectText = X3_2.c(comp, R.string.glasses_connect_label);
            q1.L_2 labelBaseStyle = UiStyles.labelStyle;
            long connectTextSize = j0_2.b(14);
            A1_2.b(connectText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    q1.L_2.a(labelBaseStyle, U3_2.a(comp, R.color.hint_color), connectTextSize, null, null, 0L, 0, 0L, null, null,
                    16777212), comp, 0, 3072, 57342);
            comp.r();
            comp.r();
        }
        comp.s();
        comp.r();
        comp.V(-1882381370);
        if (showBadge) {
            // onBadgeClick goes straight to UiStyles.withClick, with no cached LazyInvokeAdapter
            // and no change test, unlike every other callback in this method.
            J0.o badgeModifier = UiStyles.withClick(androidx.compose.foundation.layout.c_2.r(companion, null, 3),
                    onBadgeClick);
            L_2 badgePolicy = f0.o.e(topStart, false);
            int badgeHash = x0.d_2.H(comp);
            g0_2 badgeLocals = comp.x();
            J0.o badgeMaterialized = J0.a_2.d(badgeModifier, comp);
            h1.n badgeFactory = h1.i_2.a();
            comp.Y();
            if (comp.A()) {
                comp.l(badgeFactory);
            } else {
                comp.h0();
            }
            x0.d_2.V(badgePolicy, h1.i_2.c(), comp);
            x0.d_2.V(badgeLocals, h1.i_2.e(), comp);
            h1.h_2 badgeSetHash = h1.i_2.b();
            if (comp.A() || !Intrinsics.areEqual(comp.K(), badgeHash)) {
                U2.g_2.z(badgeHash, comp, badgeHash, badgeSetHash);
            }
            x0.d_2.V(badgeMaterialized, h1.i_2.d(), comp);
            U2_2.a(V3_2.c(R.mipmap.device_composables2_image, comp, 0), null, null, null, null, 0.0F, null, comp, 56, 124);
            comp.r();
        }
        comp.s();
        comp.r();
        comp.r();
        comp.r();
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.f(new ConnectedDeviceLambda(companion, deviceName, position, connected, connectStatus, false,
                    enabled, onConnectClick, onTitleClick, onMoreClick, onStatusClick, linkInfo, onRetryClick, showBadge,
                    onBadgeClick, changed, changed1, defaults));
        }
    }

    /**
     * A variant of DisconnectedAnimation without cu, and so without a static branch. The box
     * always holds AnimatedConnectStatus with disconnected = true. Once animationEnded is true,
     * device_composables2_swipe_icon is placed before it, whatever the type. PendingFlagEnabler is
     * built once around the holder and passed as onEnd.
     */
    public static final void SimpleDisconnectedAnimation(J0.o modifier, Device.Type type, x0.m_2 composer, int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(1370793371);
        if ((changed & 0xe) == 0) {
            comp.f(modifier);
        }
        comp.R();
        if ((changed & 1) != 0 && !comp.z()) {
            comp.P();
        }
        comp.q();
        comp.V(-868224295);
        Object endedCache = comp.K();
        Q_2 empty = x0.l_2.a;
        if (endedCache == empty) {
            endedCache = x0.d_2.N(Boolean.FALSE, Q_2.f);
            comp.e0(endedCache);
        }
        W_2 animationEnded = (W_2) endedCache;
        comp.p(false);
        FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
        J0.o boxModifier = androidx.compose.foundation.layout.c_2.b(modifier.j(fillMax), 290);
        L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
        int keyHash = comp.P;
        g0_2 locals = comp.m();
        J0.o materialized = J0.a_2.d(boxModifier, comp);
        h1.n nodeFactory = h1.i_2.b;
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(boxPolicy, h1.i_2.e, comp);
        x0.d_2.V(locals, h1.i_2.d, comp);
        h1.h_2 setKeyHash = h1.i_2.f;
        if (comp.O || !Intrinsics.areEqual(comp.K(), keyHash)) {
            U2.g_2.z(keyHash, comp, keyHash, setKeyHash);
        }
        x0.d_2.V(materialized, h1.i_2.c, comp);
        comp.V(-1938001793);
        if ((Boolean) animationEnded.getValue()) {
            U0.c_2 swipeIcon = V3_2.c(R.mipmap.device_composables2_swipe_icon, comp, 0);
            f1.Q_2 fit = f1.i_2.a;
            U2_2.a(swipeIcon, null, androidx.compose.foundation.layout.b_2.m(fillMax, 0.0F, 0.0F, 0.0F, 50, 7), null, fit,
                    0.0F, null, comp, 25016, 104);
        }
        comp.p(false);
        boolean ended = (Boolean) animationEnded.getValue();
        comp.V(-1938001256);
        Object onEndCache = comp.K();
        if (onEndCache == empty) {
            onEndCache = new PendingFlagEnabler(animationEnded);
            comp.e0(onEndCache);
        }
        me.a_2 onEnd = (me.a_2) onEndCache;
        comp.p(false);
        AnimatedConnectStatus(null, type, true, ended, onEnd, comp, 25024);
        comp.p(true);
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.d = new DeviceTypeLambda(modifier, type, changed);
        }
    }

    /**
     * A connect-side variant without cu. It always shows AnimatedConnectStatus with disconnected =
     * false. After animationEnded is true, it also shows swipe_icon aligned with J0.b_2.b and the
     * R.string.glasses_connect button. Here onStartClick is a GlassesActionHandler, and onEnd is a
     * SharedFlagEnabler built once around the holder.
     */
    public static final void SimpleConnectAnimation(J0.o modifier, boolean connecting, Device.Type type,
            GlassesActionHandler onStartClick, x0.m_2 composer, int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(-2026251191);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= comp.g(connecting) ? 32 : 16;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= comp.h(onStartClick) ? 2048 : 1024;
        }
        comp.R();
        if ((changed & 1) != 0 && !comp.z()) {
            comp.P();
        }
        comp.q();
        FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
        J0.o boxModifier = androidx.compose.foundation.layout.c_2.b(modifier.j(fillMax), 290);
        L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
        int keyHash = comp.P;
        g0_2 locals = comp.m();
        J0.o materialized = J0.a_2.d(boxModifier, comp);
        h1.n nodeFactory = h1.i_2.b;
        comp.Y();
        if (comp.O) {
            comp.l(nodeFactory);
        } else {
            comp.h0();
        }
        x0.d_2.V(boxPolicy, h1.i_2.e, comp);
        x0.d_2.V(locals, h1.i_2.d, comp);
        h1.h_2 setKeyHash = h1.i_2.f;
        if (comp.O || !Intrinsics.areEqual(comp.K(), keyHash)) {
            U2.g_2.z(keyHash, comp, keyHash, setKeyHash);
        }
        x0.d_2.V(materialized, h1.i_2.c, comp);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        comp.V(-1675056274);
        Object endedCache = comp.K();
        Q_2 empty = x0.l_2.a;
        if (endedCache == empty) {
            endedCache = x0.d_2.N(Boolean.FALSE, Q_2.f);
            comp.e0(endedCache);
        }
        W_2 animationEnded = (W_2) endedCache;
        comp.p(false);
        comp.V(-1675056231);
        if ((Boolean) animationEnded.getValue()) {
            U0.c_2 swipeIcon = V3_2.c(R.mipmap.swipe_icon, comp, 0);
            J0.l_2 companion = J0.l_2.a;
            U2_2.a(swipeIcon, null,
                    androidx.compose.foundation.layout.b_2.m(((J0.o) boxScope.a(companion, J0.b_2.b)).j(fillMax), 0.0F, 0.0F, 0.0F,
                    50, 7), null, f1.i_2.a, 0.0F, null, comp, 24632, 104);
            String startText = X3_2.c(comp, R.string.glasses_connect);
            // onStartClick is position 3 here, so its field sits at 0x1c00, and flags >> 9 & 0xe
            // moves it into the first slot: 2048 becomes 4. connecting still shifts from 0x70 into
            // 0xe000 through << 9.
            ComposeButtonsKt.textButton(onStartClick,
                    androidx.compose.foundation.layout.c_2.k(boxScope.a(androidx.compose.foundation.layout.b_2.m(companion,
                    0.0F, 0.0F, 0.0F, 56, 7), J0.b_2.h), 170, 38), startText, false, connecting, null, comp,
                    flags >> 9 & 0xe | flags << 9 & 0xe000);
        }
        comp.p(false);
        boolean ended = (Boolean) animationEnded.getValue();
        comp.V(-1675055250);
        Object onEndCache = comp.K();
        if (onEndCache == empty) {
            onEndCache = new SharedFlagEnabler(animationEnded);
            comp.e0(onEndCache);
        }
        me.a_2 onEnd = (me.a_2) onEndCache;
        comp.p(false);
        AnimatedConnectStatus(null, type, false, ended, onEnd, comp, 25024);
        comp.p(true);
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.d = new DeviceBooleanLambda(modifier, connecting, type, onStartClick, changed);
        }
    }

    /**
     * Uses the same routing as GlassesConnectDeviceAnimation, but without cu. connectState must be
     * non-null, because equals is called on it. The log line has no cu.
     */
    public static final void SimpleConnectDeviceAnimation(J0.o modifier, Device.Type type, ConnectState connectState,
            GlassesActionHandler onStartClick, x0.m_2 composer, int changed) {
        x0.p_2 comp = (x0.p_2) composer;
        comp.W(1612329735);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (comp.f(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x380) == 0) {
            flags |= comp.f(connectState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= comp.h(onStartClick) ? 2048 : 1024;
        }
        comp.R();
        if ((changed & 1) != 0 && !comp.z()) {
            comp.P();
        }
        comp.q();
        zf.d_2.a.a("deviceType: " + type + ", connectState: " + connectState);
        if (connectState.equals(DisconnectedState.INSTANCE)) {
            comp.V(-1836300470);
            // Only the modifier field in 0xe is carried over from flags, and 0x40 fills the type
            // slot 0x70 of SimpleDisconnectedAnimation.
            SimpleDisconnectedAnimation(modifier, type, comp, flags & 0xe | 0x40);
            comp.p(false);
        } else {
            comp.V(-1836300399);
            // 0x200 fills SimpleConnectAnimation's type slot 0x380. onStartClick's field stays at
            // 0x1c00, since it is position 3 in both methods. connecting's slot is 0, so
            // g(connecting) runs inside the callee.
            SimpleConnectAnimation(modifier, connectState instanceof ConnectingState, type, onStartClick, comp,
                    flags & 0xe | 0x200 | flags & 0x1c00);
            comp.p(false);
        }
        k0_2 scope = comp.t();
        if (scope != null) {
            scope.d = new DeviceConfigLambda(modifier, type, connectState, onStartClick, changed);
        }
    }
}
