/*
 * A single Function1 whose behaviour is picked by the variant code stored at construction. The
 * owner, index and extra fields carry the context, and each branch casts them to the type it
 * expects. Variants 0, 1, 4 and 5 are click handlers that record or forward the clicked index
 * together with the row's payload to an adapter's callback. Variant 2 keeps a result only for the
 * current start line, variant 3 places content at a clamped offset, and any other code removes
 * entries whose stored token no longer matches. A mismatch between the variant and the objects
 * passed in shows up as a ClassCastException inside invoke.
 */
package app.glasses.ui2;

import app.connectivity2.ZalvalixViewModel;

import app.gesture.settings.RadioStationSelectLambda;

import app.glasses.settings.LambdaDispatcher;

import app.glasses.ui.MultiTypeAdapter;

import app.misc.FloatClamper;

import common.FunctionResAdapter;

import a0.F0_2;
import a0.G0_2;

import W.w_2;
import W.z_2;

import android.view.View;

import cn.taltenex.mercury.main.mars.remote.MarsRadioStationContent;
import cn.taltenex.mercury.main.me.prirotor.LookupInfoItem;

import f1.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.I_2;

import x0.C_2;
import x0.W_2;
import x0.k0_2;
import x0.q_2;
import x0.t_2;

public final class ActionLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object extra;
    public final int index;
    public final Object owner;

    /**
     * Always builds variant 2, with the view model as owner and the W_2 state as extra.
     */
    public ActionLambda(int index, ZalvalixViewModel viewModel, W_2 state) {
        super(1);
        this.variant = 2;
        this.index = index;
        this.owner = viewModel;
        this.extra = state;
    }

    /**
     * General form: the caller must pass an owner and extra that match the branch the variant
     * selects in invoke.
     */
    public ActionLambda(Object owner, int index, Object extra, int variant) {
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The index is stored before the callback runs, so the callback already sees the
                // new selection on the adapter; OptionAdapter passes the row text as extra.
                OptionAdapter optionAdapter = (OptionAdapter) this.owner;
                optionAdapter.selectedIndex = this.index;
                optionAdapter.callback.invoke((String) this.extra, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                RadioStationSelectLambda callback = (RadioStationSelectLambda) ((MultiTypeAdapter) this.owner).callback;
                Integer numValueOf = Integer.valueOf(this.index);
                // getType() is checked non-null, so a station without a type throws here instead
                // of reaching the callback.
                Integer type = ((MarsRadioStationContent) this.extra).getType();
                Intrinsics.checkNotNull(type);
                callback.invoke(numValueOf, type);
                return Unit.INSTANCE;
            case 2:
                I_2 result = (I_2) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // A result is kept only while this index still equals the view model's start line,
                // so a result that arrives after the start line has moved on is dropped.
                if (this.index == ((ZalvalixViewModel) this.owner).getStartLine()) {
                    ((W_2) this.extra).setValue(result);
                }
                return Unit.INSTANCE;
            case 3:
                f1.W_2 placementScope = (f1.W_2) obj;
                G0_2 layout = (G0_2) this.owner;
                // The offset is clamped into 0..index. When layout.o is set, a clamped value c
                // becomes c - index, otherwise -c; for example, with index 20 and c 5 the shift is
                // -15 or -5. layout.p moves that shift from the first coordinate argument of F0_2
                // to the third.
                int offset = layout.n.a.g();
                int max = this.index;
                int clamped = FloatClamper.clamp(offset, 0, max);
                int side = layout.o ? clamped - max : -clamped;
                boolean vertical = layout.p;
                F0_2 place = new F0_2(vertical ? 0 : side, (X_2) this.extra, vertical ? side : 0, 0);
                // The flag on the placement scope is set only while the placement runs and is
                // cleared right after it.
                placementScope.a = true;
                place.invoke(placementScope);
                placementScope.a = false;
                return Unit.INSTANCE;
            case 4:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                FunctionResAdapter functionResAdapter = (FunctionResAdapter) this.owner;
                // Variants 4 and 5 run the same steps: record the position, then pass the
                // LookupInfoItem and index to the dispatcher.
                functionResAdapter.selectedPos = this.index;
                ((LambdaDispatcher) functionResAdapter.callback).invoke((LookupInfoItem) this.extra, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 5:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                FunctionResAdapter functionResAdapter2 = (FunctionResAdapter) this.owner;
                functionResAdapter2.selectedPos = this.index;
                ((LambdaDispatcher) functionResAdapter2.callback).invoke((LookupInfoItem) this.extra, Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                q_2 composition = (q_2) obj;
                k0_2 scope = (k0_2) this.owner;
                int token = this.index;
                // Pruning happens only when this lambda's token still equals scope.e, extra is the
                // same object as scope.f and the composition is a t_2; otherwise the branch
                // returns without changes.
                if (scope.e == token) {
                    w_2 instances = (w_2) this.extra;
                    if (Intrinsics.areEqual(instances, scope.f) && composition instanceof t_2) {
                        // Walks the occupied slots of the hash table and drops entries recorded with another token.
                        long[] metadata = instances.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Each group except the last scans 8 slots; when group equals
                                    // lastGroup the expression yields 7. For example, with
                                    // lastGroup 2, groups 0 and 1 scan 8 slots each and group 2
                                    // scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 is treated as holding an entry.
                                        // Its position, group*8+slot, indexes the parallel arrays
                                        // b and c, so group 1 slot 3 is position 11.
                                        if ((0xffL & slots) < 128L) {
                                            int position = (group << 3) + slot;
                                            Object instance = instances.b[position];
                                            // An entry whose recorded token differs from the
                                            // current one is stale. g.c is called with the entry
                                            // and this scope; for a C_2 entry, j.d is also called
                                            // when g.a.b rejects it, and the entry is passed to
                                            // scope.g.g when scope.g is set.
                                            boolean stale = instances.c[position] != token;
                                            if (stale) {
                                                t_2 compositionImpl = (t_2) composition;
                                                compositionImpl.g.c(instance, scope);
                                                if (instance instanceof C_2) {
                                                    C_2 derived = (C_2) instance;
                                                    if (!compositionImpl.g.a.b(derived)) {
                                                        compositionImpl.j.d(derived);
                                                    }
                                                    z_2 dependencies = scope.g;
                                                    if (dependencies != null) {
                                                        dependencies.g(instance);
                                                    }
                                                }
                                            }
                                            // The entry is removed only after those calls, so they
                                            // all run while it is still present.
                                            if (stale) {
                                                instances.e(position);
                                            }
                                        }
                                        // Moves the next slot's byte into the low eight bits for
                                        // the test above.
                                        slots >>= 8;
                                    }
                                    // Only the final group scans fewer than 8 slots, so the loop
                                    // stops after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
