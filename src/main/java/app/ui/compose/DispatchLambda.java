/*
 * Packs many unrelated one-argument callbacks into one class. invoke casts its argument and the
 * two captured objects to the types that kind expects, acts on them, and returns Unit, a Boolean,
 * a string or another object. Fields are final and the instance keeps no state of its own; changes
 * land in the captured objects, such as the ComposeViewDisposer that ComposeViewDisposer.b passes
 * for kind 0, or the AppDetailFragment for kinds 1 and 2. Kind 19 builds a kind-18 instance for
 * its draw step.
 */
package app.ui.compose;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import android.view.WindowManager;
import androidx.viewpager2.widget.ViewPager2;

import app.appdetail.AppDetailFragment;
import app.appdetail.ImageCallback;
import app.feedback.DialogAction;
import app.glasses.layout.DetailBinding;
import app.glasses.ui.MultiTypeAdapter;
import app.install.AppInfo;
import app.install.AvailableStatus;
import app.install.InstallStatus;
import app.install.InstalledStatus;
import app.install.UpdatableStatus;
import app.install.WaitingStatus;
import app.manager.AppMarketManager;

import cn.taltenex.mercury.app.data.remote.AppRes;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.misc.ViewHelpers;
import app.misc.Q5_2;

import app.misc2.E2;
import app.misc2.L2_2;

