/*
 * A single Function1 whose behavior is picked by kind at construction; both branches read the same
 * g0.x_2 state. Kind 0 receives an I_2 scope and paints a four-stop gradient over the drawn
 * content, with stop positions set by state.e() and state.c(). Any other kind receives a scroll
 * delta as a Number, feeds it into state.h and the state's items, and returns the part it
 * accepted. Passing the other branch's argument type throws ClassCastException.
 */
package app.device.ui;

import h1.I_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollOverlayDrawer extends Lambda implements Function1 {
    public final g0.x_2 state;
    public final int kind;

    public ScrollOverlayDrawer(g0.x_2 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
            {
                // Draws the content, then a vertical gradient whose inner stops depend on the scroll state
                I_2 $this$drawWithContent = (I_2) it;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                // Content is drawn first so the gradient lands on top of it.
                $this$drawWithContent.a();
                Pair[] localPairArray = new Pair[4];
                Float zero = 0.0F;
                long color = Q0.s_2.i;
                Q0.s_2 localColorValue = new Q0.s_2(color);
                localPairArray[0] = new Pair<>(zero, localColorValue);
                Float localObject1;
                // The stops are (0, i), (0.04 or 0, f), (0.96 or 1, f), (1, i). With both checks
                // false, color f fills the full span. With both true, it covers only 0.04 to 0.96,
                // and color i blends in at each end.
                if (state.e()) {
                    localObject1 = 0.04F;
                }
                else {
                    localObject1 = 0.0F;
                }
                long color2 = Q0.s_2.f;
                localColorValue = new Q0.s_2(color2);
                localPairArray[1] = new Pair<>(localObject1, localColorValue);
                if (state.c()) {
                    localObject1 = 0.96F;
                }
                else {
                    localObject1 = 1.0F;
                }
                localColorValue = new Q0.s_2(color2);
                localPairArray[2] = new Pair<>(localObject1, localColorValue);
                localObject1 = 1.0F;
                localColorValue = new Q0.s_2(color);
                localPairArray[3] = new Pair<>(localObject1, localColorValue);
                Object[] capsules = Arrays.copyOf(localPairArray, 4);
                long centre = o9.y5_2.a(0.0F, 0.0F);
                long far = o9.y5_2.a(0.0F, Float.POSITIVE_INFINITY);
                ArrayList colorList = new ArrayList(capsules.length);
                int i = 0;
                int j;
                // Colors and stop positions are split into two lists of length 4, kept in the same
                // index order so stop k pairs with color k.
                for (j = capsules.length; i < j; ++i) {
                    Pair pair = (Pair) capsules[i];
                    color = ((Q0.s_2) pair.getSecond()).a;
                    colorList.add(new Q0.s_2(color));
                }
                List<Q0.s_2> colors = colorList;
                ArrayList alphaList = new ArrayList(capsules.length);
                j = 0;
                for (i = capsules.length; j < i; ++j) {
                    Pair pair = (Pair) capsules[j];
                    alphaList.add(Float.valueOf(((Number) pair.getFirst()).floatValue()));
                }

                S0.d_2.S($this$drawWithContent, new Q0.B_2(colors, alphaList, centre, far, 0), 0L, 0L, 0.0F, null, 6, 62);
                return Unit.INSTANCE;
            }
            default:
            {
                // Scroll callback: applies the delta to the state and returns the part it consumed
                float rawDelta = ((Number) it).floatValue();
                // The delta is negated here and again on return, so the result uses the caller's
                // sign.
                float delta = -rawDelta;

                // A negative delta needs state.c() and a positive one needs state.e(). Otherwise
                // nothing is consumed and zero is returned.
                if (!(delta < 0.0F && !state.c()) && !(delta > 0.0F && !state.e())) {
                    // state.h must be within ±0.5 on entry. Any larger remainder is cleared below
                    // before returning, so a call that finds it otherwise throws.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        String message = "entered drag with non-zero pending scroll: " + state.h;
                        throw new IllegalStateException(message.toString());
                    }

                    state.h = state.h + delta;
                    if (Math.abs(state.h) > 0.5F) {
                        g0.o curItem = (g0.o) state.f.getValue();
                        float pendingScroll = state.h;
                        // The accumulated scroll is rounded: h = 2.6 gives 3, and h = -0.7 gives
                        // -1.
                        int pendingIndex = Math.round(pendingScroll);
                        g0.o pendingItem = state.c;
                        boolean consumedCur = curItem.d(pendingIndex, !state.b);
                        boolean consumedPend = consumedCur;
                        // The pending item is asked only when the current item accepted the index;
                        // a null pending item counts as accepting.
                        if (consumedCur && pendingItem != null) {
                            consumedPend = pendingItem.d(pendingIndex, true);
                        }

                        if (consumedPend) {
                            state.g(curItem, state.b, true);
                            Unit unit = Unit.INSTANCE;
                            state.v.setValue(unit);
                            // Both branches pass state.i the change in state.h made by the calls
                            // above, which is zero if they left h alone.
                            state.i(pendingScroll - state.h, curItem);
                        } else {
                            h1.G_2 positionedItem = state.k;
                            if (positionedItem != null) {
                                positionedItem.k();
                            }

                            state.i(pendingScroll - state.h, state.h());
                        }
                    }

                    // For example, rawDelta -3 makes delta 3. If h is left at 1.0, delta becomes
                    // 2, h resets to 0, and -2 is returned. If h fell within ±0.5, the full -3
                    // comes back.
                    if (!(Math.abs(state.h) <= 0.5F)) {
                        delta -= state.h;
                        state.h = 0.0F;
                    }
                } else {
                    delta = 0.0F;
                }

                delta = -delta;
                return delta;
            }
        }
    }
}
