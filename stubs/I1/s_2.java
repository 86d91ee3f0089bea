// Stand-in for ConstraintLayout-compose's Measurer under its minified name (plain stand-in runtime).
// h = performMeasure(constraints, layoutDirection, constraintSet, measurables): gathers each child's links
// (from its constrainAs block, ConstraintLayoutParentData I1.f_2, or from a ConstraintSet I1.n by its layout
// id), measures the children and solves the links with a plain solver: each side linked to the parent or to
// an element already placed; both sides linked centres the element between them (by its bias), or fills the
// space for Dimension.fillToConstraints; margins are in dp. The layout wraps its content within the
// constraints. g = performLayout(placementScope, measurables) places each child where the solve put it.
// h (the field) is forcedScaleFactor, NaN unless the design tools set it; c and d draw design elements and
// debug bounds, which the plain host has none of.
package I1;

import androidx.constraintlayout.compose.Anchorable;
import androidx.constraintlayout.compose.Dimension;
import app.tasks.ConstrainScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class s_2 extends app.tasks.TopBarLayout {
    /** The id of the parent (State.PARENT): anchors of a ConstrainScope's parent reference carry it. */
    public static final Object PARENT = new Object() {
        @Override
        public String toString() {
            return "parent";
        }
    };

    public float h = Float.NaN;
    public Object density;

    /** Where the last measure put each measurable: {x, y} and its placeable. */
    private final Map<Object, int[]> positions = new IdentityHashMap<>();
    private final Map<Object, Object> placeables = new IdentityHashMap<>();

    public s_2() {}

    public s_2(Object density) {
        this.density = density;
    }

    public <T> T c(Object composer, int changed) { return null; }

    public void d(float forcedScaleFactor, Object composer, int changed) { }

    /** createDesignElements(composer, changed) under the name LoginFormContent calls (app.tasks.SceneType). */
    @Override
    public void render(Object composer, int changed) { c(composer, changed); }

    private static final class Child {
        Object measurable;
        Object id;
        ConstrainScope scope;
        Object placeable;
        int w, hgt, x, y;
        boolean xDone, yDone, xBusy, yBusy;
    }

    /** Dp to pixels at the display's density, as the host's views are measured. */
    private static float dpToPx(float dp) {
        float density = 1.0F;
        try {
            density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        } catch (RuntimeException | LinkageError e) {
            // no display (plain JVM): one pixel a dp
        }
        return dp * density;
    }

    private static int px(float dp) {
        return Math.round(dpToPx(dp));
    }

    private static int widthOf(Object placeable) {
        return placeable instanceof f1.Placeable ? ((f1.Placeable) placeable).a : 0;
    }

    private static int heightOf(Object placeable) {
        return placeable instanceof f1.Placeable ? ((f1.Placeable) placeable).b : 0;
    }

    private static Object measure(Child c, int minW, int maxW, int minH, int maxH) {
        Object p = c.measurable instanceof f1.Measurable
                ? ((f1.Measurable) c.measurable).t(Long.valueOf(C1.Constraints.pack(minW, maxW, minH, maxH))) : null;
        c.placeable = p;
        c.w = widthOf(p);
        c.hgt = heightOf(p);
        return p;
    }

    /** performMeasure: the layout's size, packed as width in the upper 32 bits and height in the lower 32. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T h(long constraints, Object layoutDirection, Object constraintSet, Object measurables) {
        List<Object> list = measurables instanceof List ? (List<Object>) measurables : new ArrayList<>();
        Map<Object, ConstrainScope> described = constraintSet instanceof I1.n ? ((I1.n) constraintSet).describe() : new HashMap<>();
        I1.l_2 inline = constraintSet instanceof I1.l_2 ? (I1.l_2) constraintSet : null;
        if (inline != null) inline.f.clear();
        List<Child> children = new ArrayList<>();
        Map<Object, Child> byId = new HashMap<>();
        for (Object m : list) {
            Child c = new Child();
            c.measurable = m;
            Object data = m instanceof f1.Measurable ? ((f1.Measurable) m).d() : null;
            if (inline != null) inline.f.add(data);
            if (data instanceof I1.f_2 && ((I1.f_2) data).a != null) {
                I1.f_2 parentData = (I1.f_2) data;
                c.id = parentData.a.b;
                c.scope = new I1.a_2(c.id, null);
                if (parentData.b != null) parentData.b.invoke(c.scope);
            } else {
                Object id = androidx.compose.ui.layout.LayoutIdElement.of(m);
                c.id = id != null ? id : new Object();
                c.scope = described.get(c.id);
            }
            children.add(c);
            byId.put(c.id, c);
        }
        if (inline != null) inline.d = Boolean.FALSE;

        int minW = C1.Constraints.minWidth(constraints), maxW = C1.Constraints.maxWidth(constraints);
        int minH = C1.Constraints.minHeight(constraints), maxH = C1.Constraints.maxHeight(constraints);

        // Children that wrap their content (or have a fixed size) are measured first; the content size
        // they need gives the layout its size when it wraps.
        int needW = 0, needH = 0;
        for (Child c : children) {
            ConstrainScope s = c.scope;
            Dimension dw = s != null ? s.width : Dimension.wrapContent;
            Dimension dh = s != null ? s.height : Dimension.wrapContent;
            int cw0 = 0, cw1 = maxW, ch0 = 0, ch1 = maxH;
            if (dw.kind == Dimension.FIXED) cw0 = cw1 = px(dw.dp);
            if (dh.kind == Dimension.FIXED) ch0 = ch1 = px(dh.dp);
            measure(c, cw0, cw1, ch0, ch1);
            if (dw.kind != Dimension.MATCH_PARENT && dw.kind != Dimension.FILL_TO_CONSTRAINTS) {
                needW = Math.max(needW, c.w + (s != null ? px(s.startLink().margin) + px(s.endLink().margin) : 0));
            }
            if (dh.kind != Dimension.MATCH_PARENT && dh.kind != Dimension.FILL_TO_CONSTRAINTS) {
                needH = Math.max(needH, c.hgt + (s != null ? px(s.topLink().margin) + px(s.bottomLink().margin) : 0));
            }
        }
        int width = clamp(needW, minW, maxW);
        int height = clamp(needH, minH, maxH);

        solve(children, byId, width, height);
        // Elements tied to other elements can reach past the first guess: grow to hold them, once.
        int extW = 0, extH = 0;
        for (Child c : children) {
            extW = Math.max(extW, c.x + c.w);
            extH = Math.max(extH, c.y + c.hgt);
        }
        int width2 = Math.max(width, clamp(extW, minW, maxW));
        int height2 = Math.max(height, clamp(extH, minH, maxH));
        if (width2 != width || height2 != height) {
            width = width2;
            height = height2;
            for (Child c : children) {
                c.xDone = c.yDone = false;
            }
            solve(children, byId, width, height);
        }

        positions.clear();
        placeables.clear();
        for (Child c : children) {
            positions.put(c.measurable, new int[] {c.x, c.y});
            placeables.put(c.measurable, c.placeable);
        }
        long size = ((long) width << 32) | (height & 0xFFFFFFFFL);
        return (T) Long.valueOf(size);
    }

    private static int clamp(int v, int min, int max) {
        if (v > max) v = max;
        if (v < min) v = min;
        return v;
    }

    private void solve(List<Child> children, Map<Object, Child> byId, int width, int height) {
        for (Child c : children) {
            resolve(c, true, byId, width, height);
            resolve(c, false, byId, width, height);
        }
    }

    /** The position of an anchor: the parent's edge, an element's edge (solved first), or 0 for an id not laid out. */
    private int anchorPosition(Object id, int side, boolean horizontalAxis, Map<Object, Child> byId, int width, int height) {
        if (id == PARENT) return side == 0 ? 0 : (horizontalAxis ? width : height);
        Child t = byId.get(id);
        if (t == null) return 0;
        resolve(t, horizontalAxis, byId, width, height);
        return horizontalAxis ? (side == 0 ? t.x : t.x + t.w) : (side == 0 ? t.y : t.y + t.hgt);
    }

    /** Solves one axis of one element (horizontalAxis: x from start / end, else y from top / bottom). */
    private void resolve(Child c, boolean horizontalAxis, Map<Object, Child> byId, int width, int height) {
        if (horizontalAxis ? c.xDone : c.yDone) return;
        if (horizontalAxis ? c.xBusy : c.yBusy) return; // a cycle of links: keep what is there
        if (horizontalAxis) c.xBusy = true; else c.yBusy = true;
        ConstrainScope s = c.scope;
        int pos = 0;
        if (s != null) {
            Anchorable lo = horizontalAxis ? s.startLink() : s.topLink();
            Anchorable hi = horizontalAxis ? s.endLink() : s.bottomLink();
            Dimension dim = horizontalAxis ? s.width : s.height;
            int size = horizontalAxis ? c.w : c.hgt;
            int parentSize = horizontalAxis ? width : height;
            boolean hasLo = lo.targetId != null, hasHi = hi.targetId != null;
            int loEdge = hasLo ? anchorPosition(lo.targetId, lo.targetSide, horizontalAxis, byId, width, height) + px(lo.margin) : 0;
            int hiEdge = hasHi ? anchorPosition(hi.targetId, hi.targetSide, horizontalAxis, byId, width, height) - px(hi.margin) : parentSize;
            if (dim.kind == Dimension.MATCH_PARENT) {
                remeasure(c, horizontalAxis, parentSize);
                pos = 0;
            } else if (hasLo && hasHi) {
                if (dim.kind == Dimension.FILL_TO_CONSTRAINTS) {
                    remeasure(c, horizontalAxis, Math.max(0, hiEdge - loEdge));
                    pos = loEdge;
                } else {
                    float bias = horizontalAxis ? s.horizontalBias : s.verticalBias;
                    pos = loEdge + Math.round((hiEdge - loEdge - size) * bias);
                }
            } else if (hasLo) {
                pos = loEdge;
            } else if (hasHi) {
                pos = hiEdge - size;
            }
        }
        if (horizontalAxis) {
            c.x = pos;
            c.xDone = true;
            c.xBusy = false;
        } else {
            c.y = pos;
            c.yDone = true;
            c.yBusy = false;
        }
    }

    /** Measures an element again at an exact size on one axis (fill to constraints, match parent). */
    private static void remeasure(Child c, boolean horizontalAxis, int size) {
        if (horizontalAxis) {
            if (c.w == size) return;
            measure(c, size, size, c.hgt, c.hgt);
        } else {
            if (c.hgt == size) return;
            measure(c, c.w, c.w, size, size);
        }
    }

    /** performLayout: places each measurable where the last measure put it. */
    @Override
    public void g(Object placementScope, Object measurables) {
        if (!(placementScope instanceof f1.LayoutScope) || !(measurables instanceof List)) return;
        for (Object m : (List<?>) measurables) {
            int[] at = positions.get(m);
            Object p = placeables.get(m);
            if (at != null && p != null) ((f1.LayoutScope) placementScope).place(p, at[0], at[1]);
        }
    }
}
