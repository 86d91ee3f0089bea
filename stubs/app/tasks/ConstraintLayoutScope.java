// Stand-in for ConstraintLayout-compose's ConstraintLayoutScope under an invented name (plain stand-in
// runtime): the inline DSL of ConstraintLayout { }. createRef / createRefs hand out references that
// stay the same from one composition to the next (reset() starts the count again before the content runs),
// and constrainAs puts the reference and its constrain block on the modifier as ConstraintLayoutParentData
// (I1.f_2), which the measurer (I1.s_2) reads when it lays the children out.
package app.tasks;

import java.util.ArrayList;

public class ConstraintLayoutScope {
    private final ArrayList<I1.b_2> refs = new ArrayList<>();
    private int nextRef;

    public ConstraintLayoutScope() {}

    /** Modifier.constrainAs(ref, constrainBlock), as R8 left it: (modifier, ref, block). */
    public static J0.Modifier constrainAs(Object modifier, Object ref, Object block) {
        return androidx.compose.ui.CombinedModifier.of(modifier).then(new I1.f_2((I1.g_2) ref, block));
    }

    /** createRef(): the next reference of this composition, the same object as in the last one. */
    public I1.b_2 createRef() {
        if (nextRef < refs.size()) return refs.get(nextRef++);
        I1.b_2 ref = new I1.b_2(Integer.valueOf(refs.size() + 1));
        refs.add(ref);
        nextRef++;
        return ref;
    }

    /** createRefs(): its components are the scope's next references (the code calls createRef on value). */
    public ConstrainedLayoutReferences createRefs() {
        return new ConstrainedLayoutReferences(this);
    }

    /** reset(): the content is about to run again, so references are handed out from the first one. */
    public void reset() {
        nextRef = 0;
    }

    /**
     * createRefs()'s result (ConstraintLayoutScope.ConstrainedLayoutReferences): each component is a
     * ref made by the scope it was made from, which the code reads under two names.
     */
    public static final class ConstrainedLayoutReferences {
        public final ConstraintLayoutScope value;
        public final ConstraintLayoutScope scope;

        public ConstrainedLayoutReferences(ConstraintLayoutScope scope) {
            this.value = scope;
            this.scope = scope;
        }

        public I1.b_2 component1() { return scope.createRef(); }
        public I1.b_2 component2() { return scope.createRef(); }
        public I1.b_2 component3() { return scope.createRef(); }
        public I1.b_2 component4() { return scope.createRef(); }
    }
}
