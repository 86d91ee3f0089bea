/*
 * One Function1 class covers many unrelated callbacks. The kind fixed at construction picks a
 * branch, and target is cast to the type that branch expects, so a wrong kind and target pair
 * throws ClassCastException on the first call. Most branches return Unit. Some return a value the
 * caller uses: kind 4 gives a Boolean, 10 gives TRUE, 14 and 24 give the consumed float, and 7, 8
 * and 16 give a new G1.a_2. Kind 14 shares pager state across calls: it keeps a rounding remainder
 * in h and the last consumed amount in i.
 */
package account.delete;

import A.G0_2;
import Be.H_2;
import Be.a0_2;
import account.flow.AccountIndexTransform;
import account.flow.AccountStateCollector;
import account.security.ui.SecurityEvent;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ToggleButton;
import androidx.core.os.BundleKt;
import androidx.lifecycle.f0_2;
import app.connection2.FinishActivityAction;
import app.appdetail.AppDetail2dFragment;
import app.appdetail.UninstallLambda;
import app.dialog3.InfoDialog;
import app.dialog3.SingleButtonDialog;
import app.dialog3.TwoButtonDialogFragment;
import app.expandable.ExpandStateListener;
import app.expandable.ExpandStateListener;
import c0.x0_2;
import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel;
import cn.taltenex.mercury.main.me.AliveTutorialActivity;
import cn.taltenex.mercury.main.me.prirotor.PriroTorActivity;
import cn.taltenex.mercury.map.OnNaviActivity;
import cn.taltenex.mercury.pair.PairViewModel;
import cn.taltenex.mercury.widget.ShortcutLayout;
import cn.taltenex.mercury.widget.ShortcutLayoutNew;
import f1.b0_2;
import f1.c0_2;
import h0.T_2;
import h1.G_2;
import h1.e0_2;
import i0.M_2;
import app.ui.compose.j0_2;
import app.ui.compose.n0_2;
import app.ui.compose.o0_2;
import cn.taltenex.mercury.R;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import m0.B0_2;
import x0.Z_2;
import ye.h0_2;

