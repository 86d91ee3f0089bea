// Part of the ComposeView host stand-in (plain stand-in runtime): the plain view of a layout node
// whose measure policy is a real one (f1.L_2, such as a ConstraintLayout's). On measure it hands the policy
// the node's children as measurables (each measures its child view under the constraints it is given, a
// layout child at the whole width they allow, a child's margins, the paddings around it, taken from them and
// added to its size) and the view's constraints; on layout it runs the placement block the policy returned, and
// puts each child view where the block placed it (within its margins). The view is kept from one
// composition pass to the next (its node's children with it, a focused field among them keeping the focus).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class PolicyLayoutView extends ViewGroup {
    private f1.L_2 policy;
    private final List<ChildMeasurable> measurables = new ArrayList<>();
    private Result result;

    public PolicyLayoutView(Context context) {
        super(context);
    }

    /** Takes node's policy and the views of its children of this pass (a view kept from the last pass stays). */
    void show(h1.G_2 node, Function<h1.G_2, View> viewFor) {
        this.policy = (f1.L_2) node.measurePolicy;
        measurables.clear();
        List<View> views = new ArrayList<>();
        for (h1.G_2 child : node.children) {
            View v = viewFor.apply(child);
            if (v == null) continue;
            views.add(v);
            measurables.add(new ChildMeasurable(v, child));
        }
        ComposeView.setChildren(this, views);
        requestLayout();
    }

    /** A child as its layout measures it: its view, and the parent data its modifier carries. */
    static final class ChildMeasurable extends f1.Measurable {
        final View view;
        final h1.G_2 node;
        ChildPlaceable placeable;

        ChildMeasurable(View view, h1.G_2 node) {
            this.view = view;
            this.node = node;
        }

        /** max less the margins (no bound stays none). */
        private static int less(int max, int margins) {
            return max == Integer.MAX_VALUE ? max : Math.max(0, max - margins);
        }

        private static int spec(int min, int max) {
            if (min == max) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            if (max == Integer.MAX_VALUE) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }

        /** measure(constraints): the child view measured within them. */
        @Override
        @SuppressWarnings("unchecked")
        public <T> T t(Object constraints) {
            long c = constraints instanceof Long ? (Long) constraints : C1.Constraints.pack(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
            int minW = C1.Constraints.minWidth(c), maxW = C1.Constraints.maxWidth(c);
            int minH = C1.Constraints.minHeight(c), maxH = C1.Constraints.maxHeight(c);
            MarginLayoutParams m = view.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) view.getLayoutParams() : new MarginLayoutParams(0, 0);
            int across = m.leftMargin + m.rightMargin, down = m.topMargin + m.bottomMargin;
            // A layout child (a column, a box) takes the whole width it may have, as the host's other layouts
            // hold their layout children (match parent); texts and images keep their own width.
            int widthSpec = view instanceof ViewGroup && maxW != Integer.MAX_VALUE
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, maxW - across), MeasureSpec.EXACTLY) : spec(Math.max(0, minW - across), less(maxW, across));
            view.measure(widthSpec, spec(Math.max(0, minH - down), less(maxH, down)));
            ChildPlaceable p = new ChildPlaceable(this);
            p.a = Math.max(minW, Math.min(maxW, view.getMeasuredWidth() + across));
            p.b = Math.max(minH, Math.min(maxH, view.getMeasuredHeight() + down));
            placeable = p;
            return (T) p;
        }

        /** parentData: the constrainAs data (I1.f_2) of the child's modifier, else its layoutId element. */
        @Override
        public Object d() {
            Object found = null;
            for (Object e : androidx.compose.ui.CombinedModifier.flatten(node.modifier)) {
                if (e instanceof I1.f_2) return e;
                if (e instanceof androidx.compose.ui.layout.LayoutIdElement) found = e;
            }
            return found;
        }
    }

    static final class ChildPlaceable extends f1.Placeable {
        final ChildMeasurable owner;
        int x, y;
        boolean placed;

        ChildPlaceable(ChildMeasurable owner) {
            this.owner = owner;
        }
    }

    /** The measure policy's result: the layout's size and its placement block. */
    static final class Result extends f1.M_2 {
        final int width, height;
        final Object placement;

        Result(int width, int height, Object placement) {
            this.width = width;
            this.height = height;
            this.placement = placement;
        }
    }

    /** The MeasureScope handed to the policy; r is layout(width, height, alignmentLines, placementBlock). */
    static final class Scope extends f1.N_2 {
        @Override
        @SuppressWarnings("unchecked")
        public <T> T r(int width, int height, Object alignmentLines, Object placementBlock) {
            return (T) new Result(width, height, placementBlock);
        }
    }

    /** The PlacementScope handed to the placement block. */
    static final class Placer extends f1.LayoutScope {
        @Override
        public void place(Object placeable, int x, int y) {
            if (placeable instanceof ChildPlaceable) {
                ChildPlaceable p = (ChildPlaceable) placeable;
                p.x = x;
                p.y = y;
                p.placed = true;
            }
        }
    }

    private static int bound(int spec, boolean min) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) return size;
        if (min) return 0;
        return mode == MeasureSpec.AT_MOST ? size : Integer.MAX_VALUE;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long constraints = C1.Constraints.pack(bound(widthSpec, true), bound(widthSpec, false), bound(heightSpec, true), bound(heightSpec, false));
        Object r = policy.e(new Scope(), new ArrayList<Object>(measurables), constraints);
        result = r instanceof Result ? (Result) r : null;
        int w = result != null ? result.width : 0;
        int h = result != null ? result.height : 0;
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ChildMeasurable m : measurables) {
            if (m.placeable != null) m.placeable.placed = false;
        }
        if (result != null && result.placement instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) result.placement).invoke(new Placer());
        }
        for (ChildMeasurable m : measurables) {
            ChildPlaceable p = m.placeable;
            if (p == null || !p.placed) {
                m.view.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = m.view.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) m.view.getLayoutParams() : new MarginLayoutParams(0, 0);
            m.view.layout(p.x + lp.leftMargin, p.y + lp.topMargin, p.x + p.a - lp.rightMargin, p.y + p.b - lp.bottomMargin);
        }
    }
}