import u0.p1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Single-argument function whose behaviour is selected by {@code kind}.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 25 have their own branch and any other value falls to
     * default; the constructor takes it last, as in new DispatchLambda(a, b, 0).
     */
    public final int kind;
    /**
     * The cast types of first and second depend on kind, so pairing objects with the wrong kind
     * fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(Object first, Object second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        // Most branches return Unit.INSTANCE; branches 4 and 6 return a Boolean and 10, 22 and 20
        // return their own values.
        switch (this.kind) {
            // Runs when the view tree owners become available and binds the disposer in first to
            // the owner's lifecycle, with second as the new content.
            case 0: {
                i1.j_2 $this$DisposableEffect = (i1.j_2) p;
                ComposeViewDisposer $this$with = (ComposeViewDisposer) this.first;
                // Once a has run, the disposer ignores this callback, so no content is stored or
                // applied after disposal.
                if (!$this$with.disposed) {
                    androidx.lifecycle.Lifecycle parentLifecycle = $this$DisposableEffect.a.getLifecycle();
                    F0.c_2 $content = $this$with.content = (F0.c_2) this.second;
                    // Only the first call remembers and observes the lifecycle, which lets
                    // onStateChanged later re-run b on ON_CREATE or dispose on ON_DESTROY.
                    if ($this$with.lifecycle == null) {
                        $this$with.lifecycle = parentLifecycle;
                        parentLifecycle.addObserver($this$with);
                    } else if (parentLifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        i1.e1 syncState = new i1.e1($this$with, $content, 1);
                        $this$with.composition.j(new F0.c_2(syncState, -2000640158, true));
                    }
                }

                return Unit.INSTANCE;
            }
            // Click handler for the detail action button. The current status picks download,
            // update, cancel or launch; a status outside these four types does nothing here.
            case 1: {
                View $this$setOnClickListener = (View) p;
                InstallStatus status = (InstallStatus) this.first;
                AppDetailFragment fragment = (AppDetailFragment) this.second;

                // A null view throws here, before any status is examined.
                Intrinsics.checkNotNullParameter($this$setOnClickListener, "it");

                if (status instanceof AvailableStatus) {
                    fragment.getViewModel();
                    String s = fragment.pkg;
                    // pkg, appInfo and binding are late-initialised, so reading one before the
                    // fragment sets it throws instead of passing null on.
                    if (s == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pkg");
                        throw null;
                    }
                    AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                    appMarketManager.getClass();
                    AppMarketManager.startUpdateOrDownload(s, AvailableStatus.AVAILABLE);
                } else if (status instanceof UpdatableStatus) {
                    fragment.getViewModel();
                    String s = fragment.pkg;
                    if (s == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pkg");
                        throw null;
                    }
                    AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                    appMarketManager.getClass();
                    AppMarketManager.startUpdateOrDownload(s, UpdatableStatus.UPDATABLE);
                } else if (status instanceof WaitingStatus) {
                    fragment.getViewModel();
                    String s = fragment.pkg;
                    if (s == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pkg");
                        throw null;
                    }
                    AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                    appMarketManager.cancelDownload(s);
                } else if (status instanceof InstalledStatus) {
                    AppInfo appInfo = fragment.appInfo;
                    if (appInfo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appInfo");
                        throw null;
                    }

                    // Two-dimensional apps launch with a parameter map. For example width 1920 and
                    // height 1080 add width=1920 and height=1080 next to twoD=true; other
                    // installed apps launch with a null map.
                    if (appInfo.twoD) {
                        fragment.getViewModel();
                        String s = fragment.pkg;
                        if (s == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pkg");
                            throw null;
                        }
                        AppInfo appInfo2 = fragment.appInfo;
                        if (appInfo2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appInfo");
                            throw null;
                        }
                        Map map = app.ui.compose.I_2.r("twoD", "true");
                        map.put("width", String.valueOf(appInfo2.width));
                        map.put("height", String.valueOf(appInfo2.height));
                        AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                        appMarketManager.getClass();
                        AppMarketManager.launchApp(s, map);
                    } else {
                        fragment.getViewModel();
                        String s = fragment.pkg;
                        if (s == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pkg");
                            throw null;
                        }
                        AppMarketManager appMarketManager = AppMarketManager.INSTANCE;
                        appMarketManager.getClass();
                        AppMarketManager.launchApp(s, null);
                    }
                }
                // Runs after every branch, so the loading bar stops taking clicks after any press,
                // even when no status branch matched.
                DetailBinding detailBinding = fragment.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailBinding.loadingBar.setClickable(false);
                return Unit.INSTANCE;
            }
            // Opens the screenshot gallery at the tapped index p.
            case 2: {
                int pos = ((Number) p).intValue();
                ArrayList<String> resList = ((AppRes) this.second).getScreenshotList();
                AppDetailFragment owner = (AppDetailFragment) this.first;
                // The adapter is built once and reused. A later call keeps the list from the first
                // AppRes instead of re-reading getScreenshotList.
                if (owner.screenshotAdapter == null) {
                    Context context = owner.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    ImageCallback imageCallback = new ImageCallback(owner, 4);

                    owner.screenshotAdapter = new MultiTypeAdapter(context, resList, imageCallback);
                }
                DetailBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pager = (ViewPager2) binding.playerView;
                ViewHelpers.show(pager);
                pager.setAdapter(owner.screenshotAdapter);
                ViewHelpers.setOnClick(pager, new ImageCallback(owner, 5));
                // false jumps straight to the tapped page without the smooth-scroll animation.
                pager.setCurrentItem(pos, false);
                DetailBinding binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewHelpers.show((DotsIndicator) binding2.detailView);
                DetailBinding binding3 = owner.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pager2 = (ViewPager2) binding3.playerView;
                DotsIndicator dotsIndicator = (DotsIndicator) binding3.detailView;
                // Attaches the indicator to the pager through ic.b_2.c after the pager already
                // holds its adapter.
                ic.b_2 attacher = new ic.b_2(0);
                attacher.c(dotsIndicator, pager2);
                // Switches the window to full screen and records the open gallery in
                // isGalleryShown.
                owner.requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                owner.isGalleryShown = true;

                return Unit.INSTANCE;
            }
            case 3: {
                w1.z_2 v = (w1.z_2) p;
                // Forwards v only when Intrinsics.areEqual reports it differs from first, so repeats of the
                // same value do not reach the callback.
                if (!Intrinsics.areEqual((w1.z_2) this.first, v)) {
                    ((Function1) this.second).invoke(v);
                }
                return Unit.INSTANCE;
            }
            // Returns true only when the registrar reports the Selection state, the key code is 4
            // and E2.a matches Z0.c_2.d of the event against 1. In that case e(null) is called on
            // second first.
            case 4: {
                KeyEvent keyEvent = ((Z0.b_2) p).a;
                m0.Y_2 selectionRegistrar = (m0.Y_2) this.first;
                if (selectionRegistrar.a() == m0.M_2.Selection && keyEvent.getKeyCode() == 4 && E2.a(Z0.c_2.d(keyEvent), 1)) {
                    ((q0.I_2) this.second).e(null);
                    return true;
                } else {
                    return false;
                }
            }
            // Draws the layers that m0.V_2.m picks for the current ranges and provider; a null
            // result draws nothing.
            case 5: {
                f1.W_2 scope = (f1.W_2) p;
                m0.a0_2 provider = (m0.a0_2) this.second;
                List currentRanges = (List) this.first;
                List $observed = m0.V_2.m(currentRanges, provider.a);
                if ($observed != null) {
                    int i = 0;
                    int j = $observed.size();
                    while (i < j) {
                        Zd.j_2 pair = (Zd.j_2) $observed.get(i);
                        f1.X_2 layer = (f1.X_2) pair.a;
                        me.a_2 provideAlpha = (me.a_2) pair.b;
                        // A pair without an alpha provider draws with 0L. Otherwise the provider
                        // is invoked at draw time, so its latest value is used.
                        f1.W_2.e(scope, layer, provideAlpha != null ? ((C1.h_2) provideAlpha.invoke()).a : 0L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles only events from a non-virtual device that supports source mask 513, where
            // E2.a matches the event against 2 and the source is not 257. Any other event returns
            // false.
            case 6: {
                boolean handled;
                boolean value2 = false;
                Z0.b_2 event = (Z0.b_2) p;
                O0.i_2 focusModifier = (O0.i_2) this.first;
                if (event.a.getDevice() == null || !event.a.getDevice().supportsSource(513)) {
                    handled = false;
                } else if (event.a.getDevice().isVirtual()) {
                    handled = false;
                } else if (E2.a(Z0.c_2.d(event.a), 2) && event.a.getSource() != 257) {
                    // Codes 19 to 22 call e with 5, 6, 3 and 4 respectively, and handled takes e's
                    // result.
                    if (m0.V_2.l(19, event.a)) {
                        if (((androidx.compose.ui.focus.b_2) focusModifier).e(5)) {
                            value2 = true;
                        }
                        handled = value2;
                    } else if (m0.V_2.l(20, event.a)) {
                        if (((androidx.compose.ui.focus.b_2) focusModifier).e(6)) {
                            value2 = true;
                        }
                        handled = value2;
                    } else if (m0.V_2.l(21, event.a)) {
                        if (((androidx.compose.ui.focus.b_2) focusModifier).e(3)) {
                            value2 = true;
                        }
                        handled = value2;
                    } else if (m0.V_2.l(22, event.a)) {
                        if (((androidx.compose.ui.focus.b_2) focusModifier).e(4)) {
                            value2 = true;
                        }
                        handled = value2;
                    } else if (m0.V_2.l(23, event.a)) {
                        // Code 23 calls b on c when c is present, and reports the event handled
                        // even when c is null.
                        m0.Y_2 selectionRegistrar1 = (m0.Y_2) this.second;
                        app.ui.compose.F0_2 clipboardManager = selectionRegistrar1.c;
                        if (clipboardManager != null) {
                            i1.i0_2 controller = (i1.i0_2) clipboardManager;
                            controller.b();
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Ignores its argument and wraps the captured adapter and time source in a new I5.j_2
            // built with 14.
            case 7: {
                x0.F f = (x0.F) p;
                x0.W_2 adapter = (x0.W_2) this.first;
                e0.j_2 timeSource = (e0.j_2) this.second;
                return new I5.j_2(adapter, timeSource, 14);
            }
            // Draws the fixed-alpha layers from first, then the provider-driven layers from
            // second, in that order. A null list is skipped.
            case 8: {
                f1.W_2 scope = (f1.W_2) p;
                List beforeContent = (ArrayList) this.first;
                if (beforeContent != null) {
                    int i = 0;
                    int j = beforeContent.size();
                    while (i < j) {
                        Zd.j_2 pair = (Zd.j_2) beforeContent.get(i);
                        f1.X_2 layer = (f1.X_2) pair.a;
                        long alpha = ((C1.h_2) pair.b).a;
                        f1.W_2.e(scope, layer, alpha);
                        i++;
                    }
                }

                List afterContent = (ArrayList) this.second;
                if (afterContent != null) {
                    int i = 0;
                    int j = afterContent.size();
                    while (i < j) {
                        Zd.j_2 pair = (Zd.j_2) afterContent.get(i);
                        f1.X_2 layer = (f1.X_2) pair.a;
                        me.a_2 provideAlpha = (me.a_2) pair.b;
                        // Falls back to 0L, as kind 5 does, when a pair has no provider.
                        f1.W_2.e(scope, layer, provideAlpha != null ? ((C1.h_2) provideAlpha.invoke()).a : 0L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            // Dialog button handler. It runs the action before cancel, so the action runs while
            // the dialog is still showing.
            case 9: {
                View it = (View) p;
                Intrinsics.checkNotNullParameter(it, "it");
                ((DialogAction) this.first).invoke();
                ((Dialog) this.second).cancel();
                return Unit.INSTANCE;
            }
            // Tracks the span covered by successive elements. first keeps the start of the first
            // element, with -1 meaning unset, and second moves to one past each end. For example,
            // spans 3..5 then 10..12 leave first at 3 and second at 13. The branch returns "" for
            // every element.
            case 10: {
                we.d_2 s = (we.d_2) p;
                ne.u_2 lastEnd = (ne.u_2) this.first;
                if (lastEnd.a == -1) {
                    lastEnd.a = s.a().a;
                }
                ((ne.u_2) this.second).a = s.a().b + 1;
                return "";
            }
            case 11: {
                b1.p_2 pointerChange = (b1.p_2) p;
                long uptimeMillis = pointerChange.c;
                org.apache.commons.codec.language.bm.g_2 MODEL = (org.apache.commons.codec.language.bm.g_2) this.second;
                o0.y_2 touchHandler = (o0.y_2) this.first;
                q0.I_2 selectionGestureStateMachine = (q0.I_2) touchHandler.a;
                boolean value = false;
                // The change is consumed only when h holds, the text is non-empty, and d and its
                // d() are both set. i then receives the current value and the change's time c.
                if (selectionGestureStateMachine.h() &&
                        selectionGestureStateMachine.j().a.a.length() != 0 &&
                        selectionGestureStateMachine.d != null &&
                        selectionGestureStateMachine.d.d() != null) {
                    touchHandler.i(selectionGestureStateMachine.j(), uptimeMillis, false, MODEL);
                    value = true;
                }
                if (value) {
                    pointerChange.a();
                }
                return Unit.INSTANCE;
            }
            // Adds four menu entries. The third argument enables or disables each entry, and each
            // q0.M_2 carries an index from 0 to 3 to pick its action.
            case 12: {
                final b0.i_2 deviceActionMenuPopup = (b0.i_2) p;
                final q0.I_2 context = (q0.I_2) this.first;
                // Cut and Copy are disabled when f is a w1.t_2 or the selection is collapsed. Cut
                // also needs k to be true.
                boolean fieldIncludePassword = context.f instanceof w1.t_2;
                boolean collapsedSelection = q1.K_2.b(context.j().b);

                b0.i_2.b(deviceActionMenuPopup, new G5.o(m0.j0_2.Cut, 24), !collapsedSelection && (Boolean) context.k.getValue() && !fieldIncludePassword, new q0.M_2((b0.n) this.second, context, 0));
                b0.i_2.b(deviceActionMenuPopup, new G5.o(m0.j0_2.Copy, 24), !collapsedSelection && !fieldIncludePassword, new q0.M_2((b0.n) this.second, context, 1));
                boolean clipboardHasContent;
                // Paste needs k to be true and a non-null g that reports text.
                if ((Boolean) context.k.getValue()) {
                    i1.f0_2 clipboardManager = context.g;
                    if (clipboardManager != null && clipboardManager.hasText()) {
                        clipboardHasContent = true;
                    } else {
                        clipboardHasContent = false;
                    }
                } else {
                    clipboardHasContent = false;
                }
                b0.i_2.b(deviceActionMenuPopup, new G5.o(m0.j0_2.Paste, 24), clipboardHasContent, new q0.M_2((b0.n) this.second, context, 2));
                // SelectAll stays enabled unless q1.K_2.c of the selection already equals the text
                // length.
                b0.i_2.b(deviceActionMenuPopup, new G5.o(m0.j0_2.SelectAll, 24), q1.K_2.c(context.j().b) != context.j().a.a.length(), new q0.M_2((b0.n) this.second, context, 3));
                return Unit.INSTANCE;
            }
            // Failure handler. It runs the first callback with the cause, then calls o on d with
            // the cause before the drain below.
            case 13: {
                final Throwable it = (Throwable) p;
                ((o1.r_2) this.first).invoke(it);
                final T6.b_2 pageDescriptor = (T6.b_2) this.second;
                ((Ae.m_2) pageDescriptor.d).o(it, false);
                // Drain every remaining element and hand each one the failure.
                Object element;
                do {
                    // The loop stops at the first null from Ae.t_2.b, so an empty d hands nothing
                    // to L_2.a.
                    element = Ae.t_2.b(((Ae.m_2) pageDescriptor.d).n());
                    if (element != null) {
                        app.state.L_2.a.invoke(element, it);
                    }
                } while (element != null);
                return Unit.INSTANCE;
            }
            // Scales by (size + maxSize) / maxSize, passed with 0.5f to Q0.J_2.i. For size 10 and
            // maxSize 40 that ratio is 1.25. NaN inputs or a zero maxSize leave the layer
            // unchanged, which also avoids dividing by zero.
            case 14: {
                Q0.L_2 it = (Q0.L_2) p;
                float size = ((x0.Z_2) ((M4.q_2) ((f2.b_2) this.first).c).k).g();
                float maxSize = P0.f_2.d(it.r);
                if (!Float.isNaN(size) && !Float.isNaN(maxSize)) {
                    if (maxSize != 0.0f) {
                        // paragraphBottom is read from second on every call and feeds both u0.C0_2
                        // helpers, whose results go to i and m.
                        float paragraphBottom = ((Number) ((Z.d_2) this.second).d()).floatValue();
                        it.i(u0.C0_2.d(it, paragraphBottom));
                        it.m(u0.C0_2.e(it, paragraphBottom));
                        it.t(Q0.J_2.i(0.5f, (size + maxSize) / maxSize));
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // Fills the semantics: the property keyed n is set to 1.0f, the text is recorded, and
            // the click action wraps onClick in an I5.o adapter built with 13.
            case 15: {
                o1.i_2 $this$semantics = (o1.i_2) p;
                String text = (String) this.first;
                me.a_2 $onClick = (me.a_2) this.second;
                kotlin.reflect.KProperty[] $this$semantics$iv = o1.s_2.a;
                o1.t_2 propertyKey = o1.p_2.n;
                kotlin.reflect.KProperty $property$iv = o1.s_2.a[9];
                propertyKey.a($this$semantics, 1.0f);
                o1.s_2.d($this$semantics, text);
                I5.o invokeAdapter = new I5.o($onClick, 13);
                $this$semantics.e(o1.h_2.b, new o1.a_2(null, invokeAdapter));
                return Unit.INSTANCE;
            }
            // When the stored x is not positive, the content is drawn directly. Otherwise it is
            // drawn inside a T call on the draw context, and B restores the saved size in finally,
            // even if drawing throws.
            case 16: {
                h1.I_2 $this$onDrawWithContent = (h1.I_2) p;
                long lineToPosition = ((P0.f_2) ((i1.n) this.first).get()).a;
                float lineToX = P0.f_2.f(lineToPosition);
                if (lineToX > 0.0f) {
                    float lineWidth = $this$onDrawWithContent.L(u0.H0_2.a);
                    float lineFromX = $this$onDrawWithContent.L(((app.ui.glasses.T_2) this.second).a($this$onDrawWithContent.getLayoutDirection())) - lineWidth;
                    // Widens the extent by two line widths plus the offset. For example x 100,
                    // lineWidth 2 and lineFromX 10 give 2*2 + 110 = 114.
                    lineToX = lineWidth * 2 + (lineToX + lineFromX);
                    C1.k_2 layoutDirection = $this$onDrawWithContent.getLayoutDirection();
                    int[] switchMap = u0.G0_2.$SwitchMap$C1$k_2;
                    S0.b_2 drawScope = $this$onDrawWithContent.a;
                    float startX;
                    // Case 1 of the switch map measures the start from the right edge of the draw
                    // size. Other directions start at Q5_2.a(lineFromX, 0).
                    switch (switchMap[layoutDirection.ordinal()]) {
                        case 1:
                            startX = P0.f_2.f(drawScope.f()) - lineToX;
                            break;
                        default:
                            startX = Q5_2.a(lineFromX, 0.0f);
                            break;
                    }
                    layoutDirection = $this$onDrawWithContent.getLayoutDirection();
                    // The same case 1 also mirrors the end point; other directions keep the
                    // widened value from above.
                    switch (switchMap[layoutDirection.ordinal()]) {
                        case 1:
                            lineToX = P0.f_2.f(drawScope.f()) - Q5_2.a(lineFromX, 0.0f);
                            break;
                        default:
                            break;
                    }
                    // The y extent is centred on zero: a height of 40 gives -20 to 20.
                    float lineToY = P0.f_2.d(lineToPosition);
                    float lineFromY = -lineToY / 2.0f;
                    lineToY /= 2.0f;
                    R1.d_2 canvasDrawScope$drawContext$1 = drawScope.b;
                    long size = canvasDrawScope$drawContext$1.u();
                    canvasDrawScope$drawContext$1.p().i();
                    try {
                        ((z7.z_2) canvasDrawScope$drawContext$1.b).T(startX, lineFromY, lineToX, lineToY, 0);
                        $this$onDrawWithContent.a();
                    } finally {
                        U2.g_2.B(canvasDrawScope$drawContext$1, size);
                    }
                } else {
                    $this$onDrawWithContent.a();
                }
                return Unit.INSTANCE;
            }
            // Stores the captured old zone and the new one together as a single C_2 value in the
            // state of first.
            case 17: {
                f0.h0_2 zone = (f0.h0_2) p;
                f0.h0_2 oldZone = (f0.h0_2) this.second;
                app.ui.glasses.C_2 zones = new app.ui.glasses.C_2(oldZone, zone);
                ((v0.y_2) this.first).a.setValue(zones);
                return Unit.INSTANCE;
            }
            case 18: {
                S0.d_2 $this$draw = (S0.d_2) p;
                long alpha = ((p1_2) this.second).a();
                Q0.G_2 brush = (Q0.G_2) this.first;
                Q0.J_2.n($this$draw, brush, alpha);
                return Unit.INSTANCE;
            }
            // Builds the brush once per call for the current size and layout direction. It wraps a
            // kind-18 lambda that reads alpha from alpha$delegate each time it draws.
            case 19: {
                N0.c_2 scope = (N0.c_2) p;
                long size = scope.a.f();
                C1.k_2 direction = (scope.a.getLayoutDirection());
                Q0.G_2 brush = ((Q0.O_2) this.first).d(size, direction, scope);
                p1_2 alpha$delegate = (p1_2) this.second;

                return scope.a(new A6.d_2(new DispatchLambda(brush, alpha$delegate, 18), 17));
            }
            // A null or v1.b_2 initial uses a null family name, and a v1.m_2 uses sans-serif; both
            // results are built with true. Any other type leaves result null and throws
            // IllegalStateException.
            case 20: {
                Function1 loadFontFamily = (Function1) p;
                v1.e_2 toRequest = (v1.e_2) this.first;
                toRequest.d.getClass();
                v1.r_2 fontFamily = (v1.r_2) this.second;
                toRequest.e.getClass();
                v1.q_2 initial = fontFamily.a;
                v1.s_2 result;
                if (initial == null || initial instanceof v1.b_2) {
                    result = new v1.s_2(
                            W9.e_2.r(null, fontFamily.b, fontFamily.c),
                            true);
                } else if (initial instanceof v1.m_2) {
                    initial.getClass();
                    result = new v1.s_2(
                            W9.e_2.r("sans-serif", fontFamily.b, fontFamily.c),
                            true);
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                }
                throw new IllegalStateException("Could not load font");
            }
            case 21: {
                v1.s_2 res = (v1.s_2) p;
                o0.s_2 cacheHolder = (o0.s_2) this.first;
                Da.a_2 lock = (Da.a_2) cacheHolder.b;
                v1.r_2 key = (v1.r_2) this.second;
                // While holding the lock, a result with b set is stored under key; otherwise key
                // is removed from the cache.
                synchronized (lock) {
                    if (res.b) {
                        ((u1.b_2) cacheHolder.c).b(key, res);
                    } else {
                        u1.b_2 cache = (u1.b_2) cacheHolder.c;
                        cache.c(key);
                    }
                }
                return Unit.INSTANCE;
            }
            // Formats one line of an edit-command listing. The command that is the same object as
            // first gets " > " and others get three spaces, so the lines align. Commit and
            // composing commands log the text length, not the text.
            case 22: {
                w1.i_2 editCommand = (w1.i_2) p;
                StringBuilder builder = s.J0_2.g(((w1.i_2) this.first) == editCommand ? " > " : "   ");
                ((M4.s_2) this.second).getClass();
                String message;
                if (editCommand instanceof w1.a_2) {
                    StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                    w1.a_2 commitCommand = (w1.a_2) editCommand;
                    message = anet.channel.l_2.q(
                            sb.append(commitCommand.a.a.length()).append(", newCursorPosition="), commitCommand.b, ')');
                } else if (editCommand instanceof w1.x_2) {
                    StringBuilder sb = new StringBuilder("SetComposingTextCommand(text.length=");
                    w1.x_2 composingCommand = (w1.x_2) editCommand;
                    message = anet.channel.l_2.q(
                            sb.append(composingCommand.a.a.length()).append(", newCursorPosition="), composingCommand.b, ')');
                } else if (editCommand instanceof w1.w_2) {
                    message = editCommand.toString();
                } else if (editCommand instanceof w1.g_2) {
                    message = editCommand.toString();
                } else if (editCommand instanceof w1.h_2) {
                    message = editCommand.toString();
                } else if (editCommand instanceof w1.y_2) {
                    message = editCommand.toString();
                } else if (editCommand instanceof w1.j_2) {
                    ((w1.j_2) editCommand).getClass();
                    message = "FinishComposingTextCommand()";
                } else if (editCommand instanceof w1.f_2) {
                    ((w1.f_2) editCommand).getClass();
                    message = "DeleteAllCommand()";
                } else {
                    // Unknown types fall back to the Kotlin simple name, or to {anonymous
                    // EditCommand} when that name is null.
                    String className = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
                    message = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return builder.append(message).toString();
            }
            // Removes the executor from d while holding b. When d becomes empty, f is reset to 0
            // inside the same lock.
            case 23: {
                Throwable cause = (Throwable) p;
                final x0.g_2 this$0 = (x0.g_2) this.first;
                Object object = this$0.b;
                x0.f_2 executor = (x0.f_2) this.second;
                synchronized (object) {
                    this$0.d.remove(executor);
                    if (this$0.d.isEmpty()) {
                        this$0.f.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Removes the handler from the list in d while holding c.
            case 24: {
                Throwable cause = (Throwable) p;
                D4.w_2 visited = (D4.w_2) this.first;
                Object framePool = visited.c;
                ye.i_2 handler = (ye.i_2) this.second;
                synchronized (framePool) {
                    ((ArrayList) visited.d).remove(handler);
                }
                return Unit.INSTANCE;
            }
            // Under the b lock, d becomes second, joined with cause through L2_2.a unless cause is
            // null or a CancellationException. A null second clears d. Then r moves to ShutDown.
            case 25: {
                Throwable cause = (Throwable) p;
                x0.r0 this$0 = (x0.r0) this.first;
                Throwable second = (Throwable) this.second;
                synchronized (this$0.b) {
                    Throwable handlerFailure = null;
                    if (second != null) {
                        if (cause != null && !(cause instanceof CancellationException)) {
                            L2_2.a(second, cause);
                        }
                        handlerFailure = second;
                    }
                    this$0.d = handlerFailure;
                    this$0.r.i(x0.l0_2.ShutDown);
                }
                return Unit.INSTANCE;
            }
            // Passes p to x on first, then to second when second is not null.
            default: {
                ((x0.t_2) this.first).x(p);
                W.C_2 localSet = (W.C_2) this.second;
                if (localSet != null) {
                    localSet.a(p);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