public final class MultiActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The second argument is not stored; this constructor always selects kind 15.
     */
    public MultiActionLambda(M_2 scope, x0_2 context) {
        super(1);
        this.kind = 15;
        this.target = scope;
    }

    public MultiActionLambda(Object receiver, int kind) {
        super(1);
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SecurityEvent event = (SecurityEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                ((DeleteAccountViewModel) this.target).handleEvent(event);
                return Unit.INSTANCE;
            }
            // The Boolean is unboxed, so null throws, but its value is ignored and startPairing
            // runs for true and false alike.
            case 1: {
                ((Boolean) obj).booleanValue();
                ((PairViewModel) this.target).startPairing();
                return Unit.INSTANCE;
            }
            case 2: {
                // Any previous collectJob gets b(null) before being replaced. accountFlow is then
                // mapped through AccountIndexTransform for this index, wrapped by a0_2 and Be.M_2
                // with an AccountStateCollector, and passed to H_2.y with f0_2.k(viewModel). The
                // result is stored for the next call.
                int index = ((Number) obj).intValue();
                AccountViewModel viewModel = (AccountViewModel) this.target;
                h0_2 job = viewModel.collectJob;
                if (job != null) {
                    job.b(null);
                }
                AccountIndexTransform transform = new AccountIndexTransform(viewModel, index, null);
                Be.M_2 transformed = new Be.M_2(viewModel.accountFlow, transform);
                a0_2 distinct = new a0_2(transformed, 0);
                AccountStateCollector collector = new AccountStateCollector(viewModel, null);
                viewModel.collectJob = H_2.y(new Be.M_2(7, distinct, collector), f0_2.k(viewModel));
                return Unit.INSTANCE;
            }
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AliveTutorialActivity) this.target).finish();
                return Unit.INSTANCE;
            case 4: {
                // Returns true and disposes the slot when the key's index from state.m.k lies
                // outside [0, state.e). For example, with e = 3, an index of 3 or -1 disposes the
                // slot, while 0 to 2 return false and leave it alone.
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                c0_2 slot = (c0_2) entry.getValue();
                f1.H_2 state = (f1.H_2) this.target;
                int index = state.m.k(key);
                boolean removed;
                if (index >= 0 && index < state.e) {
                    removed = false;
                } else {
                    slot.dispose();
                    removed = true;
                }
                return removed;
            }
            case 5: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // The view is cast to ToggleButton, and its checked state is passed on only when a
                // listener is set. Kind 6 does the same for ShortcutLayoutNew.
                ExpandStateListener callback = ((ShortcutLayout) this.target).getUserCheckedChangeListener();
                if (callback != null) {
                    callback.onExpandChanged(((ToggleButton) view).isChecked());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ExpandStateListener listener = ((ShortcutLayoutNew) this.target).getUserCheckedChangeListener();
                if (listener != null) {
                    boolean checked = ((ToggleButton) view).isChecked();
                    listener.onExpandChanged(checked);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // The effect argument is ignored; kinds 7, 8 and 16 differ only in the target type
                // and the constant given to G1.a_2.
                x0.F effectScope = (x0.F) obj;
                return new G1.a_2((h0.M_2) this.target, 5);
            }
            case 8: {
                x0.F effectScope = (x0.F) obj;
                return new G1.a_2((T_2) this.target, 7);
            }
            case 9: {
                h1.a_2 owner = (h1.a_2) obj;
                // Nothing happens unless owner.o() is true. When a().b is set, m() is called
                // before the map a().i is read.
                if (owner.o()) {
                    if (owner.a().b) {
                        owner.m();
                    }
                    Iterator iterator = owner.a().i.entrySet().iterator();
                    h1.H_2 alignments;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // alignments is assigned before the hasNext test, so it is set even when
                        // the map is empty and the chain walk below needs it.
                        alignments = (h1.H_2) this.target;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        h1.H_2.a(alignments, (f1.n) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.p());
                    }
                    // checkNotNull throws if the n chain reaches null before it meets the
                    // coordinator that alignments.a reports.
                    e0_2 coordinator = ((e0_2) owner.p()).n;
                    Intrinsics.checkNotNull(coordinator);
                    // Walk up the coordinator chain until the owner's own coordinator is reached
                    while (!coordinator.equals(((h1.a_2) alignments.a).p())) {
                        for (f1.n line : (Set<f1.n>) alignments.b(coordinator).keySet()) {
                            h1.H_2.a(alignments, line, alignments.c(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.n;
                        Intrinsics.checkNotNull(coordinator);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                J0.m_2 event = (J0.m_2) obj;
                ((z0.d_2) this.target).b(event);
                return Boolean.TRUE;
            }
            case 11:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((PriroTorActivity) this.target).finish();
                return Unit.INSTANCE;
            case 12: {
                // The dialog is dismissed before onButtonClick runs, and a null callback is
                // skipped. Kind 13 runs its listener first and dismisses afterwards.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                InfoDialog dialog = (InfoDialog) this.target;
                dialog.dismiss();
                Lambda onConfirm = dialog.onButtonClick;
                if (onConfirm != null) {
                    ((Function0) onConfirm).invoke();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                SingleButtonDialog dialog = (SingleButtonDialog) this.target;
                FinishActivityAction onConfirm = dialog.listener;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 14: {
                // The current position is j() times n() plus the rounded offset fraction times
                // n(). h carries the rounding remainder between calls. For example, h = 0.3 and
                // delta = 1.4 give accumulated 1.7, intDelta 2 and a new h of -0.3. A delta under
                // 0.0001 in size is returned as is, without moving anything.
                float delta = ((Number) obj).floatValue();
                i0.F pagerState = (i0.F) this.target;
                long currentPosition = (long) pagerState.j() * pagerState.n();
                G0_2 scrollPosition = pagerState.c;
                long scrollPos = MathKt.roundToLong(((Z_2) scrollPosition.d).g() * pagerState.n()) + currentPosition;
                float accumulated = pagerState.h + delta;
                long intDelta = MathKt.roundToLong(accumulated);
                pagerState.h = accumulated - intDelta;
                if (!(Math.abs(delta) < 0.0001F)) {
                    long newPosition = intDelta + scrollPos;
                    // The target position is clamped to [g, f], and coerceIn throws if g exceeds
                    // f. Example: scrollPos 1000, intDelta 50 and f 1020 give clamped 1020 and
                    // consumed 20, and 20 is returned instead of the delta.
                    long clamped = RangesKt.coerceIn(newPosition, pagerState.g, pagerState.f);
                    int wasClamped = newPosition != clamped ? 1 : 0;
                    long consumed = clamped - scrollPos;
                    float consumedFloat = consumed;
                    pagerState.i = consumedFloat;
                    // The forward and backward flags change only when something was consumed, so a
                    // zero move keeps their previous values.
                    if (Math.abs(consumed) != 0L) {
                        Boolean canScrollForward = consumedFloat > 0.0F;
                        pagerState.F.setValue(canScrollForward);
                        Boolean canScrollBackward = consumedFloat < 0.0F;
                        pagerState.G.setValue(canScrollBackward);
                    }
                    i0.x_2 layoutInfo = (i0.x_2) pagerState.o.getValue();
                    int consumedInt = (int) consumed;
                    int scrollDelta = -consumedInt;
                    int pageSize = (Integer) layoutInfo.b + (Integer) layoutInfo.c;
                    applied: {
                        // Try to shift the current layout in place instead of remeasuring
                        if (!layoutInfo.p) {
                            Object pages = layoutInfo.a;
                            if (!((List) pages).isEmpty() && layoutInfo.j != null) {
                                // The in-place shift needs all of these: p is false, pages is
                                // non-empty, j and k are set, and m minus scrollDelta stays in [0,
                                // pageSize). The new fraction must also stay strictly inside ±0.5.
                                // Example: scrollDelta -30 and pageSize 300 give fraction -0.1, so
                                // an l of 0.2 becomes 0.3, which passes.
                                int remaining = layoutInfo.m - scrollDelta;
                                if (remaining >= 0 && remaining < pageSize) {
                                    float fraction;
                                    if (pageSize != 0) {
                                        fraction = (float) scrollDelta / pageSize;
                                    } else {
                                        fraction = 0.0F;
                                    }
                                    float newFraction = layoutInfo.l - fraction;
                                    if (layoutInfo.k != null && !(newFraction >= 0.5F) && !(newFraction <= -0.5F)) {
                                        i0.j_2 firstPage = (i0.j_2) CollectionsKt.first((List) pages);
                                        i0.j_2 lastPage = (i0.j_2) CollectionsKt.last((List) pages);
                                        int afterContent = layoutInfo.g;
                                        int beforeContent = layoutInfo.f;
                                        // The first and last pages must keep enough room past the
                                        // content edges for the whole shift, or the fallback below
                                        // runs instead.
                                        if (scrollDelta < 0 ? Math.min(firstPage.m + pageSize - beforeContent, lastPage.m + pageSize - afterContent) > -scrollDelta
                                                : Math.min(beforeContent - firstPage.m, afterContent - lastPage.m) > scrollDelta) {
                                            layoutInfo.l -= fraction;
                                            layoutInfo.m -= scrollDelta;
                                            int size = ((List) pages).size();
                                            for (int index = 0; index < size; index++) {
                                                ((i0.j_2) ((List) pages).get(index)).a(scrollDelta);
                                            }
                                            List extraBefore = layoutInfo.q;
                                            int sizeBefore = extraBefore.size();
                                            for (int index = 0; index < sizeBefore; index++) {
                                                ((i0.j_2) extraBefore.get(index)).a(scrollDelta);
                                            }
                                            List extraAfter = layoutInfo.r;
                                            int sizeAfter = extraAfter.size();
                                            for (int index = 0; index < sizeAfter; index++) {
                                                ((i0.j_2) extraAfter.get(index)).a(scrollDelta);
                                            }
                                            // n only ever turns from false to true here, and only
                                            // when content moves with a positive scrollDelta.
                                            if (!layoutInfo.n && scrollDelta > 0) {
                                                layoutInfo.n = true;
                                            }
                                            pagerState.h(layoutInfo, true);
                                            Unit unit = Unit.INSTANCE;
                                            pagerState.B.setValue(unit);
                                            break applied;
                                        }
                                    }
                                }
                            }
                        }
                        // The fallback adds consumedInt divided by n() to the offset fraction, or
                        // 0 when n() is 0, and calls k() on the remeasurement if one is present.
                        i0.F ownerState = (i0.F) scrollPosition.b;
                        float offsetDelta = ownerState.n() == 0 ? 0.0F : (float) consumedInt / ownerState.n();
                        Z_2 offsetFraction = (Z_2) scrollPosition.d;
                        offsetFraction.h(offsetFraction.g() + offsetDelta);
                        G_2 remeasurement = (G_2) pagerState.x.getValue();
                        if (remeasurement != null) {
                            remeasurement.k();
                        }
                    }
                    // The consumed amount is returned only when clamping cut the move short;
                    // otherwise the caller gets its full delta back.
                    delta = (wasClamped != 0 ? (Number) Long.valueOf(consumed) : Float.valueOf(delta)).floatValue();
                }
                return delta;
            }
            case 15: {
                // The delta is turned into whole pages and added to j(), then passed through i()
                // before r.h stores it. Example: n() = 400 and delta = 620 give 1.55, which rounds
                // to 2 pages; an n() of 0 gives 0 pages.
                float delta = ((Number) obj).floatValue();
                M_2 scope = (M_2) this.target;
                int pageSize = scope.b.n();
                i0.F pagerState = scope.b;
                int pageDelta = MathKt.roundToInt(pageSize != 0 ? delta / pagerState.n() : 0.0F);
                int page = pagerState.i(pagerState.j() + pageDelta);
                ((x0.a0_2) pagerState.r).h(page);
                return Unit.INSTANCE;
            }
            case 16: {
                x0.F effectScope = (x0.F) obj;
                return new G1.a_2((j0_2) this.target, 8);
            }
            case 17: {
                // Only the call that flips n0_2.b from false to true calls k. Every later call
                // just returns Unit while the flag stays true.
                boolean claimed = n0_2.b.compareAndSet(false, true);
                Unit unit = Unit.INSTANCE;
                if (claimed) {
                    ((Ae.m_2) this.target).k(unit);
                }
                return unit;
            }
            case 18: {
                S0.d_2 drawScope = (S0.d_2) obj;
                Q0.q_2 canvas = ((S0.c_2) drawScope.u()).p();
                // When d is null the draw scope gets nothing drawn.
                G5.o drawBlock = (G5.o) ((o0_2) this.target).d;
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, (T0.b_2) ((S0.c_2) drawScope.u()).c);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                w1.p_2 reference = (w1.p_2) obj;
                // A pending b is handed to reference.a and cleared before the reference is
                // searched for, so it is passed at most once.
                app.ui.input.B_2 pending = (app.ui.input.B_2) reference.b;
                if (pending != null) {
                    reference.a(pending);
                    reference.b = null;
                }
                i1.q0_2 holder = (i1.q0_2) this.target;
                z0.d_2 references = holder.d;
                int count = references.c;
                int found;
                // A linear search compares the referent of each stored WeakReference with
                // reference. found is -1 when there is no match.
                search: {
                    if (count > 0) {
                        Object[] items = references.a;
                        found = 0;
                        do {
                            if (Intrinsics.areEqual(((WeakReference) items[found]).get(), reference)) {
                                break search;
                            }
                        } while (++found < count);
                    }
                    found = -1;
                }
                // holder.b is invoked whenever l() reports true afterwards, even if no match was
                // found and nothing was removed.
                z0.d_2 remaining = holder.d;
                if (found >= 0) {
                    remaining.o(found);
                }
                if (remaining.l()) {
                    ((Function0) holder.b).invoke();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Q0.q_2 canvas = (Q0.q_2) obj;
                ((G5.o) this.target).invoke(canvas, null);
                return Unit.INSTANCE;
            }
            case 21: {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Pair[] pairs = new Pair[3];
                // Each string is checked for null before it goes into the bundle under the title,
                // textCancel and textConfirm keys. The dialog is stored on the fragment before it
                // is shown with the uninstall_app tag.
                AppDetail2dFragment fragment = (AppDetail2dFragment) this.target;
                String title = fragment.getString(R.string.app_uninstall_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String textCancel = fragment.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(textCancel, "getString(...)");
                String textConfirm = fragment.getString(R.string.app_uninstall);
                Intrinsics.checkNotNullExpressionValue(textConfirm, "getString(...)");
                pairs[0] = new Pair("title", title);
                pairs[1] = new Pair("textCancel", textCancel);
                pairs[2] = new Pair("textConfirm", textConfirm);
                Bundle bundle = BundleKt.bundleOf(pairs);
                TwoButtonDialogFragment dialog = new TwoButtonDialogFragment();
                dialog.setArguments(bundle);
                dialog.callback = new UninstallLambda(fragment, 0);
                fragment.dialog = dialog;
                dialog.show(fragment.getParentFragmentManager(), "uninstall_app");
                return Unit.INSTANCE;
            }
            case 22:
                ((o1.i_2) obj).e(q0.x_2.c, new q0.w_2(m0.L_2.Cursor, ((q0.j_2) this.target).a(), q0.v_2.Middle, true));
                return Unit.INSTANCE;
            case 23: {
                float[] matrix = ((Q0.C_2) obj).a;
                // The matrix goes to y only while coordinates.h() is true; otherwise it is left as
                // it was.
                f1.t_2 coordinates = (f1.t_2) this.target;
                if (coordinates.h()) {
                    b0_2.h(coordinates).y(coordinates, matrix);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Returns the part of the delta actually applied. For example, max 100, value 90
                // and delta 25 apply and return 10. Value 5 and delta -8 apply and return -5.
                float delta = ((Number) obj).floatValue();
                B0_2 state = (B0_2) this.target;
                float newValue = state.a.g() + delta;
                Z_2 max = state.b;
                float maxValue = max.g();
                Z_2 value = state.a;
                // Clamp the consumed delta so the value stays within [0, max]
                if (newValue > maxValue) {
                    delta = max.g() - value.g();
                } else if (newValue < 0.0F) {
                    delta = -value.g();
                }
                value.h(value.g() + delta);
                return delta;
            }
            case 25:
                // Only a non-null Throwable cancels the signal; a null argument does nothing.
                if ((Throwable) obj != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((Dialog) this.target).cancel();
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((OnNaviActivity) this.target).finish();
                return Unit.INSTANCE;
            case 28: {
                w1.i_2 node = (w1.i_2) obj;
                ((app.ui.input.B_2) this.target).a(node);
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0–28 lands here and passes the node and target.a to o1.s_2.e.
                o1.s_2.e((o1.i_2) obj, ((o1.f_2) this.target).a);
                return Unit.INSTANCE;
        }
    }
}
